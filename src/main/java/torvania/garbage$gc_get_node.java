package torvania;

import clojure.lang.AFunction;
import torvania.garbage.Store;

/** A garbage node read from storage. */
public final class garbage$gc_get_node extends AFunction {
	public Object invoke(Object cluster, Object uuid) {
		// This reads storage directly, unlike Store.node, which tries lookup first.
		return Store.VAL_TO_OBJ.invoke(Store.store(cluster).get_val(uuid));
	}
}

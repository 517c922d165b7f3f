/*
 * Gets or creates the garbage root id, then reads that node through lookup, falling back to
 * storage.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.garbage.Store;

/** The storage's garbage root node. */
public final class garbage$ensure_root extends AFunction {
	public Object invoke(Object cluster, Object lookup) {
		return Store.node(cluster, lookup, Store.ENSURE_ROOT_REF.invoke(cluster));
	}
}

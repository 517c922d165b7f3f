package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import torvania.garbage.Store;

/** Writes a garbage node to storage under uuid, in Fressian with write-handlers. */
public final class garbage$create_garbage_node extends AFunction {
	public Object invoke(Object cluster, Object uuid, Object o) {
		// The value stored under uuid is the Fressian encoding of o, written with the handlers
		// held in write-handlers at call time.
		return Store.store(cluster).create_val(uuid,
				RT.var("torvania.fressian", "write-val").invoke(o, Store.var("write-handlers").deref()));
	}
}

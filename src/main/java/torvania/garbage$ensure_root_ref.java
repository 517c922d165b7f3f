package torvania;

import clojure.lang.AFunction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import torvania.cluster.ClusteredStore;
import torvania.garbage.GarbageRoot;
import torvania.garbage.Store;

/** The id of the storage's garbage root, written empty when there is none or when forget-garbage. */
public final class garbage$ensure_root_ref extends AFunction {
	public Object invoke(Object cluster) { return invoke(cluster, false); }

	public Object invoke(Object cluster, Object forgetGarbage) {
		ClusteredStore c = Store.store(cluster);
		Object key = Store.ROOT_REF_KEY.invoke(cluster);
		// This locks on cluster, as gc does, so two callers cannot each write a root and set the
		// ref.
		synchronized (cluster) {
			Object id = c.get_ref(key);
			// With forget-garbage a new empty root replaces the ref, so gc no longer sees the ids
			// under the old root.
			if (id == null || RT.booleanCast(forgetGarbage)) {
				id = Store.put(cluster, new GarbageRoot(PersistentVector.EMPTY));
				c.set_ref(key, id, null);
			}
			return id;
		}
	}
}

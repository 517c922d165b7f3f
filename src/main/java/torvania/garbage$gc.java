/*
 * Collects garbage under the cluster's lock: each dir drops its leaves written before tstamp, and
 * when any dir changed, a new root replaces the old one under the root ref.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import torvania.cluster.ClusteredStore;
import torvania.garbage.GarbageRoot;
import torvania.garbage.Store;

/** Deletes the garbage marked before tstamp (Date or ms) and its leaves; returns how many vals it deleted. */
public final class garbage$gc extends AFunction {
	public Object invoke(Object cluster, Object tstamp) {
		ClusteredStore c = Store.store(cluster);
		// The same monitor guards ensure-root-ref, so the root ref cannot be swapped underneath
		// this run.
		synchronized (cluster) {
			Object rootId = Store.ENSURE_ROOT_REF.invoke(cluster);
			Object root = Store.GET.invoke(cluster, rootId);
			// Ids are counted before pruning so that the return value is the difference.
			long before = RT.longCast(Store.PENDING.invoke(root, cluster));
			IPersistentVector dirs = PersistentVector.EMPTY;
			for (Object dir : Store.items(root)) {
				Object kept = Store.GC_DIR.invoke(cluster, dir, tstamp);
				if (kept != null) dirs = dirs.cons(kept);
			}
			// Equal dirs mean no leaf was old enough, so the old root stays and 0 is returned.
			if (dirs.equals(Store.field(root))) return 0L;
			root = new GarbageRoot(dirs);
			// The new root is written and referenced before the old one is deleted, so the ref
			// never names a deleted node.
			c.set_ref(Store.ROOT_REF_KEY.invoke(cluster), Store.put(cluster, root), null);
			c.delete(rootId);
			return before - RT.longCast(Store.PENDING.invoke(root, cluster));
		}
	}
}

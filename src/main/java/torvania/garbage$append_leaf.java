package torvania;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import torvania.cluster.ClusteredStore;
import torvania.garbage.GarbageDir;
import torvania.garbage.GarbageRoot;
import torvania.garbage.Store;

/**
 * Writes leaf, adds it to the last dir of the root (a new dir once that has max-dir-size leaves),
 * writes the new dir and root, points the root ref at it and deletes the replaced nodes.
 */
public final class garbage$append_leaf extends AFunction {
	public Object invoke(Object cluster, Object lookup, Object leaf, Object maxDirSize) {
		ClusteredStore c = Store.store(cluster);
		// Appends on the same cluster object in this process are serialized.
		synchronized (cluster) {
			Object rootId = Store.ENSURE_ROOT_REF.invoke(cluster);
			IPersistentVector dirs = Store.field(Store.node(cluster, lookup, rootId));
			Object leafId = Store.put(cluster, leaf);
			Object last = dirs.count() == 0 ? null : dirs.peek();
			IPersistentVector leaves = last == null ? null : Store.field(Store.node(cluster, lookup, last));
			// A full last dir is kept as it is, and last is cleared so it is not deleted.
			if (leaves == null || leaves.count() >= RT.longCast(maxDirSize)) {
				last = null;
				dirs = dirs.cons(Store.put(cluster, new GarbageDir(PersistentVector.create(leafId))));
			} else
				dirs = ((IPersistentVector) dirs.pop()).cons(Store.put(cluster, new GarbageDir(leaves.cons(leafId))));
			GarbageRoot root = new GarbageRoot(dirs);
			// New nodes are written before the root ref moves, and the replaced nodes are deleted
			// only after it moves, so a reader following the ref never meets a deleted node.
			c.set_ref(Store.ROOT_REF_KEY.invoke(cluster), Store.put(cluster, root), null);
			c.delete(rootId);
			if (last != null) c.delete(last);
			return root;
		}
	}
}

package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import torvania.garbage.GarbageLeaf;
import torvania.garbage.Store;

/** The garbage-agent's action: ids in leaves of at most max-leaf-size; m keeps each cluster's last root. */
public final class garbage$do_mark_garbage extends AFunction {
	public Object invoke(Object m, Object cluster, Object lookup, Object ids, Object maxLeafSize, Object maxDirSize) {
		Object root = null;
		for (ISeq s = RT.seq(RT.var("clojure.core", "partition-all").invoke(maxLeafSize, ids)); s != null; s = s.next())
			root = Store.APPEND_LEAF.invoke(cluster, lookup, new GarbageLeaf(LazilyPersistentVector.create(s.first())), maxDirSize);
		return root == null ? m : RT.assoc(m, cluster, root);
	}
}

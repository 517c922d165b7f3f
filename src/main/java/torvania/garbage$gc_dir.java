package torvania;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import torvania.garbage.GarbageDir;
import torvania.garbage.Store;

/** Collects the leaves of a dir written before tstamp; the id of the dir that stays, nil when none does. */
public final class garbage$gc_dir extends AFunction {
	public Object invoke(Object cluster, Object uuid, Object tstamp) {
		IPersistentVector leaves = Store.field(Store.GET.invoke(cluster, uuid)), kept = PersistentVector.EMPTY;
		for (Object leaf : (Iterable<Object>) leaves)
			if (!RT.booleanCast(Store.GC_LEAF.invoke(cluster, leaf, tstamp))) kept = kept.cons(leaf);
		// If nothing was collected, the dir keeps its id and is not rewritten.
		if (kept.count() == leaves.count()) return uuid;
		Store.store(cluster).delete(uuid);
		// A changed dir is written under a new id, or dropped when it has no leaves left.
		return kept.count() == 0 ? null : Store.put(cluster, new GarbageDir(kept));
	}
}

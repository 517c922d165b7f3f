package torvania;

import clojure.lang.AFunction;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import torvania.index.DirNode;
import torvania.index.TransposedData;
import torvania.integrity.Checks;

/**
 * For each segment of dir (a dir node or its id): what the dir says of it (:segment :key :count
 * :offset) and what it holds (:datoms its count, :first and :last datom), read through olookup.
 */
public final class integrity$dir_seg_info_seq extends AFunction {
	public Object invoke(Object dir, Object olookup) {
		// dir may be a node already, or an id that is read through olookup.
		DirNode d = (DirNode) (dir instanceof DirNode ? dir : Checks.val(olookup, dir));
		ITransientCollection out = PersistentVector.EMPTY.asTransient();
		for (int i = 0; i < d.segids.length; i++) {
			// A segment that olookup lacks gives :datoms 0 and nil :first and :last. The dir's
			// :count still shows, so a gap between the two stands out.
			TransposedData seg = (TransposedData) Checks.val(olookup, d.segids[i]);
			int n = seg == null ? 0 : seg.count();
			// keydata, counts and offsets are read at the same i as segids.
			out.conj(RT.mapUniqueKeys(Checks.SEGMENT, d.segids[i], Checks.KEY, d.keydata.nth(i), Checks.COUNT, d.counts[i],
					Checks.OFFSET, d.offsets[i], Checks.DATOMS_KEY, (long) n, Checks.FIRST, seg == null ? null : seg.nth(0, null),
					Checks.LAST, seg == null ? null : seg.nth(n - 1, null)));
		}
		return out.persistent();
	}
}

package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.util.Comparator;
import torvania.index.DirNode;
import torvania.index.RootNode;
import torvania.index.TransposedData;
import torvania.integrity.Checks;

/**
 * Each index tree of the db of cr agrees with itself: the root's key of each dir is the dir's first
 * key, a dir's key, count and offset of each segment are its first datom, its count and the datoms
 * before it in the dir; a segment's datoms ascend and come after the segment before it.
 */
public final class integrity$crosscheck_dir_segs extends AFunction {
	public Object invoke(Object cr, Object progress) {
		Object db = Checks.GET_DB.invoke(cr), ol = RT.get(cr, Checks.OLOOKUP);
		ITransientCollection ps = Checks.problems();
		long n = 0;
		for (Keyword ix : Checks.INDEXES) {
			RootNode root = Checks.root(db, ix);
			Comparator c = Checks.cmp(ix);
			// last carries across dirs, so ordering is also checked where one dir ends and the
			// next begins.
			Object last = null;
			// A nil root means the index has no tree, and it is skipped.
			for (int i = 0; root != null && i < root.dirids.length; i++) {
				DirNode dir = (DirNode) Checks.val(ol, root.dirids[i]);
				// nth with a nil default makes an empty dir fail this check instead of throwing.
				if (!Checks.equiv(root.keydata.nth(i), dir.keydata.nth(0, null)))
					ps.conj(Checks.problem("root key of a dir is not the dir's first key", Checks.INDEX, ix, Checks.DIR, root.dirids[i]));
				// Offsets restart at 0 in each dir.
				long offset = 0;
				for (ISeq s = RT.seq(RT.var("torvania.integrity", "dir-seg-info-seq").invoke(dir, ol)); s != null; s = s.next()) {
					Object info = s.first(), seg = RT.get(info, Checks.SEGMENT);
					TransposedData td = (TransposedData) Checks.val(ol, seg);
					// Only the first failing rule is reported per segment; a missing or empty
					// segment skips the other rules.
					String rule = td == null || td.count() == 0 ? "segment missing or empty"
							: !Checks.equiv(RT.get(info, Checks.KEY), RT.get(info, Checks.FIRST)) ? "dir key is not the segment's first datom"
							: RT.longCast(RT.get(info, Checks.COUNT)) != td.count() ? "dir count differs from the segment's datoms"
							: RT.longCast(RT.get(info, Checks.OFFSET)) != offset ? "dir offset differs from the datoms before the segment"
							: last != null && c.compare(last, td.nth(0)) >= 0 ? "segment does not start after the segment before it" : null;
					// Stops at the first out-of-order pair.
					for (int j = 1; rule == null && j < td.count(); j++)
						if (c.compare(td.nth(j - 1), td.nth(j)) >= 0)
							rule = "segment's datoms out of order at " + td.nth(j);
					if (rule != null)
						ps.conj(Checks.problem(rule, Checks.INDEX, ix, Checks.SEGMENT, seg, Checks.DIR, root.dirids[i]));
					// offset and last advance from the dir entry even when the segment failed, so
					// one bad segment does not also fail the segments after it.
					offset += RT.longCast(RT.get(info, Checks.COUNT));
					last = RT.get(info, Checks.LAST);
					Checks.tick(progress, ++n, 100);
				}
			}
		}
		return ps.persistent();
	}
}

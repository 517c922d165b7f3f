/*
 * Reads the creation millis carried in storage ids and checks them twice: along each index's root,
 * dir and segment links, then along the log in entry order. Each broken pair adds one problem.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.RT;
import torvania.index.DirNode;
import torvania.index.RootNode;
import torvania.integrity.Checks;

/**
 * Storage ids carry their creation time in ms: none is later than ts (default now); an index root is
 * not older than its dirs, nor a dir than its segments; log segments and log dirs ascend with t.
 */
public final class integrity$validate_segids_ascending_millis extends AFunction {
	public Object invoke(Object cr, Object progress) {
		// now is the default upper bound.
		return invoke(cr, progress, System.currentTimeMillis());
	}

	public Object invoke(Object cr, Object progress, Object ts) {
		Object db = Checks.GET_DB.invoke(cr), ol = RT.get(cr, Checks.OLOOKUP);
		long now = RT.longCast(ts), n = 0;
		ITransientCollection ps = Checks.problems();
		// An index with no root node is skipped; progress is called once per 100 segments.
		for (Keyword ix : Checks.INDEXES) {
			RootNode root = Checks.root(db, ix);
			Object rootId = RT.get(RT.get(db, Checks.ROOTS), ix);
			for (int i = 0; root != null && i < root.dirids.length; i++) {
				check(ps, rootId, root.dirids[i], now);
				// Each dir node is fetched through olookup, and each of its segment ids is checked
				// against the dir's id.
				for (Object seg : ((DirNode) Checks.val(ol, root.dirids[i])).segids) {
					check(ps, root.dirids[i], seg, now);
					Checks.tick(progress, ++n, 100);
				}
			}
		}
		Object prevSeg = null, prevDir = null;
		for (ISeq s = Checks.logEntries(cr, Long.MIN_VALUE); s != null; s = s.next()) {
			Object e = s.first(), seg = RT.get(e, Checks.SEGMENT), dir = RT.get(e, Checks.DIR);
			// && binds tighter than ||, so the later-than-now test applies to every segment, the
			// first included.
			if (prevSeg != null && Checks.millis(seg) < Checks.millis(prevSeg) || Checks.millis(seg) > now)
				ps.conj(Checks.problem("log segment id older than the one of the t before it, or later than " + now, Checks.T, RT.get(e, Checks.T), Checks.SEGMENT, seg));
			// Neighbouring entries often share a dir, so dirs are compared only where the dir
			// changes; dirs A, A, B compare B with A once.
			if (prevDir != null && !dir.equals(prevDir) && Checks.millis(dir) < Checks.millis(prevDir))
				ps.conj(Checks.problem("log dir id older than the dir before it", Checks.T, RT.get(e, Checks.T), Checks.DIR, dir));
			prevSeg = seg;
			prevDir = dir;
		}
		return ps.persistent();
	}

	static void check(ITransientCollection ps, Object parent, Object child, long now) {
		// The child is compared only with its parent; parent 100, child 90, now 95 is reported
		// because of the parent alone.
		if (Checks.millis(child) > Checks.millis(parent) || Checks.millis(parent) > now)
			ps.conj(Checks.problem("storage id later than the node that reaches it, or than " + now, Checks.SEGMENT, child, Checks.kw("parent"), parent));
	}
}

package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.RT;
import torvania.db.Datom;
import torvania.integrity.Checks;

/**
 * The log holds each t once, ascending: each log dir starts at the t its root entry names, each log
 * segment holds the t of its dir entry, each of its datoms has the transaction of that t.
 */
public final class integrity$validate_t_order extends AFunction {
	public Object invoke(Object cr, Object progress) {
		Object ol = RT.get(cr, Checks.OLOOKUP);
		ITransientCollection ps = Checks.problems();
		// prev starts at -1, so the first t must be at least 0.
		long prev = -1, i = 0;
		java.util.List root = (java.util.List) Checks.val(ol, Checks.logRootId(cr));
		for (int j = 0; root != null && j < root.size(); j++) {
			// Each root entry is [t0 dir-id], and the dir's first [t seg-id] must carry t0. An
			// empty or missing dir is also reported.
			Object first = RT.first(Checks.val(ol, RT.nth(root.get(j), 1)));
			if (first == null || !Checks.equiv(RT.nth(first, 0), RT.nth(root.get(j), 0)))
				ps.conj(Checks.problem("log dir does not start at the t of its root entry", Checks.T, RT.nth(root.get(j), 0),
						Checks.DIR, RT.nth(root.get(j), 1)));
		}
		for (ISeq s = Checks.logEntries(cr, Long.MIN_VALUE); s != null; s = s.next()) {
			Object e = s.first(), seg = Checks.val(ol, RT.get(e, Checks.SEGMENT));
			long t = RT.longCast(RT.get(e, Checks.T));
			// An equal t is reported too, so a t logged twice is caught.
			if (t <= prev)
				ps.conj(Checks.problem("log t not after the t before it (" + prev + ")", Checks.T, t, Checks.SEGMENT, RT.get(e, Checks.SEGMENT)));
			if (!Checks.equiv(RT.get(seg, Checks.T), t))
				ps.conj(Checks.problem("log segment holds t " + RT.get(seg, Checks.T) + " under the entry of another t", Checks.T, t,
						Checks.SEGMENT, RT.get(e, Checks.SEGMENT)));
			// Compares the t of each datom's tx, not the tx itself, with the entry's t.
			for (ISeq ds = RT.seq(RT.get(seg, Checks.DATA)); ds != null; ds = ds.next())
				if (Checks.t(((Datom) ds.first()).tx) != t)
					ps.conj(Checks.problem("datom of the log segment of t has another transaction", Checks.T, t, Checks.DATOM, ds.first()));
			prev = t;
			// Progress is called once per 1000 log entries.
			Checks.tick(progress, ++i, 1000);
		}
		return ps.persistent();
	}
}

package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.RT;
import torvania.integrity.Checks;

/**
 * Each index holds as many datoms as its storage dirs count plus its memory set (torvania.stats/sizes),
 * and EAVT and AEVT hold as many as each other.
 */
public final class integrity$validate_index_totals extends AFunction {
	public Object invoke(Object db) {
		Object sizes = RT.var("torvania.stats", "sizes").invoke(db);
		ITransientCollection ps = Checks.problems();
		// n[i] counts INDEXES[i], so n[0] is EAVT and n[1] is AEVT.
		long[] n = new long[4];
		for (int i = 0; i < 4; i++) {
			Keyword ix = Checks.INDEXES[i];
			// Every datom walked is counted, retractions included, with storage and memory merged.
			for (ISeq s = Checks.raw(db, ix, null); s != null; s = s.next())
				n[i]++;
			Object size = RT.get(sizes, ix);
			long counted = RT.longCast(RT.get(size, Checks.DATOMS_KEY)) + RT.longCast(RT.get(size, Checks.MEM));
			if (counted != n[i])
				ps.conj(Checks.problem("the datoms of " + ix + " differ from what its dirs and memory count", Checks.INDEX, ix,
						Checks.kw("walked"), n[i], Checks.kw("counted"), counted));
		}
		// Only EAVT and AEVT are compared with each other.
		if (n[0] != n[1])
			ps.conj(Checks.problem(":eavt and :aevt hold different numbers of datoms", Checks.EAVT, n[0], Checks.AEVT, n[1]));
		return ps.persistent();
	}
}

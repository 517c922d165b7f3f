/*
 * Joins a DbRel against input tuples. For each tuple it binds the pattern slots that the join map
 * links to tuple columns, then reads only the matching datoms. Tuples are taken in batches of 1000
 * with a cancellation check per batch, and lookups are memoized on the resolved pattern, so equal
 * patterns read the database once.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$fn__5135 extends AFunction {
	public Object invoke(Object ys, Object xs, Object jm, Object px, Object py, Object pc) {
		DbRel r = (DbRel) ys;
		// j[0][k] is a pattern slot, and j[1][k] is the tuple column that feeds it.
		int[][] j = Helpers.pairs(jm);
		Helpers.Emit em = new Helpers.Emit(px, py, pc);
		HashMap<List<Object>, List<Object>> memo = new HashMap<>();
		for (Object batch : Helpers.iterable(PARTV.invoke(1000, xs))) {
			Helpers.call(Helpers.MAYBE_CANCEL);
			next:
			for (Object x : Helpers.iterable(batch)) {
				// Each tuple gets its own copy of the base pattern.
				Object[] p = r.consts.clone();
				for (int k = 0; k < j[0].length; k++) {
					Object v = RT.nth(x, j[1][k]);
					// A slot already fixed by a constant must equal the tuple's value, or the
					// tuple has no matches.
					if (p[j[0][k]] != null && !Util.equiv(p[j[0][k]], v)) continue next;
					p[j[0][k]] = v;
				}
				// Values taken from tuples are resolved the same way the constants were.
				datalog$dbrel.norm(r.db, p);
				for (Object d : memo.computeIfAbsent(Arrays.asList(p), k -> datalog$dbrel.lookup(r.db, p))) em.add(x, d);
			}
		}
		return em.out;
	}

	static final IFn PARTV = new datalog$partv();
}

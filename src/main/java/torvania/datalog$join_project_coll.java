/*
 * Hash-joins two collections of tuples on the join-map positions and emits each matching pair
 * through Emit with the given projections. invoke always hashes ys, and callers can pass hashX to
 * hash the smaller side instead.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$join_project_coll extends AFunction {
	public Object invoke(Object xs, Object ys, Object jm, Object px, Object py, Object pc) { return join(xs, ys, jm, px, py, pc, false); }

	/** Hash join: the hashed side is xs when hashX, else ys; the other side is scanned. */
	static Object join(Object xs, Object ys, Object jm, Object px, Object py, Object pc, boolean hashX) {
		Object[] es = RT.toArray(jm);
		IFn kx = datalog$hashxf.key(es, true), ky = datalog$hashxf.key(es, false);
		HashMap<Object, List<Object>> idx = new HashMap<>();
		// Tuples that share a key are grouped, so every duplicate on the hashed side makes its own
		// match.
		for (Object t : Helpers.iterable(hashX ? xs : ys)) idx.computeIfAbsent((hashX ? kx : ky).invoke(t), k -> new ArrayList<>()).add(t);
		Helpers.Emit em = new Helpers.Emit(px, py, pc);
		for (Object t : Helpers.iterable(hashX ? ys : xs)) {
			List<Object> m = idx.get((hashX ? ky : kx).invoke(t));
			// Pairs are always emitted as (x, y), whichever side was hashed.
			if (m != null) for (Object o : m) em.add(hashX ? o : t, hashX ? t : o);
		}
		return em.out;
	}
}

package torvania.datalog;

import clojure.lang.*;
import java.util.ArrayList;

/**
 * The relation of an expression: y is the :nargs arguments of :fn, then its outputs as :bind-type
 * gives them (:scalar, :tuple, :coll, :rel; :pred keeps the arguments where fn is true). Arguments
 * are consts or come from x through the join map; sources ($ symbols) are read from db. Joined by
 * calling it with (xs join-map project-map-x project-map-y predctor).
 */
public final class FnRel extends AFn implements IType {
	public static final Keyword BIND_TYPE = Keyword.intern("bind-type"), PRED = Keyword.intern("pred");
	static final Keyword FN = Keyword.intern("fn"), NARGS = Keyword.intern("nargs"), SCALAR = Keyword.intern("scalar"),
			TUPLE = Keyword.intern("tuple"), COLL = Keyword.intern("coll");

	public final Object db, emap;
	public final Object[] consts;

	public FnRel(Object db, Object emap, Object[] consts) {
		this.db = db;
		this.emap = emap;
		this.consts = consts;
	}

	public Object invoke(Object xs, Object jm, Object pmx, Object pmy, Object predctor) {
		IFn f = (IFn) RT.get(emap, FN);
		Object bt = RT.get(emap, BIND_TYPE);
		int n = RT.intCast(RT.get(emap, NARGS));
		int[][] j = Helpers.pairs(jm);
		int[] from = new int[n];
		java.util.Arrays.fill(from, -1);
		// Join keys at or past n point into the outputs; they filter rows below instead of feeding
		// arguments.
		for (int k = 0; k < j[0].length; k++) if (j[0][k] < n) from[j[0][k]] = j[1][k];
		Helpers.Emit em = new Helpers.Emit(pmx, pmy, predctor);
		for (Object x : Helpers.iterable(xs)) {
			Object[] args = new Object[n];
			for (int i = 0; i < n; i++)
				args[i] = from[i] >= 0 ? RT.nth(x, from[i]) : Helpers.isSrc(consts[i]) ? RT.get(db, consts[i]) : consts[i];
			Object r = f.applyTo(RT.seq(args));
			ArrayList<Object> rows = new ArrayList<>();
			// :pred yields an empty output, so y is just the arguments; :scalar and :tuple drop a
			// nil result.
			if (PRED.equals(bt)) { if (RT.booleanCast(r)) rows.add(RT.vector()); }
			else if (SCALAR.equals(bt)) { if (r != null) rows.add(RT.vector(r)); }
			else if (TUPLE.equals(bt)) { if (r != null) rows.add(r); }
			else if (COLL.equals(bt)) { for (Object e : Helpers.iterable(r)) rows.add(RT.vector(e)); }
			else for (Object t : Helpers.iterable(r)) rows.add(t);
			next:
			for (Object out : rows) {
				Object[] y = new Object[n + RT.count(out)];
				System.arraycopy(args, 0, y, 0, n);
				for (int i = n; i < y.length; i++) y[i] = RT.nth(out, i - n);
				for (int k = 0; k < j[0].length; k++)
					if (j[0][k] >= y.length || !Util.equiv(RT.nth(x, j[1][k]), y[j[0][k]])) continue next;
				em.add(x, y);
			}
		}
		return em.out;
	}
}

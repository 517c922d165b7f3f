/*
 * Rewrites a schedule so that predicate clauses run as filters inside the join of the step before
 * them. A bare expression clause whose variables the previous step's output already binds is
 * compiled against those bindings and chained into that step's predctor, and its own step is
 * dropped. Other steps are copied unchanged, and several predicates can fold into the same step.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$push_preds extends AFunction {
	static final Keyword PREDCTOR = Keyword.intern("predctor");
	static final Var COMPILE = Helpers.datalogVar("compile-expr-clause"), EXPR = Helpers.datalogVar("expr-clause"), MAPS = Helpers.datalogVar("create-join-maps");

	/** Folds each predicate clause whose variables the step before binds into that step's predctor. */
	public Object invoke(Object srcs, Object sched) {
		ArrayList<Object> r = new ArrayList<>();
		for (Object step : Helpers.iterable(sched)) {
			Object c = RT.get(step, datalog$sched_in_order.CLAUSE);
			Object prev = r.isEmpty() ? null : r.get(r.size() - 1);
			// The first step, and any clause that is not a bare expression clause, stays a step.
			if (prev == null || !datalog$eval_clause.isExpr(c) || RT.count(c) != 1) { r.add(step); continue; }
			Object next = RT.get(prev, datalog$sched_in_order.NEXT);
			// A predicate that needs a variable not yet bound stays a step of its own.
			if (!Helpers.list(next).containsAll(Helpers.vars(c))) { r.add(step); continue; }
			Object e = Helpers.call(EXPR, c), ry = Helpers.call(COMPILE, srcs, next, RT.nth(e, 0), RT.nth(e, 1), RT.nth(e, 2));
			Object m = Helpers.call(MAPS, next, RT.nth(ry, 1), next);
			IFn old = (IFn) RT.get(prev, PREDCTOR);
			IFn p = new AFunction() {
				public Object invoke(Object z) {
					// A tuple passes only if the older predctor passes it and joining it with the
					// compiled relation gives at least one row.
					return (old == null || RT.booleanCast(old.invoke(z)))
							&& RT.count(Helpers.call(Helpers.JOIN_PROJECT_WITH, RT.nth(ry, 0), RT.vector(z), RT.nth(m, 0), RT.nth(m, 1), RT.nth(m, 2), null)) > 0;
				}
			};
			// Replacing prev drops the predicate's own step and lets later predicates chain onto
			// the same step.
			r.set(r.size() - 1, RT.assoc(prev, PREDCTOR, p));
		}
		return PersistentVector.create(r);
	}
}

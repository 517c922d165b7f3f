package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$push_preds extends AFunction {
	static final Keyword PREDCTOR = Keyword.intern("predctor");
	static final Var COMPILE = U.d("compile-expr-clause"), EXPR = U.d("expr-clause"), MAPS = U.d("create-join-maps");

	/** Folds each predicate clause whose variables the step before binds into that step's predctor. */
	public Object invoke(Object srcs, Object sched) {
		ArrayList<Object> r = new ArrayList<>();
		for (Object step : U.it(sched)) {
			Object c = RT.get(step, datalog$sched_in_order.CLAUSE);
			Object prev = r.isEmpty() ? null : r.get(r.size() - 1);
			if (prev == null || !datalog$eval_clause.isExpr(c) || RT.count(c) != 1) { r.add(step); continue; }
			Object next = RT.get(prev, datalog$sched_in_order.NEXT);
			if (!U.list(next).containsAll(U.vars(c))) { r.add(step); continue; }
			Object e = U.call(EXPR, c), ry = U.call(COMPILE, srcs, next, RT.nth(e, 0), RT.nth(e, 1), RT.nth(e, 2));
			Object m = U.call(MAPS, next, RT.nth(ry, 1), next);
			IFn old = (IFn) RT.get(prev, PREDCTOR);
			IFn p = new AFunction() {
				public Object invoke(Object z) {
					return (old == null || RT.booleanCast(old.invoke(z)))
							&& RT.count(U.call(U.JOIN_PROJECT_WITH, RT.nth(ry, 0), RT.vector(z), RT.nth(m, 0), RT.nth(m, 1), RT.nth(m, 2), null)) > 0;
				}
			};
			r.set(r.size() - 1, RT.assoc(prev, PREDCTOR, p));
		}
		return PersistentVector.create(r);
	}
}

/*
 * Rewrites the clause list so that equality predicates between a variable and a constant become
 * bindings placed before every other clause. All other clauses keep their order after the lifted
 * ones.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$lift_consts_from_preds extends AFunction {
	static final Symbol EQ = Symbol.intern("="), IDENTITY = Symbol.intern("identity");

	/** [(= ?x c)] becomes [(identity c) ?x], moved first, so c binds ?x before the clauses that use it. */
	public Object invoke(Object clauses) {
		ArrayList<Object> lifted = new ArrayList<>(), rest = new ArrayList<>();
		for (Object c : Helpers.iterable(clauses)) {
			// Only a bare expression clause with no binding, [(f ...)], can be lifted.
			Object call = datalog$eval_clause.isExpr(c) && RT.count(c) == 1 ? RT.first(c) : null;
			if (call != null && RT.count(call) == 3 && EQ.equals(RT.first(call))) {
				Object a = RT.nth(call, 1), b = RT.nth(call, 2);
				// Exactly one side must be a variable, and the two sides cannot both be symbols:
				// [(= ?x 5)] lifts, but [(= ?x ?y)] and [(= ?x foo)] stay as they are.
				if (Helpers.isVar(a) != Helpers.isVar(b) && !(a instanceof Symbol && b instanceof Symbol)) {
					lifted.add(RT.vector(PersistentList.create(Arrays.asList(IDENTITY, Helpers.isVar(a) ? b : a)), Helpers.isVar(a) ? a : b));
					continue;
				}
			}
			rest.add(c);
		}
		// Lifted clauses keep their relative order and go before all the others.
		lifted.addAll(rest);
		return PersistentVector.create(lifted);
	}
}

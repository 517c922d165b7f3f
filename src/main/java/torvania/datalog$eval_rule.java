/*
 * Evaluates one rule body for a batch of input tuples made of the head's bound arguments. The
 * schedule function orders the clauses, and push-preds folds predicates into steps. Each step's
 * clause is joined into the running relation, whose variables then become that step's NEXT. The
 * final relation is projected onto the head arguments.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$eval_rule extends AFunction {
	static final Var PUSH_PREDS = Helpers.datalogVar("push-preds"), EVAL_CLAUSE = Helpers.datalogVar("eval-clause");

	/** The head tuples that the rule gives for the input tuples of its bound arguments. */
	public Object invoke(Object db, Object prog, Object rule, Object apred, Object inrel, Object schedFn, Object src, Object ans, Object ins) {
		// hargs are the head arguments after the rule name, and ad holds one boolean per argument.
		List<Object> hargs = Helpers.list(RT.next(RT.first(rule))), ad = Helpers.list(RT.nth(apred, 1));
		ArrayList<Object> init = new ArrayList<>();
		// The input relation's columns are the bound head arguments, in head order.
		for (int i = 0; i < hargs.size(); i++) if ((Boolean) ad.get(i)) init.add(hargs.get(i));
		Object binds = PersistentVector.create(init), rel = inrel;
		Object sched = Helpers.call(PUSH_PREDS, src, ((IFn) schedFn).invoke(src, prog, rule, binds));
		for (Object step : Helpers.iterable(sched)) {
			Object next = RT.get(step, datalog$sched_in_order.NEXT);
			rel = Helpers.call(EVAL_CLAUSE, db, prog, RT.get(step, datalog$sched_in_order.CLAUSE), RT.get(step, datalog$push_preds.PREDCTOR),
					rel, binds, next, schedFn, src, ans, ins);
			binds = next;
		}
		// Throws if the body never binds a head variable.
		return datalog$project.project(rel, Helpers.list(binds), hargs);
	}
}

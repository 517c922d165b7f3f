/*
 * Compiles an expression clause into a relation and its binding vector. Each argument must be a
 * bound variable or a constant, and it fills one position of ybinds and of consts. The resolved
 * function, the argument count and the bind type go to predrel or fnrel.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$compile_expr_clause extends AFunction {
	static final Keyword FN = Keyword.intern("fn"), NARGS = Keyword.intern("nargs");
	static final Var FNREL = Helpers.datalogVar("fnrel"), PREDREL = Helpers.datalogVar("predrel");

	/** [relation ybinds] for an expression: y is the arguments then the outputs the bind type gives. */
	public Object invoke(Object sources, Object vars, Object expr, Object bindType, Object binds) {
		Object f = RT.first(expr);
		if (!(f instanceof Symbol) || Helpers.isVar(f)) throw Helpers.err("Function position must name a function: " + Helpers.str(expr), Keyword.intern("expr"), expr);
		ArrayList<Object> yb = new ArrayList<>(), consts = new ArrayList<>();
		for (ISeq a = RT.next(expr); a != null; a = a.next()) {
			Object x = a.first();
			// A variable argument must already be bound in vars; constants need no check.
			if (Helpers.isVar(x) && !Helpers.list(vars).contains(x))
				throw Helpers.err("Insufficient binding: " + x + " is not bound before " + Helpers.str(expr), Keyword.intern("var"), x);
			// yb and consts run in parallel: each position has a variable or a constant, never
			// both. (f ?x 2) gives yb [?x nil] and consts [nil 2].
			yb.add(Helpers.isVar(x) ? x : null);
			consts.add(Helpers.isVar(x) ? null : x);
		}
		// n counts the arguments only, taken before the outputs are appended.
		int n = yb.size();
		// Output positions have no constant, and a bind that is not a variable leaves nil in yb.
		for (Object b : Helpers.iterable(binds)) { yb.add(Helpers.isVar(b) ? b : null); consts.add(null); }
		IPersistentMap emap = RT.map(FN, Helpers.resolveFn(f), NARGS, n, FnRel.BIND_TYPE, bindType);
		// The pred bind type selects predrel; every other bind type selects fnrel.
		return RT.vector(Helpers.call(FnRel.PRED.equals(bindType) ? PREDREL : FNREL, sources, emap, PersistentVector.create(consts)), PersistentVector.create(yb));
	}
}

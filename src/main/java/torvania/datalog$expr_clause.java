/*
 * Splits an expression clause into its call, a binding type and the output variables.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$expr_clause extends AFunction {
	static final Symbol DOTS = Symbol.intern("...");

	/** [call bind-type outputs] of an expression clause [(f args) binding]. */
	public Object invoke(Object clause) {
		Object call = RT.nth(clause, 0), b = RT.nth(clause, 1, null);
		// The first element must be a list, and at most one binding may follow it.
		if (!(call instanceof ISeq) || RT.count(clause) > 2)
			throw Helpers.err("Invalid expression clause " + Helpers.str(clause), Keyword.intern("clause"), clause);
		Keyword t;
		// No binding means a predicate; ?x is scalar, [[?a ?b]] a relation, [?x ...] a collection,
		// and any other form, such as [?a ?b], a tuple.
		if (b == null) t = FnRel.PRED;
		else if (b instanceof Symbol) { t = Keyword.intern("scalar"); b = RT.vector(b); }
		else if (RT.count(b) == 1 && RT.first(b) instanceof IPersistentVector) { t = Keyword.intern("rel"); b = RT.first(b); }
		else if (RT.count(b) == 2 && DOTS.equals(RT.nth(b, 1))) { t = Keyword.intern("coll"); b = RT.vector(RT.first(b)); }
		else t = Keyword.intern("tuple");
		return RT.vector(call, t, b);
	}
}

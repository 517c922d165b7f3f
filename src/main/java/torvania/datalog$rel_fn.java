package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$rel_fn extends AFunction {
	static final Var FNREL = Helpers.datalogVar("fnrel");

	/** A source of f for clauses [$f ?arg ... ?out]: out is (f arg ...), the args bound first. */
	public Object invoke(Object f) {
		return new AFunction() {
			public Object invoke(Object consts) {
				// The last constant is the output, so n constants give f n-1 arguments.
				int n = RT.count(consts) - 1;
				return Helpers.call(FNREL, null, RT.map(datalog$compile_expr_clause.FN, f, datalog$compile_expr_clause.NARGS, n, FnRel.BIND_TYPE, Keyword.intern("scalar")), consts);
			}
		};
	}
}

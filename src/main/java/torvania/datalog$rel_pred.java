package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$rel_pred extends AFunction {
	static final Var PREDREL = Helpers.datalogVar("predrel");

	/** A source of f for clauses [$f ?arg ...] that keep the bindings where (f arg ...) is true. */
	public Object invoke(Object f) {
		return new AFunction() {
			public Object invoke(Object consts) {
				// Every constant is an argument of f.
				return Helpers.call(PREDREL, null, RT.map(datalog$compile_expr_clause.FN, f, datalog$compile_expr_clause.NARGS, RT.count(consts)), consts);
			}
		};
	}
}

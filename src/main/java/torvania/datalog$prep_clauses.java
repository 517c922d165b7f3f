package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$prep_clauses extends AFunction {
	static final Var LIFT = U.d("lift-consts-from-preds");

	public Object invoke(Object clauses) {
		for (Object c : U.it(clauses))
			if (!(c instanceof IPersistentVector || c instanceof ISeq) || RT.count(c) == 0)
				throw U.err("Invalid clause " + U.str(c) + ": a clause is a non-empty vector or list", Keyword.intern("clause"), c);
		return U.call(LIFT, clauses);
	}
}

/*
 * Rejects any clause that is not a non-empty vector or list, then moves the liftable constant
 * equality predicates to the front.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$prep_clauses extends AFunction {
	static final Var LIFT = Helpers.datalogVar("lift-consts-from-preds");

	public Object invoke(Object clauses) {
		// Every clause is checked before lifting, so an invalid one fails with its own clause in
		// the error data.
		for (Object c : Helpers.iterable(clauses))
			if (!(c instanceof IPersistentVector || c instanceof ISeq) || RT.count(c) == 0)
				throw Helpers.err("Invalid clause " + Helpers.str(c) + ": a clause is a non-empty vector or list", Keyword.intern("clause"), c);
		return Helpers.call(LIFT, clauses);
	}
}

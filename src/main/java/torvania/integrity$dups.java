package torvania;

import clojure.lang.AFunction;
import clojure.lang.ITransientCollection;
import clojure.lang.RT;
import clojure.lang.Util;
import torvania.integrity.Checks;

/** The datoms of attr (id or ident) that break its uniqueness or its cardinality one, in pairs. */
public final class integrity$dups extends AFunction {
	public Object invoke(Object db, Object attr) {
		Object am = Checks.attr(db, attr);
		// An unknown attribute throws instead of giving an empty result.
		if (am == null)
			throw new IllegalArgumentException("No attribute " + attr);
		ITransientCollection ps = Checks.problems();
		// Any :unique value triggers the check. An attribute can have both checks run into the
		// same collection.
		if (RT.get(am, Checks.UNIQUE) != null)
			Checks.uniqueViolations(ps, db, attr);
		if (Util.equiv(Checks.ONE, RT.get(am, Checks.CARDINALITY)))
			Checks.restatedCardOnes(ps, db, attr);
		return ps.persistent();
	}
}

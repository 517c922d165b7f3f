package torvania;

import clojure.lang.AFunction;
import torvania.integrity.Checks;

/** (defcrosscheck aevt eavt): the datoms of AEVT in db1 out of order or missing from EAVT in db2. */
public final class integrity$crosscheck_aevt_eavt extends AFunction {
	public Object invoke(Object db1, Object db2, Object progress) {
		// Order matters: the datoms come from db1's AEVT and are looked up in db2's EAVT.
		return Checks.crosscheck(db1, Checks.AEVT, db2, Checks.EAVT, progress);
	}
}

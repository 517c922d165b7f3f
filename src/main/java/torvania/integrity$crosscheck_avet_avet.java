package torvania;

import clojure.lang.AFunction;
import torvania.integrity.Checks;

/** (defcrosscheck avet avet): the datoms of AVET in db1 out of order or missing from AVET in db2. */
public final class integrity$crosscheck_avet_avet extends AFunction {
	public Object invoke(Object db1, Object db2, Object progress) {
		// db1 and db2 may be the same db; progress is passed through unchanged.
		return Checks.crosscheck(db1, Checks.AVET, db2, Checks.AVET, progress);
	}
}

package torvania;

import clojure.lang.AFunction;
import torvania.integrity.Checks;

/** (defcrosscheck avet aevt): the datoms of AVET in db1 out of order or missing from AEVT in db2. */
public final class integrity$crosscheck_avet_aevt extends AFunction {
	public Object invoke(Object db1, Object db2, Object progress) {
		// Order matters: the datoms come from db1's AVET and are looked up in db2's AEVT.
		return Checks.crosscheck(db1, Checks.AVET, db2, Checks.AEVT, progress);
	}
}

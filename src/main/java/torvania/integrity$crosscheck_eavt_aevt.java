package torvania;

import clojure.lang.AFunction;
import torvania.integrity.Checks;

/** (defcrosscheck eavt aevt): the datoms of EAVT in db1 out of order or missing from AEVT in db2. */
public final class integrity$crosscheck_eavt_aevt extends AFunction {
	/**
	 * Order matters: the datoms come from db1's EAVT and are looked up in db2's AEVT.
	 */
	public Object invoke(Object db1, Object db2, Object progress) {
		return Checks.crosscheck(db1, Checks.EAVT, db2, Checks.AEVT, progress);
	}
}

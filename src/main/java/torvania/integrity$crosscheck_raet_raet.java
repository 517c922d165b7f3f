package torvania;

import clojure.lang.AFunction;
import torvania.integrity.Checks;

/** (defcrosscheck raet raet): the datoms of RAET in db1 out of order or missing from RAET in db2. */
public final class integrity$crosscheck_raet_raet extends AFunction {
	/**
	 * The same function that (defcrosscheck raet raet) expands to; progress is passed through.
	 */
	public Object invoke(Object db1, Object db2, Object progress) {
		return Checks.crosscheck(db1, Checks.RAET, db2, Checks.RAET, progress);
	}
}

package torvania;

import clojure.lang.AFunction;
import torvania.db.Datom;
import torvania.integrity.Checks;

/** The datoms of AEVT in db (storage and memory, assertions and retractions) from datom d on. */
public final class integrity$aevt_dquark_seq extends AFunction {
	public Object invoke(Object db, Object d) {
		// d must be a Datom, or the cast throws ClassCastException.
		return Checks.raw(db, Checks.AEVT, (Datom) d);
	}
}

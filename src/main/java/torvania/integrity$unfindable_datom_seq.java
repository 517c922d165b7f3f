package torvania;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import torvania.integrity.Checks;

/** The datoms that a walk of index in db finds but a seek for them in that index does not, or out of order. */
public final class integrity$unfindable_datom_seq extends AFunction {
	public Object invoke(Object db, Object index, Object progress) {
		// The walk and the seek both read the same index of the same db.
		return Checks.crosscheck(db, (Keyword) index, db, (Keyword) index, progress);
	}
}

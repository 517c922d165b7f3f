package torvania;

import clojure.lang.AFunction;
import torvania.integrity.Checks;

/** The ids of the db's attributes with :db/unique. */
public final class integrity$unique_attributes extends AFunction {
	public Object invoke(Object db) {
		// A null value makes has test only that :db/unique is truthy.
		return Checks.attrIds(db, Checks.has(Checks.UNIQUE, null));
	}
}

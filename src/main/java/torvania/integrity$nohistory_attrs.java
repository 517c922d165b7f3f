package torvania;

import clojure.lang.AFunction;
import torvania.integrity.Checks;

/** The ids of the db's attributes with :db/noHistory. */
public final class integrity$nohistory_attrs extends AFunction {
	public Object invoke(Object db) {
		// Only the current :db/noHistory values count here, unlike ever-nohistory-attrs, which
		// reads history.
		return Checks.attrIds(db, Checks.has(Checks.NOHISTORY, Boolean.TRUE));
	}
}

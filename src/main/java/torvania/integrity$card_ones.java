package torvania;

import clojure.lang.AFunction;
import torvania.integrity.Checks;

/** The ids of the db's cardinality-one attributes. */
public final class integrity$card_ones extends AFunction {
	public Object invoke(Object db) {
		// Like attr-id-set, with a predicate that the cardinality is one.
		return Checks.attrIds(db, Checks.has(Checks.CARDINALITY, Checks.ONE));
	}
}

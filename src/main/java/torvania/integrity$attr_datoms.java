package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import torvania.integrity.Checks;

/** The current datoms of each attribute of attrs (ids or idents), in AEVT order, attribute after attribute. */
public final class integrity$attr_datoms extends AFunction {
	public Object invoke(Object db, Object attrs) {
		// Lazy: mapcat calls DATOMS with db and AEVT for each attr only as the result is consumed.
		return RT.var("clojure.core", "mapcat").invoke(RT.var("clojure.core", "partial").invoke(Checks.DATOMS, db, Checks.AEVT), attrs);
	}
}

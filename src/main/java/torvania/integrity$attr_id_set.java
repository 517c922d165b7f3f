package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import torvania.integrity.Checks;

/** The set of ids of db's attributes whose attribute map satisfies pred. */
public final class integrity$attr_id_set extends AFunction {
	public Object invoke(Object db, Object pred) {
		// pred must be an IFn, or the cast throws ClassCastException.
		return Checks.attrIds(db, (IFn) pred);
	}
}

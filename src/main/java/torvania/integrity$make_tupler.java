package torvania;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Keyword;
import torvania.db.Datom;
import torvania.integrity.Checks;

/** A function from a datom to the vector of its components in index's order: the index's seek key. */
public final class integrity$make_tupler extends AFunction {
	public Object invoke(Object index) {
		// The result is dropped. A throw from tuple for this index surfaces here, before any datom
		// is given.
		Checks.tuple((Keyword) index, new Datom(0, 0, null, 0, true));
		return new AFn() {
			public Object invoke(Object d) {
				return Checks.tuple((Keyword) index, (Datom) d);
			}
		};
	}
}

package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import torvania.db.Datom;

/** Two asserted datoms of one entity and attribute (two values of a cardinality-one attribute). */
public final class integrity$restatement_QMARK_ extends AFunction {
	public Object invoke(Object pair) {
		Datom a = (Datom) RT.nth(pair, 0), b = (Datom) RT.nth(pair, 1);
		return a.e == b.e && a.a == b.a && a.added && b.added;
	}
}

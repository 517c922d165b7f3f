package torvania;

import clojure.lang.AFunction;
import torvania.db.Datom;

/** Two asserted datoms of one entity and attribute (two values of a cardinality-one attribute). */
public final class integrity$restatement_QMARK_ extends AFunction {
	public Object invoke(Object d1, Object d2) {
		Datom a = (Datom) d1, b = (Datom) d2;
		return a.e == b.e && a.a == b.a && a.added && b.added;
	}
}

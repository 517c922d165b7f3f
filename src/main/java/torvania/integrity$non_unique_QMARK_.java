package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import torvania.db.Datom;

/** Two asserted datoms giving one value of one attribute to two entities. */
public final class integrity$non_unique_QMARK_ extends AFunction {
	public Object invoke(Object pair) {
		Datom a = (Datom) RT.nth(pair, 0), b = (Datom) RT.nth(pair, 1);
		return a.a == b.a && a.e != b.e && a.added && b.added && Util.equiv(a.v, b.v);
	}
}

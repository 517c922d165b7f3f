/*
 * Returns a view bounded below by t, converted by Db.t, keeping asOf and the history flag.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.db.Db;

public final class peer$since extends AFunction {
	public Object invoke(Object db, Object t) {
		Db d = (Db) db;
		return d.view(d.asOf, Db.t(((Number) t).longValue()), d.history);
	}
}

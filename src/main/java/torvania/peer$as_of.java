/*
 * Returns a view of db at the t that Db.t derives from t, keeping db's since and history.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.db.Db;

public final class peer$as_of extends AFunction {
	public Object invoke(Object db, Object t) {
		Db d = (Db) db;
		return d.view(Db.t(((Number) t).longValue()), d.since, d.history);
	}
}

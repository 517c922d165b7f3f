/*
 * Rebuilds the database view with its asOf and since bounds kept and history switched on.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.db.Db;

public final class peer$history extends AFunction {
	public Object invoke(Object db) {
		Db d = (Db) db;
		return d.view(d.asOf, d.since, true);
	}
}

/*
 * Returns the t field of the given Db.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.db.Db;

public final class peer$basis_t extends AFunction {
	public Object invoke(Object db) {
		return ((Db) db).t;
	}
}

/*
 * Returns the schema map of an attribute, given by ident or id, in a Db.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.db.Db;

public final class db$attr extends AFunction {
	public Object invoke(Object db, Object a) {
		return ((Db) db).attr(a);
	}
}

/*
 * Runs a fulltext search of an attribute in a Db; search must be a String.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.db.Db;
import torvania.db.Conn;

public final class db$fulltext extends AFunction {
	public Object invoke(Object db, Object attr, Object search) {
		return Conn.search((Db) db, attr, (String) search);
	}
}

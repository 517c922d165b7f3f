/*
 * Lists the database names under a String storage uri through Conn.names.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.db.Conn;

public final class peer$get_database_names extends AFunction {
	public Object invoke(Object storageUri) {
		return Conn.names((String) storageUri);
	}
}

/*
 * Creates the database at the String uri through Conn.create.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.db.Conn;

public final class peer$create_database extends AFunction {
	public Object invoke(Object uri) {
		return Conn.create((String) uri);
	}
}

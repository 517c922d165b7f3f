/*
 * Opens a connection to the String uri through Conn.connect.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.db.Conn;

public final class peer$connect extends AFunction {
	public Object invoke(Object uri) {
		return Conn.connect((String) uri);
	}
}

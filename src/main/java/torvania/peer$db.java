/*
 * Returns the database value that the Conn gives now.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.db.Conn;

public final class peer$db extends AFunction {
	public Object invoke(Object conn) {
		return ((Conn) conn).db();
	}
}

/*
 * Passes a log range read from start to end to Conn.txRange.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.db.Conn;

public final class peer$tx_range extends AFunction {
	public Object invoke(Object log, Object start, Object end) {
		return Conn.txRange(log, start, end);
	}
}

/*
 * Exposes the connection's transaction report queue; conn must be a Conn.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.db.Conn;

public final class peer$tx_report_queue extends AFunction {
	public Object invoke(Object conn) {
		return ((Conn) conn).txReportQueue();
	}
}

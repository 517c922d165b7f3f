/*
 * Builds connection resources from a map or a uri, runs two log checks through the reporter, and
 * returns their problems in one vector.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.ITransientCollection;
import clojure.lang.RT;
import java.util.Map;
import torvania.integrity.Checks;

/** {:uri uri} (or the uri): validate-t-order of the log with progress dots, and crosscheck-tx-range-with-tx-instant. */
public final class integrity$validate_log_cli extends AFunction {
	public Object invoke(Object uri) {
		// A map is read for :uri; any other value is taken as the uri itself.
		Object cr = RT.var("torvania.integrity", "connection-resources").invoke(uri instanceof Map ? RT.get(uri, Checks.URI) : uri);
		ITransientCollection ps = Checks.problems();
		// progress-dot is the progress fn; validate-t-order calls it once per 1000 log entries.
		Checks.run(ps, RT.var("torvania.integrity", "validate-t-order"), cr, RT.var("torvania.integrity", "progress-dot"));
		Checks.run(ps, RT.var("torvania.integrity", "crosscheck-tx-range-with-tx-instant"), RT.get(cr, Checks.CONN));
		return ps.persistent();
	}
}

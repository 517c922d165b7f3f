package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import torvania.integrity.Checks;

/** What the checks of a database work on: its log {:cluster (its storage) :olookup :ref (the log ref)} with :uri :conn :db :log. */
public final class integrity$connection_resources extends AFunction {
	public Object invoke(Object uri) {
		Object conn = Checks.CONNECT.invoke(uri), log = Checks.LOG.invoke(conn);
		// The log map keeps its own entries and gains the uri, the connection, the current db and
		// itself.
		return RT.assoc(RT.assoc(RT.assoc(RT.assoc(log, Checks.URI, uri), Checks.CONN, conn), Checks.DB_KEY, Checks.DB.invoke(conn)),
				Checks.LOG_KEY, log);
	}
}

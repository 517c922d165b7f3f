package torvania;

import clojure.lang.AFunction;
import java.util.Map;
import torvania.db.IDb;
import torvania.integrity.Checks;

/** The db that o gives: a db itself, the db of a uri or of a connection, the :db of connection resources. */
public final class integrity$get_db extends AFunction {
	public Object invoke(Object o) {
		// The order matters: connection resources are a Map, a uri is a String, and anything else
		// is taken as a connection.
		if (o instanceof IDb)
			return o;
		if (o instanceof Map)
			return ((Map) o).get(Checks.DB_KEY);
		return Checks.DB.invoke(o instanceof String ? Checks.CONNECT.invoke(o) : o);
	}
}

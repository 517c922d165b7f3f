/*
 * Gathers peer, storage and database diagnostics for a uri into one map, calling each diagnostic
 * function through its var.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import torvania.integrity.Checks;

/** {:peer (peer-diagnostics) :storage (storage-diagnostics uri) :db (db-diagnostics uri)} */
public final class integrity$diagnostics extends AFunction {
	public Object invoke(Object uri) {
		// Storage and db diagnostics each resolve the uri on their own.
		return RT.mapUniqueKeys(Checks.kw("peer"), RT.var("torvania.integrity", "peer-diagnostics").invoke(),
				Checks.kw("storage"), RT.var("torvania.integrity", "storage-diagnostics").invoke(uri),
				Checks.DB_KEY, RT.var("torvania.integrity", "db-diagnostics").invoke(uri));
	}
}

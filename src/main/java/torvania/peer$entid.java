/*
 * Resolves ident to an entity id through the Db's entid.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.db.Db;

public final class peer$entid extends AFunction {
	public Object invoke(Object db, Object ident) {
		return ((Db) db).entid(ident);
	}
}

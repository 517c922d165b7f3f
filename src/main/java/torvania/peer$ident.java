/*
 * Returns a keyword eid unchanged; otherwise it returns the value of the first EAVT datom of eid
 * with the ident attribute, or nil when there is none.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import torvania.db.Datom;
import torvania.db.Db;
import torvania.db.Tx;

public final class peer$ident extends AFunction {
	public Object invoke(Object db, Object eid) {
		if (eid instanceof Keyword) return eid;
		ISeq s = ((Db) db).datoms(Db.EAVT, new Object[] {eid, Tx.IDENT}, true);
		return s == null ? null : ((Datom) s.first()).v;
	}
}

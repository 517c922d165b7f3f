package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import torvania.db.Datom;
import torvania.integrity.Checks;

/** The t of each transaction entity that has a :db/txInstant in db, ascending. */
public final class integrity$tx_instant_ts extends AFunction {
	public Object invoke(Object db) {
		ITransientCollection ts = PersistentVector.EMPTY.asTransient();
		// AEVT orders by entity, and each entity here is a transaction, so the ts come out
		// ascending, as seq-diffs needs.
		for (ISeq s = RT.seq(Checks.DATOMS.invoke(db, Checks.AEVT, Checks.TX_INSTANT)); s != null; s = s.next())
			ts.conj(Checks.t(((Datom) s.first()).e));
		return ts.persistent();
	}
}

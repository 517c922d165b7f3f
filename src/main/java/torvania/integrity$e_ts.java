package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.IPersistentCollection;
import clojure.lang.PersistentTreeSet;
import clojure.lang.RT;
import torvania.db.Datom;
import torvania.integrity.Checks;

/** The sorted set of t's at which a datom of entity e was asserted or retracted. */
public final class integrity$e_ts extends AFunction {
	public Object invoke(Object db, Object e) {
		IPersistentCollection ts = PersistentTreeSet.EMPTY;
		// The history db yields retractions and past assertions too. The set keeps one t per
		// transaction, however many datoms it has.
		for (ISeq s = RT.seq(Checks.DATOMS.invoke(Checks.HISTORY.invoke(db), Checks.EAVT, e)); s != null; s = s.next())
			ts = ts.cons(Checks.t(((Datom) s.first()).tx));
		return ts;
	}
}

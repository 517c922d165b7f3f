package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import torvania.db.Datom;
import torvania.integrity.Checks;

/** The excisions asked of db: {:e excised entity :t t of the request}, from the :db/excise datoms. */
public final class integrity$excisions extends AFunction {
	public Object invoke(Object db) {
		ITransientCollection xs = PersistentVector.EMPTY.asTransient();
		// The current db is read. The excised entity is the value of the :db/excise datom, and :t
		// is its transaction's t.
		for (ISeq s = RT.seq(Checks.DATOMS.invoke(db, Checks.AEVT, Checks.kw("db/excise"))); s != null; s = s.next()) {
			Datom d = (Datom) s.first();
			xs.conj(RT.map(Checks.kw("e"), d.v, Checks.T, Checks.t(d.tx)));
		}
		return xs.persistent();
	}
}

package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import torvania.db.Datom;
import torvania.integrity.Checks;

/** The ids of attributes that had :db/noHistory true at some t of db's history. */
public final class integrity$ever_nohistory_attrs extends AFunction {
	public Object invoke(Object db) {
		ITransientCollection ids = PersistentHashSet.EMPTY.asTransient();
		// History is read, so an attribute whose :db/noHistory was later retracted or set false
		// still counts.
		for (ISeq s = RT.seq(Checks.DATOMS.invoke(Checks.HISTORY.invoke(db), Checks.AEVT, Checks.NOHISTORY)); s != null; s = s.next()) {
			Datom d = (Datom) s.first();
			// Only assertions of exactly true count; retractions and false values add nothing.
			if (d.added && Boolean.TRUE.equals(d.v))
				ids.conj(d.e);
		}
		return ids.persistent();
	}
}

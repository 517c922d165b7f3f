package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.RT;
import torvania.db.Datom;
import torvania.integrity.Checks;

/**
 * spec {:db db :e e :t t}: once the storage index of db holds t (t <= index-t), it holds no datom of
 * the excised entity e from t or before.
 */
public final class integrity$validate_excision extends AFunction {
	public Object invoke(Object spec) {
		Object db = RT.get(spec, Checks.DB_KEY);
		long e = ((Number) RT.get(spec, Checks.kw("e"))).longValue(), t = ((Number) RT.get(spec, Checks.T)).longValue();
		ITransientCollection ps = Checks.problems();
		// Until the storage index holds t, nothing is checked and no problems are returned.
		if (t > ((Number) RT.get(db, Checks.INDEX_T)).longValue())
			return ps.persistent();
		// Seeks from the smallest datom of e (lowest attribute and tx) and stops at the first
		// datom of another entity. Datoms from transactions after t may remain; only t or earlier
		// are reported.
		for (ISeq s = Checks.raw(db, Checks.EAVT, new Datom(e, Long.MIN_VALUE, null, Long.MIN_VALUE, true)); s != null && ((Datom) s.first()).e == e; s = s.next())
			if (Checks.t(((Datom) s.first()).tx) <= t)
				ps.conj(Checks.problem("datom of an entity excised at t " + t + " is still in the index", Checks.DATOM, s.first()));
		return ps.persistent();
	}
}

package torvania;

import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import torvania.integrity.Checks;

/** The db as a plain map of its parts, cut off at ks (e.g. :store :olookup :mem): what can be printed. */
public final class integrity$cauterize extends RestFn {
	/**
	 * Only these keys are copied; other db fields never reach the result.
	 */
	static final String[] KEYS = {"name", "t", "index-t", "roots", "mem", "attrs", "idents", "as-of", "since", "history", "store", "olookup"};

	public int getRequiredArity() {
		return 1;
	}

	protected Object doInvoke(Object db, Object ks) {
		IPersistentMap m = PersistentArrayMap.EMPTY;
		for (String k : KEYS)
			m = m.assoc(Checks.kw(k), RT.get(db, Checks.kw(k)));
		for (ISeq s = RT.seq(ks); s != null; s = s.next())
			m = m.without(s.first());
		return m;
	}
}

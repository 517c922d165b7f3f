package torvania;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import torvania.integrity.Checks;

/** The database of uri, cauterized, with its attribute count, memory and storage sizes (torvania.stats/sizes). */
public final class integrity$db_diagnostics extends AFunction {
	public Object invoke(Object uri) {
		Object db = Checks.GET_DB.invoke(uri);
		// The cauterized map gains :uri, :attr-count and :sizes. attr-count counts the entries of
		// the db's :attrs.
		IPersistentMap m = (IPersistentMap) RT.var("torvania.integrity", "cauterize").invoke(db, Checks.STORE, Checks.OLOOKUP,
				Checks.MEM, Checks.ATTRS, Checks.kw("idents"));
		return m.assoc(Checks.kw("uri"), uri).assoc(Checks.kw("attr-count"), RT.count(RT.get(db, Checks.ATTRS)))
				.assoc(Checks.kw("sizes"), RT.var("torvania.stats", "sizes").invoke(db));
	}
}

package torvania;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import torvania.stats.Count;

/** Statistics of the fulltext values: counts, by attribute, of the datoms of index whose attribute is :db/fulltext. */
public final class stats$fulltext extends AFunction {
	static final Keyword ATTRS = Keyword.intern("attrs"), FULLTEXT = Keyword.intern("db", "fulltext");

	public Object invoke(Object db, Object index) {
		Object attrs = RT.get(db, ATTRS);
		return Count.A_MAP.invoke(db, RT.var("clojure.core", "filter").invoke(new AFunction() {
			// Keeps a datom when the attribute at position 1 has a truthy :db/fulltext in the db's
			// :attrs.
			public Object invoke(Object d) { return RT.booleanCast(RT.get(RT.get(attrs, RT.nth(d, 1)), FULLTEXT)); }
		}, index), 1);
	}
}

/*
 * Maps each index keyword (:eavt, :aevt, :avet, :raet) to summary-fn applied to that index's
 * statistics function over its datoms. It adds :fulltext, computed from the AEVT datoms.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import torvania.stats.Count;

/** Each index's statistics (and the fulltext ones, over AEVT) passed through summary-fn, by index name. */
public final class stats$datom_counts extends AFunction {
	/**
	 * Runs parallel to Count.INDEXES: the i-th name is the torvania.stats function for the i-th
	 * index.
	 */
	static final String[] FNS = {"eavt", "aevt", "avet", "raet"};

	public Object invoke(Object summaryFn, Object db) {
		IFn f = (IFn) summaryFn;
		Object m = PersistentArrayMap.EMPTY;
		for (int i = 0; i < 4; i++)
			m = RT.assoc(m, Count.INDEXES[i], f.invoke(RT.var("torvania.stats", FNS[i]).invoke(db, Count.DATOMS.invoke(db, Count.INDEXES[i]))));
		return RT.assoc(m, Keyword.intern("fulltext"),
				f.invoke(RT.var("torvania.stats", "fulltext").invoke(db, Count.DATOMS.invoke(db, Count.INDEXES[1]))));
	}
}

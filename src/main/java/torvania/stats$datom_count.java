package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import torvania.stats.Count;

/** The datoms of the database: those of EAVT, in storage and in memory. */
public final class stats$datom_count extends AFunction {
	public Object invoke(Object sizes) {
		Object eavt = RT.get(sizes, Count.INDEXES[0]);
		// Storage plus memory: e.g. 1200 stored and 30 in memory give 1230.
		return RT.longCast(RT.get(eavt, Count.DATOMS_K)) + RT.longCast(RT.get(eavt, Count.MEM));
	}
}

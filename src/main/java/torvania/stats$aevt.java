package torvania;

import clojure.lang.AFunction;
import torvania.stats.Count;

/** Statistics of the AEVT datoms index: counts by attribute. */
public final class stats$aevt extends AFunction {
	/**
	 * Counts position 1 of each datom.
	 */
	public Object invoke(Object db, Object index) { return Count.A_MAP.invoke(db, index, 1); }
}

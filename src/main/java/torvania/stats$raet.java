package torvania;

import clojure.lang.AFunction;
import torvania.stats.Count;

/** Statistics of the RAET datoms index: counts by partition of the referenced entity. */
public final class stats$raet extends AFunction {
	/**
	 * Counts position 2 of each datom, the referenced entity.
	 */
	public Object invoke(Object db, Object index) { return Count.P_MAP.invoke(db, index, 2); }
}

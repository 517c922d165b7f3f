package torvania;

import clojure.lang.AFunction;
import torvania.stats.Count;

/** The metrics of a database's indexes. */
public final class stats$index_metrics extends AFunction {
	/**
	 * Computes the sizes, then turns them into metrics.
	 */
	public Object invoke(Object db) { return Count.TO_METRICS.invoke(Count.SIZES.invoke(db)); }
}

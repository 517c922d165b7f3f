package torvania;

import clojure.lang.AFunction;
import torvania.stats.Count;

/** The segments of all four storage indexes. */
public final class stats$segment_count extends AFunction {
	/**
	 * Missing indexes count as 0.
	 */
	public Object invoke(Object sizes) { return Count.sum(sizes, Count.SEGMENTS); }
}

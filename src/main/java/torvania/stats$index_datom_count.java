package torvania;

import clojure.lang.AFunction;
import torvania.stats.Count;

/** The datoms of all four indexes, in storage and in memory. */
public final class stats$index_datom_count extends AFunction {
	/**
	 * The sum of stored and memory datoms across all four indexes.
	 */
	public Object invoke(Object sizes) { return Count.sum(sizes, Count.DATOMS_K) + Count.sum(sizes, Count.MEM); }
}

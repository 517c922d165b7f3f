/*
 * Names five totals of a sizes map. For example, EAVT with 90 stored and 10 in-memory datoms, and
 * three other indexes of 100 each, give Datoms 100 and IndexDatoms 400.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import torvania.stats.Count;

/** The metrics of a sizes map, by metric name. */
public final class stats$sizes__GT_metrics extends AFunction {
	public Object invoke(Object s) {
		return RT.map(Keyword.intern("Datoms"), Count.DATOM_COUNT.invoke(s), Keyword.intern("IndexDatoms"), Count.INDEX_DATOM_COUNT.invoke(s),
				Keyword.intern("MemoryIndexDatoms"), Count.sum(s, Count.MEM), Keyword.intern("IndexSegments"), Count.SEGMENT_COUNT.invoke(s),
				Keyword.intern("IndexBytes"), Count.sum(s, Count.BYTES));
	}
}

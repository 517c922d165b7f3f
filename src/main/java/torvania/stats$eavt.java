package torvania;

import clojure.lang.AFunction;
import torvania.stats.Count;

/** Statistics of the EAVT datoms index: counts by partition of e. */
public final class stats$eavt extends AFunction {
	public Object invoke(Object db, Object index) { return Count.P_MAP.invoke(db, index, 0); }
}

package torvania;

import clojure.lang.AFunction;
import torvania.stats.Count;

/** Datom counts of index (a seq of datoms) by the partition of the entity at position idx (the e of EAVT, the v of RAET), keyed by ident. */
public final class stats$p_map extends AFunction {
	/**
	 * With partitioning, keys are the entity ids shifted right by Db.SHIFT.
	 */
	public Object invoke(Object db, Object index, Object idx) { return Count.by(db, index, idx, true); }
}

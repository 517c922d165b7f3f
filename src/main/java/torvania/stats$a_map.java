package torvania;

import clojure.lang.AFunction;
import torvania.stats.Count;

/** Datom counts of index (a seq of datoms) by the entity at position idx (the a of AEVT, AVET), keyed by ident. */
public final class stats$a_map extends AFunction {
	/**
	 * Without partitioning, keys are the entity ids at idx, replaced by their idents where one
	 * exists.
	 */
	public Object invoke(Object db, Object index, Object idx) { return Count.by(db, index, idx, false); }
}

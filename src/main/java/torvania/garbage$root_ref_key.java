package torvania;

import clojure.lang.AFunction;

/** The name of the ref that holds the id of a storage's garbage root. */
public final class garbage$root_ref_key extends AFunction {
	/**
	 * The name is the same for every cluster; ensure-root-ref and gc both set and read the ref
	 * under it.
	 */
	public Object invoke(Object cluster) { return "torvania.garbage/root"; }
}

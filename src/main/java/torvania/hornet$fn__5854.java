/*
 * Commutes the namespace symbol into *loaded-libs* inside the ns form's transaction and returns
 * the new set.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.impl.ProtocolFn;

/** Adds torvania.hornet to *loaded-libs*. */
public final class hornet$fn__5854 extends AFunction {
	public Object invoke() {
		return ProtocolFn.loaded("torvania.hornet");
	}
}

/*
 * Runs inside a LockingTransaction from common__init.load, after the ns form and before the
 * protocol is defined.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.impl.ProtocolFn;

/** Adds torvania.common to *loaded-libs*. */
public final class common$fn__150 extends AFunction {
	public Object invoke() {
		return ProtocolFn.loaded("torvania.common");
	}
}

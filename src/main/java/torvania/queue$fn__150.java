/*
 * Marks the torvania.queue namespace as loaded by calling the shared ProtocolFn helper with its
 * name.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.impl.ProtocolFn;

/** Adds torvania.queue to *loaded-libs*. */
public final class queue$fn__150 extends AFunction {
	public Object invoke() {
		return ProtocolFn.loaded("torvania.queue");
	}
}

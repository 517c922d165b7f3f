/*
 * Passes its own class to ProtocolFn.loading and returns whatever that call gives back.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.impl.ProtocolFn;

public final class worker$loading__4910__auto__ extends AFunction {
	public Object invoke() {
		return ProtocolFn.loading(worker$loading__4910__auto__.class);
	}
}

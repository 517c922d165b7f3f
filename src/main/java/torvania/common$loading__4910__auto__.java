package torvania;

import clojure.lang.AFunction;
import torvania.impl.ProtocolFn;

/** The ns form of torvania.common. */
public final class common$loading__4910__auto__ extends AFunction {
	public Object invoke() {
		// Switches to the torvania.common namespace with its default refers.
		return ProtocolFn.loading(getClass());
	}
}

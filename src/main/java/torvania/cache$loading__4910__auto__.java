package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import torvania.impl.ProtocolFn;

/** (ns torvania.cache (:refer-clojure :exclude [remove])): the protocol method remove is this namespace's. */
public final class cache$loading__4910__auto__ extends AFunction {
	public Object invoke() {
		// Excluding core's remove lets this namespace define the protocol method remove without
		// clashing with clojure.core/remove.
		return ProtocolFn.loading(cache$loading__4910__auto__.class, RT.keyword(null, "exclude"), RT.vector(Symbol.intern("remove")));
	}
}

/*
 * Refers clojure.core under this class's class loader, then requires torvania.common,
 * torvania.queue and torvania.fressian, in that order, before the rest of torvania.hornet loads.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import torvania.impl.ProtocolFn;

/** The ns form of torvania.hornet. */
public final class hornet$loading__4910__auto__ extends AFunction {
	public Object invoke() {
		ProtocolFn.loading(getClass());
		return RT.var("clojure.core", "require").invoke(Symbol.intern("torvania.common"), Symbol.intern("torvania.queue"), Symbol.intern("torvania.fressian"));
	}
}

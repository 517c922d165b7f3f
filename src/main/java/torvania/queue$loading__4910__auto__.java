package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import torvania.common.Load;

/** The ns form of torvania.queue. */
public final class queue$loading__4910__auto__ extends AFunction {
	public Object invoke() {
		return Load.ns(getClass(), RT.vector(Symbol.intern("take")));
	}
}

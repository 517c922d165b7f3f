package torvania;

import clojure.lang.AFunction;
import torvania.common.AsyncShutdown;
import torvania.common.Load;

/** Builds the fn of async-shutdown on a method cache. */
public final class common$fn__155 extends AFunction {
	public Object invoke(Object cache) {
		return new AFunction() {
			public Object invoke(Object x) {
				return x instanceof AsyncShutdown ? ((AsyncShutdown) x).async_shutdown() : Load.impl(cache, x).invoke(x);
			}
		};
	}
}

package torvania;

import clojure.lang.AFunction;
import torvania.common.AsyncShutdown;
import torvania.impl.ProtocolFn;

/** Builds the fn of async-shutdown on a method cache. */
public final class common$fn__155 extends AFunction {
	public Object invoke(Object cache) {
		// Values that implement AsyncShutdown are dispatched straight to async_shutdown.
		return new ProtocolFn(cache, AsyncShutdown.class, new AFunction() {
			public Object invoke(Object x) {
				return ((AsyncShutdown) x).async_shutdown();
			}
		});
	}
}

package torvania;

import clojure.lang.AFunction;
import torvania.impl.ProtocolFn;
import torvania.hornet.HornetImpl;

/** Builds the fn of start-session* on a method cache. */
public final class hornet$fn__5886 extends AFunction {
	public Object invoke(Object cache) {
		// HornetImpl instances are called directly. Other classes go through the method cache.
		return new ProtocolFn(cache, HornetImpl.class, new AFunction() {
			public Object invoke(Object x, Object creds, Object args) {
				return ((HornetImpl) x).start_session_STAR_(creds, args);
			}
		});
	}
}

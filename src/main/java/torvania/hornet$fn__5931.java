package torvania;

import clojure.lang.AFunction;
import org.hornetq.core.server.HornetQServer;
import torvania.hornet.Fns;

/** async-shutdown of a HornetQServer: stops it. */
public final class hornet$fn__5931 extends AFunction {
	public Object invoke(Object x) {
		// The stop method reference serves as AutoCloseable.close, so the stop runs on another
		// thread.
		return Fns.async(((HornetQServer) x)::stop);
	}
}

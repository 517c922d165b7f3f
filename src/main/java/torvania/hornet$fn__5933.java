package torvania;

import clojure.lang.AFunction;
import org.hornetq.api.core.client.ClientSession;
import torvania.hornet.Fns;

/** async-shutdown of a ClientSession: closes it. */
public final class hornet$fn__5933 extends AFunction {
	public Object invoke(Object x) {
		// Closes the session on another thread. The Future signals completion.
		return Fns.async((ClientSession) x);
	}
}

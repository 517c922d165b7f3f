package torvania;

import clojure.lang.AFunction;
import org.hornetq.api.core.client.ServerLocator;
import torvania.hornet.Fns;

/** async-shutdown of a ServerLocator: closes it. */
public final class hornet$fn__5929 extends AFunction {
	public Object invoke(Object x) {
		// Closes the locator on another thread and returns a Future.
		return Fns.async((ServerLocator) x);
	}
}

package torvania;

import clojure.lang.AFunction;
import org.hornetq.api.core.client.ClientConsumer;
import torvania.hornet.Fns;

/** async-shutdown of a ClientConsumer: closes it. */
public final class hornet$fn__5935 extends AFunction {
	public Object invoke(Object x) {
		// Closes the consumer on another thread. Deref the Future to wait for it.
		return Fns.async((ClientConsumer) x);
	}
}

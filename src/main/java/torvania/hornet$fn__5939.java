package torvania;

import clojure.lang.AFunction;
import org.hornetq.api.core.client.ClientProducer;
import torvania.hornet.Fns;

/** async-shutdown of a ClientProducer: closes it. */
public final class hornet$fn__5939 extends AFunction {
	public Object invoke(Object x) {
		// Closes the producer on another thread and returns a Future for it.
		return Fns.async((ClientProducer) x);
	}
}

package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;
import org.hornetq.api.core.client.ClientConsumer;
import org.hornetq.api.core.client.ClientMessage;

/** take of a ClientConsumer: the next message, acknowledged, or nil after timeout ms. */
public final class hornet$fn__5947 extends AFunction {
	public Object invoke(Object consumer, Object timeout) {
		try {
			ClientMessage m = ((ClientConsumer) consumer).receive(RT.longCast(timeout));
			// receive gives null on timeout. Only a received message is acknowledged, and nil is
			// returned otherwise.
			if (m != null)
				m.acknowledge();
			return m;
		} catch (Exception e) {
			throw Util.sneakyThrow(e);
		}
	}
}

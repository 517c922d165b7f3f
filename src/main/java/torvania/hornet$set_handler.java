/*
 * Installs a message handler on the consumer and returns the consumer. Each message is
 * acknowledged only after the handler returns, so a message whose handler throws is never
 * acknowledged.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Util;
import org.hornetq.api.core.client.ClientConsumer;

/** Calls handler with each message of consumer, then acknowledges the message. */
public final class hornet$set_handler extends AFunction {
	public Object invoke(Object consumer, Object handler) {
		try {
			((ClientConsumer) consumer).setMessageHandler(m -> {
				((IFn) handler).invoke(m);
				try {
					m.acknowledge();
				} catch (Exception e) {
					throw Util.sneakyThrow(e);
				}
			});
			return consumer;
		} catch (Exception e) {
			throw Util.sneakyThrow(e);
		}
	}
}

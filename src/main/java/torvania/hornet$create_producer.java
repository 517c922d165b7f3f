/*
 * Creates a producer sending to address and rethrows any checked exception unwrapped through
 * sneakyThrow.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Util;
import org.hornetq.api.core.client.ClientSession;

public final class hornet$create_producer extends AFunction {
	public Object invoke(Object session, Object address) {
		try {
			return ((ClientSession) session).createProducer((String) address);
		} catch (Exception e) {
			throw Util.sneakyThrow(e);
		}
	}
}

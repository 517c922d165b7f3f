package torvania;

import clojure.lang.AFunction;
import clojure.lang.Util;
import org.hornetq.api.core.client.ClientSession;

/** Creates a temporary queue named address on address, and returns the name. */
public final class hornet$create_temporary_queue extends AFunction {
	public Object invoke(Object session, Object address) {
		try {
			((ClientSession) session).createTemporaryQueue((String) address, (String) address);
			// The queue is named after the address, so the address is also its name.
			return address;
		} catch (Exception e) {
			throw Util.sneakyThrow(e);
		}
	}
}

/*
 * Deletes the named queue through the session and returns nil; checked HornetQ exceptions are
 * rethrown unwrapped.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Util;
import org.hornetq.api.core.client.ClientSession;

public final class hornet$delete_queue extends AFunction {
	public Object invoke(Object session, Object queue) {
		try {
			((ClientSession) session).deleteQueue((String) queue);
			return null;
		} catch (Exception e) {
			throw Util.sneakyThrow(e);
		}
	}
}

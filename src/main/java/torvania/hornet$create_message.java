/*
 * Creates a client message from a session, with arities matching ClientSession.createMessage:
 * durable alone; type and durable; or type, durable, expiration, timestamp and priority.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import org.hornetq.api.core.client.ClientSession;

public final class hornet$create_message extends AFunction {
	public Object invoke(Object session, Object durable) {
		return ((ClientSession) session).createMessage(RT.booleanCast(durable));
	}

	public Object invoke(Object session, Object messageType, Object durable) {
		// byteCast throws when messageType or priority falls outside the byte range.
		return ((ClientSession) session).createMessage(RT.byteCast(messageType), RT.booleanCast(durable));
	}

	public Object invoke(Object session, Object messageType, Object durable, Object expiration, Object timestamp, Object priority) {
		return ((ClientSession) session).createMessage(RT.byteCast(messageType), RT.booleanCast(durable),
				RT.longCast(expiration), RT.longCast(timestamp), RT.byteCast(priority));
	}
}

package torvania;

import clojure.lang.AFunction;
import org.hornetq.api.core.client.ClientMessage;
import org.hornetq.utils.HornetQBufferInputStream;

/** An InputStream reading the body of msg. */
public final class hornet$input_stream extends AFunction {
	public Object invoke(Object msg) {
		// The stream wraps the message's body buffer itself.
		return new HornetQBufferInputStream(((ClientMessage) msg).getBodyBuffer());
	}
}

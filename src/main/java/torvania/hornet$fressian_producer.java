package torvania;

import clojure.lang.AFunction;
import clojure.lang.Util;
import org.hornetq.api.core.Message;
import org.hornetq.api.core.client.ClientProducer;
import torvania.hornet.Fns;

/** A function of a batch (a collection) that sends one non-durable message holding its items in Fressian. */
public final class hornet$fressian_producer extends AFunction {
	public Object invoke(Object hornetSession, Object hornetProducer, Object writeHandlers) {
		// The serializer lookup is built once per producer, not once per batch.
		Object lookup = Fns.CREATE_SERIALIZER.invoke(writeHandlers);
		// Each call sends the whole batch as one message, created non-durable (false).
		return new AFunction() {
			public Object invoke(Object batch) {
				try {
					((ClientProducer) hornetProducer).send((Message) Fns.write(Fns.CREATE_MESSAGE.invoke(hornetSession, false), lookup, batch));
					return null;
				} catch (Exception e) {
					throw Util.sneakyThrow(e);
				}
			}
		};
	}
}

package torvania.hornet;

import clojure.lang.IType;
import clojure.lang.RT;
import clojure.lang.Symbol;
import org.hornetq.api.core.client.ClientConsumer;
import org.hornetq.api.core.client.ClientProducer;
import org.hornetq.api.core.client.ClientSession;
import torvania.common.AsyncShutdown;

/**
 * (deftype RpcClient [session producer consumer id serializer read-handlers]): sends requests
 * through producer and reads the responses marked with its id from consumer's temporary queue of
 * that name.
 */
public final class RpcClient implements AsyncShutdown, IType {
	/**
	 * id marks this client's requests and is also the name of its temporary reply queue.
	 */
	public final Object session, producer, consumer, id, serializer, read_handlers;

	public RpcClient(Object session, Object producer, Object consumer, Object id, Object serializer, Object read_handlers) {
		this.session = session;
		this.producer = producer;
		this.consumer = consumer;
		this.id = id;
		this.serializer = serializer;
		this.read_handlers = read_handlers;
	}

	/**
	 * Field order here matches the constructor's parameter order.
	 */
	public static clojure.lang.IPersistentVector getBasis() {
		return RT.vector(Symbol.intern("session"), Symbol.intern("producer"), Symbol.intern("consumer"),
				Symbol.intern("id"), Symbol.intern("serializer"), Symbol.intern("read-handlers"));
	}

	/**
	 * The consumer is closed before its queue is deleted. An exception in one step skips the steps
	 * after it.
	 */
	public Object async_shutdown() {
		return Fns.async(() -> {
			((ClientConsumer) consumer).close();
			((ClientProducer) producer).close();
			((ClientSession) session).deleteQueue((String) id);
		});
	}
}

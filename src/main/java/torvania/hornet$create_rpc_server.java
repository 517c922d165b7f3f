/*
 * Sets up the serving side of RPC. It picks the handlers, opens a session, and binds a response
 * producer and a consumer on a temporary request queue. It then installs a message handler that
 * decodes each request, calls handler, and sends one response carrying the client and id
 * properties.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import org.hornetq.api.core.client.ClientMessage;
import org.hornetq.api.core.client.ClientProducer;
import torvania.hornet.Fns;
import torvania.hornet.RpcServer;

/**
 * Answers, in a session of (session-fn), each request on a temporary queue request-address with
 * (handler request), sent to response-address for the requesting client; a handler's exception is
 * sent back as the response's error. Handlers default to torvania.fressian's.
 */
public final class hornet$create_rpc_server extends RestFn {
	public int getRequiredArity() {
		return 4;
	}

	protected Object doInvoke(Object sessionFn, Object requestAddress, Object responseAddress, Object handler, Object opts) {
		IPersistentMap o = Fns.opts(opts);
		Object rh = o.valAt(Fns.kw("read-handlers")), wh = o.valAt(Fns.kw("write-handlers"));
		Object readHandlers = rh != null ? rh : Fns.USER_READ_HANDLERS.deref();
		Object serializer = Fns.CREATE_SERIALIZER.invoke(wh != null ? wh : Fns.USER_WRITE_HANDLERS.deref());
		// The producer and the consumer both live on this one session, which RpcServer wraps.
		Object session = ((IFn) sessionFn).invoke();
		ClientProducer producer = (ClientProducer) Fns.CREATE_PRODUCER.invoke(session, responseAddress);
		// The consumer reads the temporary queue that create-temporary-queue creates on
		// request-address.
		Object consumer = Fns.CREATE_CONSUMER.invoke(session, Fns.CREATE_TEMPORARY_QUEUE.invoke(session, requestAddress));
		Fns.SET_HANDLER.invoke(consumer, new AFunction() {
			public Object invoke(Object msg) {
				ClientMessage m = (ClientMessage) msg;
				Object response = null;
				String error = null;
				try {
					// Only the first object of the decoded batch is passed to handler as the
					// request.
					response = ((IFn) handler).invoke(RT.first(Fns.READ_BATCH.invoke(m, readHandlers)));
				} catch (Throwable t) {
					// Catching Throwable turns even an Error into an error response, using its
					// message or, when it has none, its string form.
					error = String.valueOf(t.getMessage() != null ? t.getMessage() : t);
				}
				// A response is sent even when the handler fails, with a nil body, so each request
				// still gets a reply.
				ClientMessage r = (ClientMessage) Fns.CREATE_FRESSIAN_MESSAGE.invoke(session, serializer, response);
				// Copying the client property lets the requesting client's filtered temporary
				// queue receive the response; the id lets the client match it to its request.
				r.putStringProperty(Fns.CLIENT, m.getStringProperty(Fns.CLIENT));
				r.putStringProperty(Fns.ID, m.getStringProperty(Fns.ID));
				if (error != null)
					r.putStringProperty(Fns.ERROR, error);
				try {
					producer.send(r);
				} catch (Exception e) {
					throw Util.sneakyThrow(e);
				}
				return null;
			}
		});
		return new RpcServer(session);
	}
}

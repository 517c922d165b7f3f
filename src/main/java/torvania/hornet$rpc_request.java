/*
 * Carries out one blocking request/response exchange over an RpcClient. The request is
 * Fressian-encoded, tagged with the client's id and a fresh random id, and sent. The consumer is
 * then read until a reply with the same random id arrives, which is decoded or turned into an
 * error.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.RT;
import clojure.lang.Util;
import java.util.UUID;
import org.hornetq.api.core.client.ClientConsumer;
import org.hornetq.api.core.client.ClientMessage;
import org.hornetq.api.core.client.ClientProducer;
import torvania.hornet.Fns;
import torvania.hornet.RpcClient;

/**
 * Sends request and returns the server's response; throws an ExceptionInfo when the handler failed,
 * or when no response came within 30 s.
 */
public final class hornet$rpc_request extends AFunction {
	public Object invoke(Object conn, Object request) {
		RpcClient c = (RpcClient) conn;
		String id = UUID.randomUUID().toString();
		ClientMessage m = (ClientMessage) Fns.CREATE_FRESSIAN_MESSAGE.invoke(c.session, c.serializer, request);
		m.putStringProperty(Fns.CLIENT, (String) c.id);
		m.putStringProperty(Fns.ID, id);
		try {
			// Holding the client's lock for the whole send-and-receive keeps concurrent callers
			// from interleaving on the shared producer and consumer, where one caller could take
			// another's reply.
			synchronized (c) {
				((ClientProducer) c.producer).send(m);
				// Each receive waits up to 30000 ms. When a wait ends with nothing, the loop ends
				// and the timeout exception below is thrown.
				for (ClientMessage r; (r = ((ClientConsumer) c.consumer).receive(30000)) != null;) {
					r.acknowledge();
					// Replies with another id, such as a late answer to an earlier request that
					// timed out, are acknowledged and skipped. The 30 s wait then starts again, so
					// the total time can exceed 30 s.
					if (!id.equals(r.getStringProperty(Fns.ID)))
						continue;
					String error = r.getStringProperty(Fns.ERROR);
					if (error != null)
						throw new ExceptionInfo(error, RT.map(Fns.kw("request"), request));
					return RT.first(Fns.READ_BATCH.invoke(r, c.read_handlers));
				}
			}
		} catch (Exception e) {
			throw Util.sneakyThrow(e);
		}
		throw new ExceptionInfo("No response to the request", RT.map(Fns.kw("request"), request));
	}
}

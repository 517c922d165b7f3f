package torvania;

import clojure.lang.IPersistentMap;
import clojure.lang.RestFn;
import clojure.lang.Util;
import java.util.UUID;
import org.hornetq.api.core.client.ClientSession;
import torvania.hornet.Fns;
import torvania.hornet.RpcClient;

/**
 * A client sending requests to request-address, and reading its responses from a temporary queue,
 * named by its id, on response-address that takes the messages marked with that id. Handlers default to torvania.fressian's.
 */
public final class hornet$create_rpc_client extends RestFn {
	public int getRequiredArity() {
		return 3;
	}

	protected Object doInvoke(Object session, Object requestAddress, Object responseAddress, Object opts) {
		IPersistentMap o = Fns.opts(opts);
		Object rh = o.valAt(Fns.kw("read-handlers")), wh = o.valAt(Fns.kw("write-handlers"));
		// The id names the temporary queue and, through the filter, selects the responses whose
		// client property the server copied from this client's requests.
		String id = UUID.randomUUID().toString();
		try {
			((ClientSession) session).createTemporaryQueue((String) responseAddress, id, Fns.CLIENT + "='" + id + "'");
		} catch (Exception e) {
			throw Util.sneakyThrow(e);
		}
		// The temporary queue has been created above, before the consumer that reads from it.
		return new RpcClient(session, Fns.CREATE_PRODUCER.invoke(session, requestAddress), Fns.CREATE_CONSUMER.invoke(session, id), id,
				Fns.CREATE_SERIALIZER.invoke(wh != null ? wh : Fns.USER_WRITE_HANDLERS.deref()), rh != null ? rh : Fns.USER_READ_HANDLERS.deref());
	}
}

package torvania.hornet;

import clojure.lang.IType;
import clojure.lang.RT;
import clojure.lang.Symbol;
import org.hornetq.api.core.client.ClientSession;
import torvania.common.AsyncShutdown;

/** (deftype RpcServer [session]): the session an RPC server answers in; closing it ends the server. */
public final class RpcServer implements AsyncShutdown, IType {
	public final Object session;

	public RpcServer(Object session) {
		this.session = session;
	}

	public static clojure.lang.IPersistentVector getBasis() {
		return RT.vector(Symbol.intern("session"));
	}

	/**
	 * Closes the session on another thread. The Future completes when it is closed.
	 */
	public Object async_shutdown() {
		return Fns.async((ClientSession) session);
	}
}

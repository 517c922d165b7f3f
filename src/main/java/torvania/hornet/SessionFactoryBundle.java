package torvania.hornet;

import clojure.lang.IPersistentMap;
import clojure.lang.IType;
import clojure.lang.RT;
import clojure.lang.Util;
import org.hornetq.api.core.client.ClientSession;
import org.hornetq.api.core.client.ClientSessionFactory;
import org.hornetq.api.core.client.HornetQClient;
import org.hornetq.api.core.client.ServerLocator;
import org.hornetq.api.core.client.SessionFailureListener;
import torvania.common.AsyncShutdown;

/**
 * (deftype SessionFactoryBundle [locator factory]): a server locator and its session factory.
 * start-session* takes the option :on-failure, a function of the exception and whether the
 * session failed over, called when the session's connection fails.
 */
public final class SessionFactoryBundle implements HornetImpl, AsyncShutdown, IType {
	public final Object locator, factory;

	public SessionFactoryBundle(Object locator, Object factory) {
		this.locator = locator;
		this.factory = factory;
	}

	public static clojure.lang.IPersistentVector getBasis() {
		return RT.vector(clojure.lang.Symbol.intern("locator"), clojure.lang.Symbol.intern("factory"));
	}

	public Object start_session_STAR_(Object creds, Object args) {
		IPersistentMap o = Fns.opts(args);
		try {
			// Flags in order: not XA, autocommit sends, autocommit acks, no preacknowledge,
			// default ack batch size. Missing creds give null user and password.
			ClientSession s = ((ClientSessionFactory) factory).createSession((String) RT.nth(creds, 0, null),
					(String) RT.nth(creds, 1, null), false, true, true, false, HornetQClient.DEFAULT_ACK_BATCH_SIZE);
			Object f = o.valAt(Fns.kw("on-failure"));
			// The failure listener is attached only when :on-failure is given.
			if (f != null)
				s.addFailureListener((SessionFailureListener) Fns.WRAP_AS_FAILURE_LISTENER.invoke(f));
			// The session is started before it is returned, so its consumers receive messages.
			s.start();
			return s;
		} catch (Exception e) {
			throw Util.sneakyThrow(e);
		}
	}

	public Object async_shutdown() {
		// The factory is closed before the locator that created it.
		return Fns.async(() -> {
			((ClientSessionFactory) factory).close();
			((ServerLocator) locator).close();
		});
	}
}

/*
 * Creates a non-HA server locator for the connector, sets its reconnect attempts, and returns the
 * locator together with its session factory as a bundle.
 */
package torvania;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import org.hornetq.api.core.TransportConfiguration;
import org.hornetq.api.core.client.HornetQClient;
import org.hornetq.api.core.client.ServerLocator;
import torvania.hornet.Fns;
import torvania.hornet.SessionFactoryBundle;

/** A locator of the connector and its session factory; the option :reconnect-attempts (default 0). */
public final class hornet$create_session_factory extends RestFn {
	public int getRequiredArity() {
		return 1;
	}

	protected Object doInvoke(Object connector, Object opts) {
		ServerLocator l = HornetQClient.createServerLocatorWithoutHA((TransportConfiguration) connector);
		// With the default of 0 attempts, a lost connection is not retried.
		l.setReconnectAttempts(RT.intCast(Fns.opts(opts).valAt(Fns.kw("reconnect-attempts"), 0L)));
		try {
			return new SessionFactoryBundle(l, l.createSessionFactory());
		} catch (Exception e) {
			// The locator is closed when creating the factory fails, so it does not linger with no
			// owner.
			l.close();
			throw Util.sneakyThrow(e);
		}
	}
}

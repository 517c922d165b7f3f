package torvania;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.RT;
import clojure.lang.Util;
import org.hornetq.core.config.Configuration;
import org.hornetq.core.server.HornetQServer;
import org.hornetq.core.server.HornetQServers;
import org.hornetq.spi.core.security.HornetQSecurityManager;
import torvania.hornet.Fns;

/** Starts an embedded server on the endpoint's host and port that admits at most n remote addresses. */
public final class hornet$start_server extends AFunction {
	public Object invoke(Object endpoint, Object n) {
		Configuration c = (Configuration) Fns.CREATE_CONFIGURATION.invoke(RT.get(endpoint, Fns.kw("host"), "0.0.0.0"),
				RT.get(endpoint, Fns.kw("port"), 8444L), RT.get(endpoint, Fns.kw("encrypt-channel")));
		// The security manager has to exist before the server, yet needs to reach it, so it
		// receives this atom, which is filled with the server right after creation.
		Atom ref = new Atom(null);
		HornetQServer server = HornetQServers.newHornetQServer(c, null,
				(HornetQSecurityManager) Fns.CREATE_SECURITY_MANAGER.invoke(ref, endpoint, n), false);
		ref.reset(server);
		try {
			server.start();
		} catch (Exception e) {
			throw Util.sneakyThrow(e);
		}
		return server;
	}
}

package torvania;

import clojure.lang.AFunction;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentHashSet;
import org.hornetq.core.server.HornetQServer;
import org.hornetq.spi.core.protocol.RemotingConnection;

/** The set of the addresses (without port) that the server's connections come from. */
public final class hornet$remote_ips extends AFunction {
	public Object invoke(Object server) {
		ITransientCollection ips = PersistentHashSet.EMPTY.asTransient();
		for (RemotingConnection c : ((HornetQServer) server).getRemotingService().getConnections())
			ips = ips.conj(c.getRemoteAddress().replaceFirst("^/", "").replaceFirst(":\\d+$", ""));
		return ips.persistent();
	}
}

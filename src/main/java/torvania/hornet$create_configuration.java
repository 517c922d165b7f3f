/*
 * Builds a HornetQ ConfigurationImpl for a secured, non-persistent server. Each call makes a fresh
 * temporary directory under the work dir, points the journal, bindings, paging and large-message
 * directories into it, and sets a single acceptor.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.Util;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.UUID;
import org.hornetq.api.core.TransportConfiguration;
import org.hornetq.core.config.impl.ConfigurationImpl;
import torvania.hornet.Fns;

/**
 * A configuration without persistence or JMX, with security, one netty acceptor on host:port, and
 * its directories in a new temporary directory under @work-dir.
 */
public final class hornet$create_configuration extends AFunction {
	public Object invoke(Object host, Object port, Object encryptChannel) {
		try {
			// WORK_DIR derefs to a reference whose own deref gives the path, hence two derefs;
			// createDirectories makes sure the base exists first.
			Path dir = Files.createTempDirectory(Files.createDirectories(Paths.get((String) ((IDeref) Fns.WORK_DIR.deref()).deref())), "hornet");
			ConfigurationImpl c = new ConfigurationImpl();
			c.setPersistenceEnabled(false);
			c.setSharedStore(false);
			c.setJMXManagementEnabled(false);
			c.setSecurityEnabled(true);
			// Each configuration gets its own random cluster password.
			c.setClusterPassword(UUID.randomUUID().toString());
			c.setJournalDirectory(dir.resolve("journal").toString());
			c.setBindingsDirectory(dir.resolve("bindings").toString());
			c.setPagingDirectory(dir.resolve("paging").toString());
			c.setLargeMessagesDirectory(dir.resolve("large-messages").toString());
			c.setAcceptorConfigurations(Collections.singleton((TransportConfiguration) Fns.CREATE_ACCEPTOR.invoke(
					Fns.NETTY_ACCEPTOR.deref(), Fns.kw("host"), host, Fns.kw("port"), port, Fns.kw("ssl-enabled"), Boolean.TRUE.equals(encryptChannel))));
			return c;
		} catch (Exception e) {
			// sneakyThrow rethrows checked IO errors without wrapping them.
			throw Util.sneakyThrow(e);
		}
	}
}

package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import java.util.concurrent.Executors;
import torvania.impl.ProtocolFn;

/** (defonce ^:private read-ahead-executor ...): the daemon threads on which read-ahead reads. */
public final class cache$fn__3082 extends AFunction {
	public Object invoke() {
		// Daemon threads let the JVM exit with read-aheads pending. The cached pool adds a thread
		// per concurrent read and reuses idle ones.
		return ProtocolFn.defonce(RT.var("torvania.cache", "read-ahead-executor"), true, Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "torvania.cache/read-ahead");
			t.setDaemon(true);
			return t;
		}));
	}
}

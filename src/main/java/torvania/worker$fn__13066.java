package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;
import torvania.impl.ProtocolFn;

/** (defonce ^:private thread-factory ...): workers' threads, daemons so that they never keep the JVM alive. */
public final class worker$fn__13066 extends AFunction {
	public Object invoke() {
		// All threads this factory makes share one counter, so names run torvania.worker-1, -2,
		// and so on.
		AtomicLong n = new AtomicLong();
		return ProtocolFn.defonce(RT.var("torvania.worker", "thread-factory"), true, (ThreadFactory) r -> {
			Thread t = new Thread(r, "torvania.worker-" + n.incrementAndGet());
			t.setDaemon(true);
			return t;
		});
	}
}

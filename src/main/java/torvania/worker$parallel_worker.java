package torvania;

import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import java.util.concurrent.LinkedBlockingQueue;
import torvania.worker.ParallelWorker;

/**
 * A ParallelWorker of concurrency threads (default: one per processor) whose queue holds at most
 * queue-cap functions (default: no bound); submit waits while the queue is full.
 */
public final class worker$parallel_worker extends RestFn {
	public int getRequiredArity() {
		return 0;
	}

	protected Object doInvoke(Object opts) {
		// A single argument is taken as the options map itself. Otherwise the arguments are
		// key/value pairs, as in (parallel-worker :concurrency 4). No arguments gives an empty
		// map, and an odd count throws IllegalArgumentException.
		Object o = RT.count(opts) == 1 ? RT.first(opts) : PersistentHashMap.create(RT.seq(opts)), cap = RT.get(o, RT.keyword(null, "queue-cap")),
				c = RT.get(o, RT.keyword(null, "concurrency"));
		// A concurrency below 1 makes the ThreadPoolExecutor constructor throw. A value past int
		// range wraps in the (int) cast below.
		long n = c == null ? Runtime.getRuntime().availableProcessors() : RT.longCast(c);
		// The stored concurrency is the long n, not the value passed in. A cap below 1 makes
		// LinkedBlockingQueue throw.
		return new ParallelWorker(worker$worker.executor((int) n,
				cap == null ? new LinkedBlockingQueue() : new LinkedBlockingQueue(RT.intCast(cap))), cap, n);
	}
}

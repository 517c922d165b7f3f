/*
 * Defines a worker type that holds a ThreadPoolExecutor plus the queue cap and concurrency it was
 * built with. Both submit and queue_size cast the executor field and delegate to it, and submitted
 * work goes through worker$worker.submit, which returns a promise.
 */
package torvania.worker;

import clojure.lang.IPersistentVector;
import clojure.lang.IType;
import clojure.lang.RT;
import clojure.lang.Symbol;
import java.util.concurrent.ThreadPoolExecutor;
import torvania.worker$worker;

/** (deftype ParallelWorker [executor queue-cap concurrency] IWorker): runs up to concurrency functions at once. */
public final class ParallelWorker implements IWorker, IType {
	/**
	 * Within this class only executor is read; queue_cap and concurrency are read by the print
	 * functions.
	 */
	public final Object executor, queue_cap, concurrency;

	public ParallelWorker(Object executor, Object queue_cap, Object concurrency) {
		this.executor = executor;
		this.queue_cap = queue_cap;
		this.concurrency = concurrency;
	}

	/**
	 * Field symbols in constructor order, used as the arglists of ->ParallelWorker.
	 */
	public static IPersistentVector getBasis() {
		return RT.vector(Symbol.intern("executor"), Symbol.intern("queue-cap"), Symbol.intern("concurrency"));
	}

	public Object submit(Object f) {
		return worker$worker.submit((ThreadPoolExecutor) executor, f);
	}

	/**
	 * The cast to long boxes the count as a Long, the usual Clojure integer type.
	 */
	public Object queue_size() {
		return (long) ((ThreadPoolExecutor) executor).getQueue().size();
	}
}

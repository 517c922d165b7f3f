package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import torvania.worker.IWorker;

/** A serialized Worker: one thread runs the submitted functions one after another, in order. */
public final class worker$worker extends AFunction {
	/**
	 * The vars are looked up once, but thread-factory is dereferenced each time an executor is
	 * made.
	 */
	static final Var THREAD_FACTORY = RT.var("torvania.worker", "thread-factory"), PROMISE = RT.var("clojure.core", "promise");

	public Object invoke() {
		ThreadPoolExecutor ex = executor(1, new LinkedBlockingQueue());
		return new IWorker() {
			public Object submit(Object f) {
				return worker$worker.submit(ex, f);
			}

			public Object queue_size() {
				// This counts waiting functions only, not the one running.
				return (long) ex.getQueue().size();
			}
		};
	}

	/** n threads that end when idle a minute; a submit to a full queue waits for room. */
	static ThreadPoolExecutor executor(int n, BlockingQueue q) {
		// Core size equals max, so there are never more than n threads. The rejection handler
		// blocks in put until there is room, so a full bounded queue makes submit wait.
		ThreadPoolExecutor ex = new ThreadPoolExecutor(n, n, 1, TimeUnit.MINUTES, q, (ThreadFactory) THREAD_FACTORY.deref(), (r, e) -> {
			try {
				e.getQueue().put(r);
			} catch (InterruptedException i) {
				// The interrupt flag is restored before wrapping. The RuntimeException then
				// propagates out of execute and so out of submit.
				Thread.currentThread().interrupt();
				throw new RuntimeException(i);
			}
		});
		// Even core threads end after the idle minute, so an idle worker holds no threads.
		ex.allowCoreThreadTimeOut(true);
		return ex;
	}

	public static Object submit(ThreadPoolExecutor ex, Object f) {
		IFn p = (IFn) PROMISE.invoke();
		ex.execute(() -> {
			Object r;
			try {
				r = ((IFn) f).invoke();
			} catch (Throwable t) {
				// Throwable is caught as well as Exception, so errors become the promise's value
				// instead of ending the pool thread. Callers must check for a Throwable result.
				r = t;
			}
			// Delivery sits outside the try, so the promise gets either the result or the
			// throwable, never both.
			p.invoke(r);
		});
		return p;
	}
}

/*
 * Tests the serial and parallel workers in torvania.worker. w calls a worker function by name, and
 * fn wraps a Java supplier as a zero-argument Clojure function. await blocks a task on a latch for
 * up to 5 seconds, so a test can hold a worker busy until it releases the latch.
 */
package torvania;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;
import clojure.lang.AFn;
import clojure.lang.ExceptionInfo;
import clojure.lang.IDeref;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;
import torvania.worker.ParallelWorker;

class WorkerTest {
	static {
		Clojure.var("clojure.core", "require").invoke(Symbol.intern("torvania.worker"));
	}

	static Object w(String name, Object... args) {
		return Clojure.var("torvania.worker", name).applyTo(RT.seq(args));
	}

	static AFn fn(java.util.function.Supplier<Object> s) {
		return new AFn() {
			public Object invoke() {
				return s.get();
			}
		};
	}

	static Object await(CountDownLatch l) {
		try {
			return l.await(5, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}


	@Test
	void serialWorkerRunsInOrderAndDeliversErrors() {
		Object worker = w("worker");
		List<Object> order = new ArrayList<>();
		CountDownLatch go = new CountDownLatch(1);
		// The first task blocks on go, so the next four wait in the queue and queue-size reports
		// 4.
		w("submit", worker, fn(() -> await(go)));
		List<IDeref> ps = new ArrayList<>();
		for (long i = 0; i < 4; i++) {
			long n = i;
			ps.add((IDeref) w("submit", worker, fn(() -> order.add(n) ? n : null)));
		}
		assertEquals(4L, w("queue-size", worker));
		go.countDown();
		// Once the last promise has a value, order shows that tasks ran first in, first out.
		assertEquals(3L, ps.get(3).deref());
		assertEquals(List.of(0L, 1L, 2L, 3L), order);
		// A thrown ExceptionInfo is delivered as the promise's value rather than rethrown.
		Object err = ((IDeref) w("submit", worker, fn(() -> { throw new ExceptionInfo("bad", RT.map()); }))).deref();
		assertEquals("bad", ((ExceptionInfo) err).getMessage());
	}

	@Test
	void parallelWorkerRunsAtOnceAndWaitsForQueueRoom() throws Exception {
		// A queue capacity of 1 and a concurrency of 2 let two tasks run while one waits.
		Object p = w("parallel-worker", Keyword.intern("queue-cap"), 1L, Keyword.intern("concurrency"), 2L);
		CountDownLatch both = new CountDownLatch(2), go = new CountDownLatch(1);
		for (int i = 0; i < 2; i++)
			w("submit", p, fn(() -> { both.countDown(); return await(go); }));
		// Both tasks counting down before either is released shows they run at the same time.
		assertTrue(both.await(5, TimeUnit.SECONDS));
		w("submit", p, fn(() -> 1L));
		assertEquals(1L, w("queue-size", p));
		// With both slots busy and the queue full, this submit blocks; it is still alive after 200
		// ms and only returns once go frees room.
		Thread t = new Thread(() -> w("submit", p, fn(() -> 2L)));
		t.start();
		t.join(200);
		assertTrue(t.isAlive());
		go.countDown();
		t.join(5000);
		assertFalse(t.isAlive());
	}

	@Test
	void parallelWorkerPrintsAndPrintsDupAsItsConstructor() {
		Object p = w("parallel-worker", RT.map(Keyword.intern("concurrency"), 3L));
		assertEquals("#<ParallelWorker {:concurrency 3, :queue-cap nil, :queue-size 0}>", RT.printString(p));
		// With print-dup and read-eval on, the #= constructor form can be read back into a new
		// ParallelWorker.
		Var.pushThreadBindings(RT.map(RT.var("clojure.core", "*print-dup*"), true, RT.READEVAL, true));
		try {
			String dup = RT.printString(p);
			assertEquals("#=(torvania.worker/parallel-worker :queue-cap nil :concurrency 3)", dup);
			assertInstanceOf(ParallelWorker.class, RT.readString(dup));
		} finally {
			Var.popThreadBindings();
		}
		// A concurrency of 0 is rejected.
		assertThrows(IllegalArgumentException.class, () -> w("parallel-worker", Keyword.intern("concurrency"), 0L));
	}
}

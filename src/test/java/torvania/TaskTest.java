/*
 * Tests the until-interrupt loop and the delayed-send timer in torvania.task. eval compiles a
 * small loop function at runtime, and send forwards a tick, an agent, a function and its arguments
 * to delayed-send. The class-wide 10-second timeout turns a loop that never ends into a failure
 * instead of a hang.
 */
package torvania;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;
import clojure.lang.Agent;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import java.util.TimerTask;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(10)
class TaskTest {
	static {
		Clojure.var("clojure.core", "require").invoke(Symbol.intern("torvania.task"));
	}

	static Object eval(String form) {
		return Clojure.var("clojure.core", "eval").invoke(Clojure.read(form));
	}

	static Object send(long tick, Object agt, Object... fnArgs) {
		return Clojure.var("torvania.task", "delayed-send").applyTo(RT.listStar(tick, agt, RT.seq(fnArgs)));
	}

	static IFn core(String name) {
		return (IFn) ((clojure.lang.IDeref) Clojure.var("clojure.core", name)).deref();
	}

	@Test
	void untilInterruptEndsOnInterruptFlagOrInterruptedException() throws Exception {
		// The first body leaves the loop to notice the interrupt flag, and the second is
		// interrupted inside sleep. In both cases the flag must still be set once the loop
		// returns.
		for (String body : new String[] {"(swap! n inc)", "(swap! n inc) (Thread/sleep 10000)"}) {
			Object[] flag = new Object[1];
			IFn loop = (IFn) eval("(fn [n flag] (torvania.task/until-interrupt " + body
					+ ") (aset flag 0 (.isInterrupted (Thread/currentThread))))");
			clojure.lang.IDeref n = (clojure.lang.IDeref) Clojure.var("clojure.core", "atom").invoke(0L);
			Thread t = new Thread(() -> loop.invoke(n, flag));
			t.start();
			// Waiting until the body has run once makes sure the interrupt reaches a running loop.
			while (((Number) n.deref()).longValue() == 0)
				Thread.sleep(5);
			t.interrupt();
			t.join(2000);
			assertFalse(t.isAlive());
			assertEquals(true, flag[0]);
		}
	}

	@Test
	void delayedSendSendsAfterTickAndCancelStopsIt() throws Exception {
		Agent a = new Agent(RT.vector());
		IFn conj = core("conj");
		long t0 = System.nanoTime();
		assertInstanceOf(TimerTask.class, send(100, a, conj, 1L, 2L));
		((TimerTask) send(20, a, conj, 9L)).cancel();
		while (a.deref().equals(RT.vector()))
			Thread.sleep(5);
		assertTrue(System.nanoTime() - t0 >= 100_000_000L);
		// The extra 50 ms gives a wrongly delivered 9 time to land before the final check.
		Thread.sleep(50);
		assertEquals(RT.vector(1L, 2L), a.deref());
	}

	@Test
	void aFailedAgentDoesNotStopLaterSends() throws Exception {
		IFn inc = core("inc");
		Agent bad = new Agent(0L), good = new Agent(0L);
		bad.setErrorMode(clojure.lang.Keyword.intern("fail"));
		// Dividing by zero puts the agent into its failed state.
		bad.dispatch(core("/"), RT.list(0L), Agent.pooledExecutor);
		while (bad.getError() == null)
			Thread.sleep(5);
		// A send to the failed agent must not stop the timer; the later send to the good agent
		// still has to arrive.
		send(1, bad, inc);
		Thread.sleep(50);
		send(1, good, inc);
		while (good.deref().equals(0L))
			Thread.sleep(5);
		// A negative tick is rejected.
		assertThrows(IllegalArgumentException.class, () -> send(-1, good, inc));
	}
}

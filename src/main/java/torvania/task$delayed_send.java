package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;
import java.util.Timer;
import torvania.common.proxy$java.util.TimerTask$ff19274a;

/**
 * Sends fn with args to the agent agt after tick ms, from one shared daemon Timer; returns the
 * TimerTask, which cancel stops. A send that fails (a failed agent) is reported on stderr and
 * leaves the timer running.
 */
public final class task$delayed_send extends RestFn {
	/**
	 * One daemon thread runs all tasks in turn and does not keep the JVM alive.
	 */
	static final Timer TIMER = new Timer("torvania.task/delayed-send", true);
	static final Var APPLY = RT.var("clojure.core", "apply"), SEND = RT.var("clojure.core", "send");

	/**
	 * tick, agt and fn are required; any further args are collected into args.
	 */
	public int getRequiredArity() {
		return 3;
	}

	protected Object doInvoke(Object tick, Object agt, Object fn, Object args) {
		TimerTask$ff19274a task = new TimerTask$ff19274a();
		task.__initClojureFnMappings(RT.map("run", new AFunction() {
			public Object invoke(Object self) {
				try {
					// The RuntimeException is caught because an uncaught one would end the Timer
					// thread and cancel all later tasks.
					return APPLY.invoke(SEND.getRawRoot(), agt, fn, args);
				} catch (RuntimeException e) {
					e.printStackTrace();
					return null;
				}
			}
		}));
		TIMER.schedule(task, RT.longCast(tick));
		return task;
	}
}

package torvania;

import clojure.lang.AFunction;
import clojure.lang.Agent;
import clojure.lang.RT;
import torvania.garbage.Store;

/** Runs gc on collection-agent, whose state becomes the number of vals deleted. */
public final class garbage$queue_gc extends AFunction {
	public Object invoke(Object cluster, Object olderThan) {
		return ((Agent) Store.var("collection-agent").deref()).dispatch(new AFunction() {
			// The agent's prior state n is dropped and gc's count replaces it, which is 0 when
			// nothing was collected.
			public Object invoke(Object n, Object c, Object t) { return Store.GC.invoke(c, t); }
		}, RT.list(cluster, olderThan), Agent.soloExecutor);
	}
}

/*
 * Checks the sizes, then queues do-mark-garbage on garbage-agent, so ids are recorded in storage
 * asynchronously and in dispatch order.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Agent;
import clojure.lang.RT;
import torvania.garbage.Store;

/** Sends ids of vals that nothing reaches any more to garbage-agent, which records them in storage. */
public final class garbage$mark_garbage extends AFunction {
	public Object invoke(Object cluster, Object lookup, Object ids) {
		// The short form uses leaf-threshold for both the leaf and the dir size.
		Object n = Store.LEAF_THRESHOLD.deref();
		return invoke(cluster, lookup, ids, n, n);
	}

	public Object invoke(Object cluster, Object lookup, Object ids, Object maxLeafSize, Object maxDirSize) {
		// Sizes below 1 are refused before dispatch; partition-all with size 0 would never end.
		if (RT.longCast(maxLeafSize) < 1 || RT.longCast(maxDirSize) < 1)
			throw new IllegalArgumentException("max-leaf-size and max-dir-size must be at least 1");
		Agent a = (Agent) Store.var("garbage-agent").deref();
		// soloExecutor is the agent pool meant for blocking work such as storage writes.
		return a.dispatch(Store.DO_MARK, RT.list(cluster, lookup, ids, maxLeafSize, maxDirSize), Agent.soloExecutor);
	}
}

/*
 * Given a cache, returns a ProtocolFn over IWorker whose one-argument function casts the worker to
 * IWorker and calls queue_size.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.impl.ProtocolFn;
import torvania.worker.IWorker;

/** Method builder of queue-size. */
public final class worker$fn__13055 extends AFunction {
	public Object invoke(Object cache) {
		return new ProtocolFn(cache, IWorker.class, new AFunction() {
			public Object invoke(Object w) {
				return ((IWorker) w).queue_size();
			}
		});
	}
}

/*
 * Given a cache, returns a ProtocolFn over IWorker whose two-argument function casts the worker to
 * IWorker and calls submit with f.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.impl.ProtocolFn;
import torvania.worker.IWorker;

/** Method builder of submit. */
public final class worker$fn__13042 extends AFunction {
	public Object invoke(Object cache) {
		return new ProtocolFn(cache, IWorker.class, new AFunction() {
			public Object invoke(Object w, Object f) {
				return ((IWorker) w).submit(f);
			}
		});
	}
}

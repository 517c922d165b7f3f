package torvania;

import clojure.lang.AFunction;
import torvania.common.Load;
import torvania.queue.BlockingConsumer;

/** Builds the fn of take on a method cache. */
public final class queue$fn__155 extends AFunction {
	public Object invoke(Object cache) {
		return new AFunction() {
			public Object invoke(Object x, Object timeout) {
				return x instanceof BlockingConsumer ? ((BlockingConsumer) x).take(timeout) : Load.impl(cache, x).invoke(x, timeout);
			}
		};
	}
}

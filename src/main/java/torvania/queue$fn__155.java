package torvania;

import clojure.lang.AFunction;
import torvania.impl.ProtocolFn;
import torvania.queue.BlockingConsumer;

/** Builds the fn of take on a method cache. */
public final class queue$fn__155 extends AFunction {
	/**
	 * Given the method cache, builds take's fn; the inner cast means only BlockingConsumer
	 * implementers can be served.
	 */
	public Object invoke(Object cache) {
		return new ProtocolFn(cache, BlockingConsumer.class, new AFunction() {
			public Object invoke(Object x, Object timeout) {
				return ((BlockingConsumer) x).take(timeout);
			}
		});
	}
}

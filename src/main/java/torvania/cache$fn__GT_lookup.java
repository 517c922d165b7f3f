package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import torvania.cache.Lookup;

/** The uncached lookup whose value of k is (f k). */
public final class cache$fn__GT_lookup extends AFunction {
	public Object invoke(Object f) {
		return new Lookup() {
			public Object valAt(Object k, Object nf) {
				Object v = ((IFn) f).invoke(k);
				// f's nil becomes nf. Nothing is cached here, so cached always answers nf.
				return v == null ? nf : v;
			}
		};
	}
}

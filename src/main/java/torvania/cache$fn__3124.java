package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** extend: fast-count on Object. */
public final class cache$fn__3124 extends AFunction {
	/**
	 * Any other value is counted by RT.count, widened to a long.
	 */
	public Object invoke(Object c) {
		return (long) RT.count(c);
	}
}

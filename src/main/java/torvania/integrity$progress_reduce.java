/*
 * Reduces coll with f, stops early on a reduced value, and passes the running item count to
 * Checks.tick after each item.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import torvania.integrity.Checks;

/** reduce that calls progress (when given) once every n items (default 10000). */
public final class integrity$progress_reduce extends AFunction {
	public Object invoke(Object f, Object val, Object opts, Object coll) {
		Object progress = RT.get(opts, Checks.PROGRESS);
		long n = ((Number) RT.get(opts, Checks.N, 10000L)).longValue(), i = 0;
		for (ISeq s = RT.seq(coll); s != null; s = s.next()) {
			val = ((IFn) f).invoke(val, s.first());
			// The reduced value is unwrapped and returned before the tick, so the item that
			// stopped the reduction is not counted.
			if (RT.isReduced(val))
				return ((IDeref) val).deref();
			Checks.tick(progress, ++i, n);
		}
		return val;
	}
}

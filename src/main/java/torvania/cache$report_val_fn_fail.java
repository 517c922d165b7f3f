package torvania;

import clojure.lang.AFunction;
import clojure.lang.ExceptionInfo;
import clojure.lang.RT;

/** Throws ex-info {:key k :raw raw} with cause t: a lookup's val-fn failed on the value raw read for k. */
public final class cache$report_val_fn_fail extends AFunction {
	public Object invoke(Object t, Object raw, Object k) {
		// The cause t is kept for its stack trace, and raw shows the value that val-fn failed on.
		throw new ExceptionInfo("val-fn failed for key " + RT.printString(k) + ": " + t,
				RT.map(RT.keyword(null, "key"), k, RT.keyword(null, "raw"), raw), (Throwable) t);
	}
}

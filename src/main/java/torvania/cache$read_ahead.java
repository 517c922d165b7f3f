package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.concurrent.ExecutorService;

/** Reads k through lookup on a background thread, so that its cache holds k when asked; returns the Future of the value. */
public final class cache$read_ahead extends AFunction {
	static final Var EXECUTOR = RT.var("torvania.cache", "read-ahead-executor");

	public Object invoke(Object lookup, Object k) {
		// Reads with (get lookup k), so a caching lookup stores the result. The Future yields the
		// value or throws what the read threw.
		return ((ExecutorService) EXECUTOR.deref()).submit(() -> RT.get(lookup, k));
	}
}

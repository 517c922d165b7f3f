package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import torvania.integrity.Checks;

/** The entries {:t :segment :dir} of the log's dirs from t on: where each transaction's log segment is. */
public final class integrity$log_dir_entry_seq extends AFunction {
	public Object invoke(Object cr, Object t) {
		// t may be any Number; it is coerced to long.
		return Checks.logEntries(cr, RT.longCast(t));
	}
}

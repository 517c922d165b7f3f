package torvania;

import clojure.lang.AFunction;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.RT;
import torvania.integrity.Checks;

/** {:uri uri}: crosscheck-log of the database's log against EAVT, AEVT and AVET, reported with progress dots. */
public final class integrity$crosscheck_log_cli extends AFunction {
	public Object invoke(Object opts) {
		Object cr = RT.var("torvania.integrity", "connection-resources").invoke(RT.get(opts, Checks.URI));
		ITransientCollection ps = Checks.problems();
		// All three indexes report into one collection, so the result lists every problem of the
		// log against any of them.
		for (Keyword ix : new Keyword[] {Checks.EAVT, Checks.AEVT, Checks.AVET})
			Checks.run(ps, RT.var("torvania.integrity", "crosscheck-log"), RT.get(cr, Checks.LOG_KEY), RT.get(cr, Checks.DB_KEY), ix,
					RT.var("torvania.integrity", "progress-dot"));
		return ps.persistent();
	}
}

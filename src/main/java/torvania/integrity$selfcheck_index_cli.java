package torvania;

import clojure.lang.AFunction;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.RT;
import torvania.integrity.Checks;

/** {:uri uri}: unfindable-datom-seq of each index of the database, reported with progress dots. */
public final class integrity$selfcheck_index_cli extends AFunction {
	public Object invoke(Object opts) {
		Object db = Checks.GET_DB.invoke(RT.get(opts, Checks.URI));
		ITransientCollection ps = Checks.problems();
		// The same db serves every index, so all the checks see one basis.
		for (Keyword ix : Checks.INDEXES)
			Checks.run(ps, RT.var("torvania.integrity", "unfindable-datom-seq"), db, ix, RT.var("torvania.integrity", "progress-dot"));
		return ps.persistent();
	}
}

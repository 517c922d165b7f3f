package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.RT;
import java.util.Map;
import torvania.integrity.Checks;

/** Each path of the cluster file system cfs ({path val-id}) must name a val that olookup reads. */
public final class integrity$clusterfs_path_reachability extends AFunction {
	public Object invoke(Object cfs, Object olookup, Object progress) {
		ITransientCollection ps = Checks.problems();
		long i = 0;
		for (ISeq s = RT.seq(cfs); s != null; s = s.next()) {
			Map.Entry e = (Map.Entry) s.first();
			// A val that olookup reads as nil counts as missing.
			if (Checks.val(olookup, e.getValue()) == null)
				ps.conj(Checks.problem("file system path names a val missing from storage", Checks.kw("path"), e.getKey(), Checks.SEGMENT, e.getValue()));
			// Passes the running count, from 1, with a step of 1000.
			Checks.tick(progress, ++i, 1000);
		}
		return ps.persistent();
	}
}

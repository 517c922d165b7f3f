package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import torvania.integrity.Checks;

/** [log-root-id dir-id segment-id]: the path from the log root of cs (a log or connection resources) to t's segment; nil when none. */
public final class integrity$path_to_t extends AFunction {
	public Object invoke(Object cs, Object olookup, Object t) {
		ISeq s = Checks.logEntries(RT.assoc(cs, Checks.OLOOKUP, olookup), RT.longCast(t));
		Object e = s == null ? null : s.first();
		// The first entry from t on may belong to a later t. Only an exact match gives a path, so
		// an absent t gives nil.
		return e == null || RT.longCast(RT.get(e, Checks.T)) != RT.longCast(t) ? null
				: RT.vector(Checks.logRootId(cs), RT.get(e, Checks.DIR), RT.get(e, Checks.SEGMENT));
	}
}

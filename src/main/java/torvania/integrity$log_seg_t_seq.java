package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import torvania.integrity.Checks;

/** The t that each log segment from t on holds, read from the segments, in log order. */
public final class integrity$log_seg_t_seq extends AFunction {
	public Object invoke(Object cr, Object t) {
		ITransientCollection ts = PersistentVector.EMPTY.asTransient();
		for (ISeq s = Checks.logEntries(cr, RT.longCast(t)); s != null; s = s.next())
			ts.conj(RT.get(Checks.val(RT.get(cr, Checks.OLOOKUP), RT.get(s.first(), Checks.SEGMENT)), Checks.T));
		return ts.persistent();
	}
}

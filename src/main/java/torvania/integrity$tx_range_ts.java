package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import torvania.integrity.Checks;

/** The t of each transaction in the connection's log, in log order. */
public final class integrity$tx_range_ts extends AFunction {
	public Object invoke(Object conn) {
		ITransientCollection ts = PersistentVector.EMPTY.asTransient();
		// Nil bounds walk the whole log. Its order is what seq-diffs compares against the
		// :db/txInstant ts.
		for (ISeq s = RT.seq(Checks.TX_RANGE.invoke(Checks.LOG.invoke(conn), null, null)); s != null; s = s.next())
			ts.conj(RT.get(s.first(), Checks.T));
		return ts.persistent();
	}
}

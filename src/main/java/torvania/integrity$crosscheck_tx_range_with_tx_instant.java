package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.RT;
import clojure.lang.Var;
import torvania.integrity.Checks;

/** Each t of the log must have its transaction's :db/txInstant in the db, and each :db/txInstant its t in the log. */
public final class integrity$crosscheck_tx_range_with_tx_instant extends AFunction {
	static final Var DIFFS = RT.var("torvania.integrity", "seq-diffs"), LOG_TS = RT.var("torvania.integrity", "tx-range-ts"),
			INSTANT_TS = RT.var("torvania.integrity", "tx-instant-ts");

	public Object invoke(Object conn) {
		ITransientCollection ps = Checks.problems();
		// seq-diffs needs both seqs ascending; the nil progress means no ticks.
		Object diffs = DIFFS.invoke(LOG_TS.invoke(conn), INSTANT_TS.invoke(Checks.DB.invoke(conn)), null);
		for (ISeq s = RT.seq(diffs); s != null; s = s.next()) {
			// A diff has :a when its t is only in the log, and :b when it is only among the
			// :db/txInstant ts.
			Object a = RT.get(s.first(), Checks.kw("a"));
			ps.conj(a != null ? Checks.problem("t in the log has no transaction with :db/txInstant", Checks.T, a)
					: Checks.problem("transaction with :db/txInstant is missing from the log", Checks.T, RT.get(s.first(), Checks.kw("b"))));
		}
		return ps.persistent();
	}
}

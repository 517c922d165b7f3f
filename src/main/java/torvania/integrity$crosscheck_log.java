package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import torvania.db.Datom;
import torvania.integrity.Checks;

/**
 * Each datom that the log holds for t up to db's basis t must be found by a seek in index (:eavt,
 * :aevt or :avet, there only for indexed attributes), but for :db/noHistory attributes and excised entities.
 */
public final class integrity$crosscheck_log extends AFunction {
	/**
	 * These are resolved once when the class loads; each call goes through the var, so a
	 * redefinition is picked up.
	 */
	static final Var NOHISTORY = RT.var("torvania.integrity", "ever-nohistory-attrs"), EXCISIONS = RT.var("torvania.integrity", "excisions"),
			INDEXED = RT.var("torvania.integrity", "indexed?");

	public Object invoke(Object log, Object db, Object index) {
		return invoke(log, db, index, null);
	}

	public Object invoke(Object log, Object db, Object index, Object progress) {
		Keyword ix = (Keyword) index;
		Checks.cmp(ix);
		// Only the :e of each excision is kept, in a set, so any datom of an excised entity is
		// skipped, whatever the excision's t.
		Object skipAttrs = NOHISTORY.invoke(db), excised = RT.var("clojure.core", "set").invoke(
				RT.var("clojure.core", "map").invoke(Checks.kw("e"), EXCISIONS.invoke(db)));
		long basis = ((Number) RT.get(db, Checks.T)).longValue(), i = 0;
		ITransientCollection ps = Checks.problems();
		// The end is basis + 1 so that the transaction at the basis t itself is walked; a nil
		// start begins at the log's start.
		for (ISeq txs = RT.seq(Checks.TX_RANGE.invoke(log, null, basis + 1)); txs != null; txs = txs.next())
			for (ISeq s = RT.seq(RT.get(txs.first(), Checks.DATA)); s != null; s = s.next()) {
				Datom d = (Datom) s.first();
				// i counts datoms over all transactions, not per transaction, so progress ticks
				// once every 10000 datoms of the whole log.
				Checks.tick(progress, ++i, 10000);
				// AVET holds only :db/index or :db/unique attributes, so other datoms are skipped
				// for it alone.
				if (RT.contains(skipAttrs, d.a) == Boolean.TRUE || RT.contains(excised, d.e) == Boolean.TRUE
						|| ix == Checks.AVET && !RT.booleanCast(INDEXED.invoke(Checks.attr(db, d.a))))
					continue;
				if (!Checks.finds(db, ix, d))
					ps.conj(Checks.problem("datom of the log not found in " + ix, Checks.DATOM, d, Checks.T, RT.get(txs.first(), Checks.T)));
			}
		return ps.persistent();
	}
}

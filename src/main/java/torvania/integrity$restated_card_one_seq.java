package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.RT;
import clojure.lang.Var;
import torvania.integrity.Checks;

/** Entities with two current values of a cardinality-one attribute: pairs of neighbouring datoms; fail-fn is called on each problem. */
public final class integrity$restated_card_one_seq extends AFunction {
	static final Var ATTRS = RT.var("torvania.integrity", "card-ones");

	public Object invoke(Object db) {
		// With no fail-fn, nil is passed on to Checks.fail.
		return invoke(db, null);
	}

	public Object invoke(Object db, Object failFn) {
		ITransientCollection ps = Checks.problems();
		// Every attribute that card-ones returns reports into the one collection.
		for (ISeq s = RT.seq(ATTRS.invoke(db)); s != null; s = s.next())
			Checks.restatedCardOnes(ps, db, s.first());
		return Checks.fail(ps, failFn);
	}
}

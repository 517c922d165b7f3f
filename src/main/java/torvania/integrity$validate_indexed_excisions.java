/*
 * Runs validate-excision on each entry of excisions with :db set to db and gathers all their
 * problems into one vector, in excision order.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.RT;
import clojure.lang.Var;
import torvania.integrity.Checks;

/** validate-excision of each excision of db. */
public final class integrity$validate_indexed_excisions extends AFunction {
	static final Var EXCISIONS = RT.var("torvania.integrity", "excisions"), VALIDATE = RT.var("torvania.integrity", "validate-excision");

	public Object invoke(Object db) {
		ITransientCollection ps = Checks.problems();
		for (ISeq s = RT.seq(EXCISIONS.invoke(db)); s != null; s = s.next())
			for (ISeq p = RT.seq(VALIDATE.invoke(RT.assoc(s.first(), Checks.DB_KEY, db))); p != null; p = p.next())
				ps.conj(p.first());
		return ps.persistent();
	}
}

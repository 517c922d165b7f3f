/*
 * For each attribute id from nohistory-attrs, walks that attribute's AEVT datoms from storage and
 * memory and reports each retraction.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.RT;
import clojure.lang.Var;
import torvania.db.Datom;
import torvania.integrity.Checks;

/** An attribute with :db/noHistory keeps no history: no retraction of it in AEVT, in storage or memory. */
public final class integrity$validate_nohistory extends AFunction {
	static final Var ATTRS = RT.var("torvania.integrity", "nohistory-attrs");

	public Object invoke(Object db) {
		ITransientCollection ps = Checks.problems();
		for (ISeq as = RT.seq(ATTRS.invoke(db)); as != null; as = as.next()) {
			long a = ((Number) as.first()).longValue();
			// rawAttr starts at the lowest datom of a in AEVT, which sorts by attribute first, so
			// the walk stops at the first datom of another attribute.
			for (ISeq s = Checks.rawAttr(db, a); s != null && ((Datom) s.first()).a == a; s = s.next())
				if (!((Datom) s.first()).added)
					ps.conj(Checks.problem("history kept for a :db/noHistory attribute", Checks.DATOM, s.first()));
		}
		return ps.persistent();
	}
}

package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;
import java.util.Map;
import torvania.integrity.Checks;

/**
 * The attributes whose current datoms the indexes count differently (torvania.stats/a-map by
 * attribute): EAVT as AEVT; AVET as AEVT for indexed attributes, none for others; RAET as AEVT for refs.
 */
public final class integrity$attrs_with_inconsistent_stats extends AFunction {
	static final Var A_MAP = RT.var("torvania.stats", "a-map"), INDEXED = RT.var("torvania.integrity", "indexed?");

	public Object invoke(Object db) {
		Object[] c = new Object[4];
		// c[i] maps each attribute ident to its count in index i; c[1] supplies the reference
		// count n.
		for (int i = 0; i < 4; i++)
			c[i] = A_MAP.invoke(db, Checks.DATOMS.invoke(db, Checks.INDEXES[i]), 1);
		ITransientCollection ps = Checks.problems();
		for (ISeq s = RT.seq(RT.get(db, Checks.ATTRS)); s != null; s = s.next()) {
			// An attribute missing from a count map counts as 0, so a missing count and a zero
			// count agree.
			Object attr = ((Map.Entry) s.first()).getValue(), ident = RT.get(attr, Checks.IDENT), n = RT.get(c[1], ident, 0L);
			boolean indexed = RT.booleanCast(INDEXED.invoke(attr)), ref = RT.get(attr, Checks.VALUE_TYPE) == Checks.REF;
			// Expected counts by index position; attributes that are neither indexed nor refs
			// should have none in the last two.
			Object[] want = {n, n, indexed ? n : 0L, ref ? n : 0L};
			for (int i = 0; i < 4; i++)
				if (!Util.equiv(want[i], RT.get(c[i], ident, 0L)))
					ps.conj(Checks.problem("attribute counted differently in " + Checks.INDEXES[i] + " and :aevt", Checks.ATTR, ident,
							Checks.INDEXES[i], RT.get(c[i], ident, 0L), Checks.AEVT, n));
		}
		return ps.persistent();
	}
}

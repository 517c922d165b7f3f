package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class query$ref_val extends AFunction {
	/**
	 * ref is a boolean flag here. When true, v is wrapped as a lazy entity.
	 */
	public Object invoke(Object db, Object ref, Object v) { return RT.booleanCast(ref) ? Helpers.call(GET, db, v) : v; }

	static final Var GET = RT.var("torvania.query", "get-lazy-entity"), REF_VAL = RT.var("torvania.query", "ref-val");

	/** The value of attribute attr from its datoms' values: a set when of cardinality many, nil when none. */
	static Object value(Object db, Object attr, List<Object> vs) {
		if (vs.isEmpty()) return null;
		Object ref = Helpers.REF.equals(RT.get(attr, Helpers.TYPE));
		// For cardinality one with several values, the last value in vs is kept.
		if (!Helpers.MANY.equals(RT.get(attr, Helpers.CARD))) return Helpers.call(REF_VAL, db, ref, vs.get(vs.size() - 1));
		ArrayList<Object> r = new ArrayList<>();
		for (Object v : vs) r.add(Helpers.call(REF_VAL, db, ref, v));
		// Cardinality many gives a set, so equal values merge.
		return PersistentHashSet.create(r);
	}
}

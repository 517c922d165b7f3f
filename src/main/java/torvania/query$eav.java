package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class query$eav extends AFunction {
	/** The value of attribute a of entity e: refs as lazy entities, a set when of cardinality many. */
	public Object invoke(Object db, Object e, Object a) {
		Object attr = Helpers.call(Helpers.ATTR, db, a);
		// An unknown attribute gives nil rather than an error.
		if (attr == null) return null;
		ArrayList<Object> vs = new ArrayList<>();
		// Reads e's datoms on this attribute's id in EAVT and keeps only each value, at position
		// 2.
		for (Object d : Helpers.iterable(Helpers.call(Helpers.DATOMS, db, Helpers.EAVT, e, RT.get(attr, Helpers.DB_ID)))) vs.add(RT.nth(d, 2));
		return query$ref_val.value(db, attr, vs);
	}
}

package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$resolve_id extends AFunction {
	public Object invoke(Object db, Object x) { return id(db, x); }

	/** An entity id from a long, an ident keyword or a lookup ref [attr value]; nil when none. */
	static Object id(Object db, Object x) {
		if (x instanceof Number) return ((Number) x).longValue();
		if (x instanceof Keyword) return Helpers.call(Helpers.ENTID, db, x);
		// A two-element list is a lookup ref [attr value]; its attribute is resolved first, and an
		// unknown attribute gives nil.
		if (x instanceof List && ((List) x).size() == 2) {
			Object a = id(db, ((List) x).get(0));
			if (a == null) return null;
			// The first datom of the AVET range gives the entity; any later matches are ignored.
			for (Object d : Helpers.iterable(Helpers.call(Helpers.DATOMS, db, Helpers.AVET, a, ((List) x).get(1)))) return RT.nth(d, 0);
			return null;
		}
		// Any other value is returned as given.
		return x;
	}
}

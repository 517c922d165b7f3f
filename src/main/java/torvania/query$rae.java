package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;
import torvania.query.EntityMap;

public final class query$rae extends AFunction {
	/** The entities whose ref attribute a holds r, as a set of lazy entities; nil when none. */
	public Object invoke(Object db, Object r, Object a) {
		Object attr = U.call(U.ATTR, db, a);
		if (attr == null || !U.REF.equals(RT.get(attr, U.TYPE))) return null;
		ArrayList<Object> es = new ArrayList<>();
		for (Object d : U.it(U.call(U.DATOMS, db, U.RAET, r, RT.get(attr, U.DB_ID)))) es.add(new EntityMap(db, RT.nth(d, 0)));
		return es.isEmpty() ? null : PersistentHashSet.create(es);
	}
}

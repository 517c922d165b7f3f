package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;
import torvania.query.EntityMap;

public final class query$rae extends AFunction {
	/** The entities whose ref attribute a holds r, as a set of lazy entities; nil when none. */
	public Object invoke(Object db, Object r, Object a) {
		Object attr = Helpers.call(Helpers.ATTR, db, a);
		// Only a ref attribute has a reverse lookup. Any other type gives nil.
		if (attr == null || !Helpers.REF.equals(RT.get(attr, Helpers.TYPE))) return null;
		ArrayList<Object> es = new ArrayList<>();
		// Datoms in RAET with value r on this attribute's id. The referring entity is at position
		// 0.
		for (Object d : Helpers.iterable(Helpers.call(Helpers.DATOMS, db, Helpers.RAET, r, RT.get(attr, Helpers.DB_ID)))) es.add(new EntityMap(db, RT.nth(d, 0)));
		return es.isEmpty() ? null : PersistentHashSet.create(es);
	}
}

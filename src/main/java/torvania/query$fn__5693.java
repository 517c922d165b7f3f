package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;
import torvania.query.EntityMap;

public final class query$fn__5693 extends AFunction {
	static final Var PRINT = RT.var("clojure.core", "print-method");

	/** Prints an entity as the map of :db/id and the attributes read so far. */
	public Object invoke(Object e, Object w) {
		EntityMap m = (EntityMap) e;
		IPersistentMap p = PersistentArrayMap.EMPTY.assoc(Helpers.DB_ID, m.eid);
		// Prints only the cache, so printing never reads the database. Attributes cached as nil
		// are left out.
		for (ISeq s = RT.seq(m.cache()); s != null; s = s.next()) {
			IMapEntry en = (IMapEntry) s.first();
			if (en.val() != null) p = p.assoc(en.key(), en.val());
		}
		return ((IFn) PRINT.getRawRoot()).invoke(p, w);
	}
}

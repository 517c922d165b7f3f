/*
 * Fills an entity's cache with every attribute found in its EAVT datoms and marks it touched, so a
 * later lookup of an absent forward attribute returns not-found without reading.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;
import torvania.query.EntityMap;

public final class query$touch extends AFunction {
	/** Reads every attribute of entity e into it; returns e. */
	public Object invoke(Object e) {
		EntityMap m = (EntityMap) e;
		LinkedHashMap<Object, List<Object>> byA = new LinkedHashMap<>();
		// Values are grouped per attribute id in datom order, so for a cardinality-one attribute
		// ref_val.value takes the last one.
		for (Object d : Helpers.iterable(Helpers.call(Helpers.DATOMS, m.db, Helpers.EAVT, m.eid))) byA.computeIfAbsent(RT.nth(d, 1), k -> new ArrayList<>()).add(RT.nth(d, 2));
		IPersistentMap c = m.cache();
		for (Map.Entry<Object, List<Object>> en : byA.entrySet()) {
			Object attr = Helpers.call(Helpers.ATTR, m.db, en.getKey());
			// Entries are keyed by attribute ident and assoc'd over the current cache, so cached
			// reverse entries survive.
			c = c.assoc(RT.get(attr, Helpers.IDENT), query$ref_val.value(m.db, attr, en.getValue()));
		}
		m.touched(c);
		return e;
	}
}

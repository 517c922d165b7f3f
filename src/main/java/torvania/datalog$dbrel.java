/*
 * Builds DbRel relations from a database and a pattern of up to five constants, and reads the
 * datoms that match such a pattern. invoke copies the constants into a five-slot array, and norm
 * resolves the entity, attribute, tx and ref-value slots in place. lookup picks an index from the
 * bound slots and filters the datoms against the whole pattern. A slot holding DbRel.NONE makes
 * lookup return an empty list.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$dbrel extends AFunction {
	public Object invoke(Object db, Object consts) {
		Object[] p = new Object[5];
		// Constants past five are ignored, and trailing slots stay null, which means unbound.
		for (int i = 0; i < 5 && i < RT.count(consts); i++) p[i] = RT.nth(consts, i);
		// The attribute is kept before norm overwrites it, so the error can show what the caller
		// gave.
		Object a = p[1];
		norm(db, p);
		// An unknown attribute is an error, while an unknown entity or value only leaves NONE in
		// the pattern.
		if (a != null && p[1] == DbRel.NONE) throw Helpers.err("Unknown attribute " + Helpers.str(a), Keyword.intern("attr"), a);
		return new DbRel(db, p);
	}

	static boolean isRef(Object db, Object a) {
		Object m = a == null || a == DbRel.NONE ? null : Helpers.call(Helpers.ATTR, db, a);
		return m != null && Helpers.REF.equals(RT.get(m, Helpers.TYPE));
	}

	/** Resolves idents and lookup refs in e, a, tx and, of a ref attribute, v; NONE where they name nothing. */
	static void norm(Object db, Object[] p) {
		// The attribute in slot 1 goes first because whether slot 2 is resolved depends on it
		// being a ref attribute.
		for (int i : new int[]{1, 0, 3, 2}) {
			// Nulls are unbound and numbers count as resolved ids; a value is resolved only under
			// a ref attribute.
			if (p[i] == null || p[i] instanceof Number || (i == 2 && !isRef(db, p[1]))) continue;
			Object r = datalog$resolve_id.id(db, p[i]);
			p[i] = r == null ? DbRel.NONE : r;
		}
		// An attribute that resolved but has no schema entry also becomes NONE.
		if (p[1] != null && p[1] != DbRel.NONE && Helpers.call(Helpers.ATTR, db, p[1]) == null) p[1] = DbRel.NONE;
	}

	/** The datoms of db that match the resolved pattern p, read through the best index. */
	static List<Object> lookup(Object db, Object[] p) {
		for (Object o : p) if (o == DbRel.NONE) return Collections.emptyList();
		Object e = p[0], a = p[1], v = p[2], ds;
		// With e bound, EAVT is read by the longest bound prefix: e, e a, or e a v; a v without a
		// falls back to the e-only read and the filter.
		if (e != null) ds = a == null ? Helpers.call(Helpers.DATOMS, db, Helpers.EAVT, e) : v == null ? Helpers.call(Helpers.DATOMS, db, Helpers.EAVT, e, a) : Helpers.call(Helpers.DATOMS, db, Helpers.EAVT, e, a, v);
		else if (a != null) {
			Object m = Helpers.call(Helpers.ATTR, db, a);
			// Ref values go through RAET keyed by the value, unique or indexed ones through AVET,
			// and anything else scans the attribute's AEVT range.
			if (v != null && Helpers.REF.equals(RT.get(m, Helpers.TYPE))) ds = Helpers.call(Helpers.DATOMS, db, Helpers.RAET, v, a);
			else if (v != null && (RT.get(m, Helpers.UNIQUE) != null || RT.booleanCast(RT.get(m, Helpers.INDEX)))) ds = Helpers.call(Helpers.DATOMS, db, Helpers.AVET, a, v);
			else ds = Helpers.call(Helpers.DATOMS, db, Helpers.AEVT, a);
		} else ds = Helpers.call(Helpers.DATOMS, db, Helpers.EAVT);
		// The filter checks every non-null slot again, so slots the index read did not use, such
		// as tx, still constrain the result.
		return datalog$matchf.filter(ds, p);
	}
}

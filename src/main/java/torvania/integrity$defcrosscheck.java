package torvania;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Symbol;

/**
 * (defcrosscheck i1 i2) defines crosscheck-i1-i2 [^IDb db1 ^IDb db2 progress]: the datoms of index
 * i1 in db1 that are out of i1's order, or that index i2 of db2 should hold but does not find.
 */
public final class integrity$defcrosscheck extends AFunction {
	/**
	 * form and env are the implicit arguments of a macro. i1 and i2 are the unevaluated index
	 * names.
	 */
	public Object invoke(Object form, Object env, Object i1, Object i2) {
		String a = ((Named) i1).getName(), b = ((Named) i2).getName();
		// The IDb tag hints the parameters, so the expansion's calls on db1 and db2 need no
		// reflection.
		Object db1 = tagged("db1"), db2 = tagged("db2");
		// Example: (defcrosscheck raet aevt) gives (defn crosscheck-raet-aevt [db1 db2 progress]
		// (torvania.integrity.Checks/crosscheck db1 :raet db2 :aevt progress)). Any namespace of
		// i1 or i2 is dropped.
		return RT.list(Symbol.intern("clojure.core", "defn"), Symbol.intern("crosscheck-" + a + "-" + b),
				RT.vector(db1, db2, Symbol.intern("progress")),
				RT.listStar(Symbol.intern("torvania.integrity.Checks", "crosscheck"),
						RT.list(db1, Keyword.intern(a), db2, Keyword.intern(b), Symbol.intern("progress"))));
	}

	static Object tagged(String name) {
		return Symbol.intern(name).withMeta(RT.map(Keyword.intern("tag"), Symbol.intern("torvania.db.IDb")));
	}
}

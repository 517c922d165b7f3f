/*
 * Reads the AVET index of one attribute lazily, stopping at the first datom of another attribute,
 * or at the first whose value reaches end.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.LazySeq;
import clojure.lang.RT;
import torvania.db.Datom;
import torvania.db.Db;

/** The :avet datoms of attr with start <= v < end; a nil bound is open. */
public final class peer$index_range extends AFunction {
	public Object invoke(Object db, Object attr, Object start, Object end) {
		Db d = (Db) db;
		// Resolves attr to its numeric id; an unknown attribute gives nil, not an error.
		Object a = RT.get(d.attr(attr), torvania.db.Tx.ID);
		if (a == null) return null;
		ISeq s = d.datoms(Db.AVET, start == null ? new Object[] {a} : new Object[] {a, start}, start == null);
		Datom hi = end == null ? null : new Datom(Long.MIN_VALUE, (Long) a, end, Long.MIN_VALUE, true);
		return upTo(s, hi, (Long) a);
	}

	/**
	 * Conses datoms while they match; the rest of s is read only when the lazy tail is forced.
	 */
	static ISeq upTo(ISeq s, Datom hi, long a) {
		if (s == null) return null;
		Datom x = (Datom) s.first();
		if (x.a != a || hi != null && Db.cmp(2).compare(new Datom(Long.MIN_VALUE, a, x.v, Long.MIN_VALUE, true), hi) >= 0) return null;
		return RT.cons(x, new LazySeq(new AFunction() {
			public Object invoke() {
				return upTo(s.next(), hi, a);
			}
		}));
	}
}

package torvania.index;

import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.Symbol;
import torvania.db.Datom;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * The index comparators: datoms compared field by field in the index's order (E 0, A 1, V 2, T 3).
 * Values of different types compare by a fixed type order: nil, booleans, numbers, strings,
 * keywords, symbols, uuids, instants, then others by class name. A key datom from leading
 * components (key) has the lowest possible value in each missing field.
 */
public abstract class Cmp implements Comparator, IndexedComparator, IBinarySearch, IObj {
	/**
	 * The field numbers in the order this index compares them.
	 */
	public final int[] order;
	final IPersistentMap meta;

	protected Cmp(int[] order, IPersistentMap meta) {
		this.order = order; this.meta = meta;
	}

	public IPersistentMap meta() {
		return meta;
	}

	/**
	 * This rank order decides comparisons across types, so changing it reorders every stored
	 * index.
	 */
	static int rank(Object o) {
		return o == null ? 0 : o instanceof Boolean ? 1 : o instanceof Number ? 2 : o instanceof String ? 3 : o instanceof Keyword ? 4
				: o instanceof Symbol ? 5 : o instanceof UUID ? 6 : o instanceof Date ? 7 : 8;
	}

	public static int compareValues(Object x, Object y) {
		int rx = rank(x), ry = rank(y);
		if (rx != ry) return rx < ry ? -1 : 1;
		// Two nils are equal.
		if (rx == 0) return 0;
		// Numbers.compare works across numeric classes, so 1 and 1.0 compare equal.
		if (rx == 2) return Numbers.compare((Number) x, (Number) y);
		// Unranked values of different classes order by class name; values of the same class must
		// be Comparable, or the cast throws.
		if (rx == 8 && x.getClass() != y.getClass()) return x.getClass().getName().compareTo(y.getClass().getName());
		return ((Comparable) x).compareTo(y);
	}

	/**
	 * Any f other than 0, 1 or 2 compares the tx.
	 */
	static int field(int f, long e, long a, Object v, long t, Datom k) {
		switch (f) {
		case 0: return Long.compare(e, k.e);
		case 1: return Long.compare(a, k.a);
		case 2: return compareValues(v, k.v);
		default: return Long.compare(t, k.tx);
		}
	}

	public int compare(Object x, Object y) {
		return compareN((Datom) x, (Datom) y, 4);
	}

	/** Compares the first n fields, in this index's order. */
	public int compareN(Datom d, Datom k, int n) {
		// With n below 4, the trailing fields are ignored: n 2 treats datoms with the same first
		// two fields as equal.
		for (int i = 0; i < n; i++) {
			int c = field(order[i], d.e, d.a, d.v, d.tx, k);
			if (c != 0) return c;
		}
		return 0;
	}

	public int compareAt(TransposedData td, int i, Object k) {
		// Same result as compareN with all fields, but it reads row i in place without building a
		// Datom.
		for (int f : order) {
			int c = field(f, td.es[i], td.as[i], td.vs[i], td.ts[i], (Datom) k);
			if (c != 0) return c;
		}
		return 0;
	}

	public long binarySearch(List coll, Object k) {
		return Collections.binarySearch(coll, k, this);
	}

	public static long search(TransposedData td, Object k, IndexedComparator c) {
		// An empty td gives -1, meaning insertion at 0.
		int lo = 0, hi = td.count() - 1;
		while (lo <= hi) {
			// The unsigned shift keeps mid non-negative even if lo + hi overflows.
			int mid = (lo + hi) >>> 1, r = c.compareAt(td, mid, k);
			if (r < 0) lo = mid + 1; else if (r > 0) hi = mid - 1; else return mid;
		}
		// -(insertion point + 1), the convention of Collections.binarySearch.
		return -(lo + 1);
	}

	/** The key datom of components given in this index's order. */
	public Datom key(Object[] comps) {
		// Missing longs take MIN_VALUE and v takes nil, the lowest rank, so the key sorts before
		// every datom that shares its given components.
		long e = Long.MIN_VALUE, a = Long.MIN_VALUE, t = Long.MIN_VALUE;
		Object v = null;
		for (int i = 0; i < comps.length; i++) {
			int f = order[i];
			if (f == 2) v = comps[i];
			else {
				// Components other than the value must be Numbers, or the cast throws.
				long l = ((Number) comps[i]).longValue();
				if (f == 0) e = l; else if (f == 1) a = l; else t = l;
			}
		}
		return new Datom(e, a, v, t, true);
	}
}

/*
 * Represents one database value and answers index scans over it. datoms first resolves the idents,
 * attribute names and lookup refs among its components and builds a probe datom. It then merges
 * the stored index with the in-memory sorted set in index order and stops where a prefix no longer
 * matches. For history views it filters each datom by as-of and since. Otherwise it collapses each
 * run with the same e, a and v to its latest visible datom, keeping it only if that datom is an
 * assertion.
 */
package torvania.db;

import clojure.lang.ILookup;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentTreeSet;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import torvania.cluster.ClusteredStore;

/**
 * A database value: the storage index (roots, the datoms with tx up to index-t) under the memory
 * index (mem, the datoms with tx > index-t), the schema by id (attrs) and by ident (idents), and
 * the as-of, since and history views of them.
 * <p>
 * Entity ids are (partition << 42) | n. The partitions are 0 :db.part/db, 1 :db.part/tx and
 * 2 :db.part/user, and a partition's own entity id is its number. The transaction of basis t is
 * the entity tx(t) = (1 << 42) | t, so t(datom.tx) gives the t of a datom.
 */
public final class Db implements IDb, ILookup {
	/**
	 * Entity ids keep the partition above bit 42 and the number in the low 42 bits; MASK selects
	 * the low part.
	 */
	public static final int SHIFT = 42;
	public static final long MASK = (1L << SHIFT) - 1;
	public static final Keyword EAVT = Keyword.intern("eavt"), AEVT = Keyword.intern("aevt"),
			AVET = Keyword.intern("avet"), RAET = Keyword.intern("raet");
	/**
	 * Position i here must match ORDER[i] and CMPS[i]; index() returns that position.
	 */
	public static final Keyword[] INDEXES = {EAVT, AEVT, AVET, RAET};
	static final Keyword STORE = Keyword.intern("store"), OLOOKUP = Keyword.intern("olookup"),
			NAME = Keyword.intern("name"), T = Keyword.intern("t"), INDEX_T = Keyword.intern("index-t"),
			ROOTS = Keyword.intern("roots"), MEM = Keyword.intern("mem"), ATTRS = Keyword.intern("attrs"),
			IDENTS = Keyword.intern("idents"), AS_OF = Keyword.intern("as-of"), SINCE = Keyword.intern("since"),
			HISTORY = Keyword.intern("history");
	static final Keyword VALUE_TYPE = Keyword.intern("db", "valueType"), UNIQUE = Keyword.intern("db", "unique"),
			REF = Keyword.intern("db.type", "ref");
	// Positions of e, a, v, tx (Datom.nth) in each index's order.
	static final int[][] ORDER = {{0, 1, 2, 3}, {1, 0, 2, 3}, {1, 2, 0, 3}, {2, 1, 0, 3}};
	static final Var[] CMPS = {RT.var("torvania.index", "eavt-cmpi"), RT.var("torvania.index", "aevt-cmpi"),
			RT.var("torvania.index", "avet-cmpi"), RT.var("torvania.index", "raet-cmpi")};
	static final Var STORED = RT.var("torvania.index", "index-datoms"), LOAD = RT.var("torvania.index", "load-index");

	public final ClusteredStore store;
	public final Object olookup;
	public final String name;
	/**
	 * t is the basis reported by basisT; indexT marks where the storage index ends and mem begins.
	 */
	public final long t, indexT;
	public final IPersistentMap roots, mem, attrs, idents;
	/**
	 * A null asOf or since leaves that bound open.
	 */
	public final Long asOf, since;
	public final boolean history;

	public Db(ClusteredStore store, Object olookup, String name, long t, long indexT, IPersistentMap roots,
			IPersistentMap mem, IPersistentMap attrs, IPersistentMap idents, Long asOf, Long since, boolean history) {
		this.store = store; this.olookup = olookup; this.name = name; this.t = t; this.indexT = indexT;
		this.roots = roots; this.mem = mem; this.attrs = attrs; this.idents = idents;
		this.asOf = asOf; this.since = since; this.history = history;
	}

	/**
	 * Shares every index and schema field; only the three time filters change.
	 */
	public Db view(Long asOf, Long since, boolean history) {
		return new Db(store, olookup, name, t, indexT, roots, mem, attrs, idents, asOf, since, history);
	}

	/**
	 * Example: tx(5) = 4398046511104 | 5 = 4398046511109, and t of that value gives 5 again.
	 */
	public static long tx(long t) {
		return (1L << SHIFT) | t;
	}

	public static long t(long tx) {
		return tx & MASK;
	}

	/**
	 * Matches by identity, which relies on interned keywords.
	 */
	public static int index(Object k) {
		for (int i = 0; i < 4; i++) if (INDEXES[i] == k) return i;
		throw new IllegalArgumentException("Unknown index " + k + ", expected :eavt :aevt :avet or :raet");
	}

	public static Comparator cmp(int i) {
		return (Comparator) CMPS[i].deref();
	}

	public long basisT() {
		return t;
	}

	public Object valAt(Object k) {
		return valAt(k, null);
	}

	public Object valAt(Object k, Object nf) {
		return k == STORE ? store : k == OLOOKUP ? olookup : k == NAME ? name : k == T ? (Object) t
				: k == INDEX_T ? (Object) indexT : k == ROOTS ? roots : k == MEM ? mem : k == ATTRS ? attrs
				: k == IDENTS ? idents : k == AS_OF ? asOf : k == SINCE ? since : k == HISTORY ? (Object) history : nf;
	}

	public Object attr(Object a) {
		// A keyword is resolved through idents and anything else is taken as an id; a result that
		// is not a number gives nil.
		Object id = a instanceof Keyword ? idents.valAt(a) : a;
		return id instanceof Number ? attrs.valAt(((Number) id).longValue()) : null;
	}

	static boolean isRef(Object attr) {
		return attr != null && RT.get(attr, VALUE_TYPE) == REF;
	}

	/** The id of an entity given as id, ident or lookup ref [attr value], or nil. */
	public Object entid(Object x) {
		if (x instanceof Number) return ((Number) x).longValue();
		if (x instanceof Keyword) return idents.valAt(x);
		if (x instanceof List && ((List) x).size() == 2) {
			Object attr = attr(((List) x).get(0)), v = ((List) x).get(1);
			// A lookup ref needs a unique attribute. For a ref attribute the value is itself
			// resolved as an entity first, and if that fails the result is nil.
			if (attr == null || RT.get(attr, UNIQUE) == null || isRef(attr) && (v = entid(v)) == null) return null;
			ISeq s = datoms(AVET, new Object[] {RT.get(attr, Tx.ID), v}, true);
			// The first datom of the AVET prefix scan names the entity.
			return s == null ? null : ((Datom) s.first()).e;
		}
		return null;
	}

	public ISeq datoms(Keyword index, Object[] components, boolean prefix) {
		int ix = index(index);
		int[] ord = ORDER[ix];
		// Positions not given stay Long.MIN_VALUE, or nil for v, in the probe; resolved collects
		// the converted components for the storage read.
		Object[] p = {Long.MIN_VALUE, Long.MIN_VALUE, null, Long.MIN_VALUE}, resolved = new Object[components.length];
		Object attr = null;
		for (int i = 0; i < components.length; i++) {
			Object x = components[i];
			// The attribute must exist, otherwise the scan is nil; its numeric id replaces the
			// ident.
			if (ord[i] == 1) {
				attr = attr(x);
				if (attr == null) return null;
				x = RT.get(attr, Tx.ID);
			} else if (ord[i] == 0 || ord[i] == 2 && (ix == 3 || isRef(attr))) {
				if ((x = entid(x)) == null) return null;
			} else if (ord[i] == 3) {
				// Values up to MASK count as a t and are converted, e.g. 5 becomes tx(5); larger
				// values are taken as tx ids.
				long n = ((Number) x).longValue();
				x = n <= MASK ? tx(n) : n;
			}
			p[ord[i]] = resolved[i] = x;
		}
		Datom probe = new Datom((Long) p[0], (Long) p[1], p[2], (Long) p[3], true);
		PersistentTreeSet ms = (PersistentTreeSet) mem.valAt(index);
		// With no components the whole memory set is read; otherwise the read starts at the first
		// element at or after the probe.
		Iterator m = RT.iter(components.length == 0 ? ms.seq() : ms.seqFrom(probe, true));
		Object root = roots.valAt(index);
		// The stored index receives the resolved components as a prefix only in prefix mode.
		// Otherwise it is read from its start and skipped forward to the probe by the next loop.
		Lookahead s = new Lookahead(RT.iter(root == null ? null : STORED.applyTo(RT.cons(LOAD.invoke(olookup, root), prefix ? RT.seq(resolved) : null))));
		while (!prefix && s.peek() != END && cmp(ix).compare(s.peek(), probe) < 0) s.take();
		// On equal keys the stored datom comes first; the result stays in index order.
		Lookahead src = new Lookahead(merge(s, m, cmp(ix)));
		// A non-prefix scan checks zero components, so it runs from the probe to the end of the
		// index.
		int n = prefix ? components.length : 0;
		Lookahead in = new Lookahead(new LazyIterator() {
			Object step() {
				Object d = src.take();
				// The first datom that fails the prefix ends the stream. Index order keeps all
				// datoms sharing a prefix together, so nothing matching can follow it.
				return d == END || matches((Datom) d, probe, ord, n) ? d : END;
			}
		});
		// History views return every assertion and retraction that passes both the as-of and since
		// checks.
		return RT.chunkIteratorSeq(history ? new LazyIterator() {
			Object step() {
				for (Object d; (d = in.take()) != END;) if (visible((Datom) d, true)) return d;
				return END;
			}
		} : new LazyIterator() {
			Object step() {
				for (Object f; (f = in.peek()) != END;) {
					Datom best = null;
					// ORDER puts tx last in every index, so all datoms for one e, a and v are
					// adjacent here; the visible one with the highest tx wins.
					while (in.peek() != END && same((Datom) in.peek(), (Datom) f)) {
						Datom d = (Datom) in.take();
						if (visible(d, false) && (best == null || d.tx > best.tx)) best = d;
					}
					// If e, a, v is asserted at t 3 and retracted at t 7, as-of 5 returns the t 3
					// assertion. Without as-of the retraction wins, so nothing is returned.
					if (best != null && best.added && (since == null || t(best.tx) > since)) return best;
				}
				return END;
			}
		});
	}

	boolean visible(Datom d, boolean withSince) {
		long dt = t(d.tx);
		// When withSince is false, since is ignored, so a fact's latest state is judged over all
		// history up to asOf.
		return (asOf == null || dt <= asOf) && (!withSince || since == null || dt > since);
	}

	static boolean same(Datom x, Datom y) {
		// tx and added are ignored, so assertions and retractions of one fact count as the same.
		return x.e == y.e && x.a == y.a && Util.equiv(x.v, y.v);
	}

	static boolean matches(Datom d, Datom p, int[] ord, int n) {
		// Compares the first n components in this index's order.
		for (int i = 0; i < n; i++) if (!Util.equiv(d.nth(ord[i]), p.nth(ord[i]))) return false;
		return true;
	}

	static LazyIterator merge(Lookahead a, Iterator y, Comparator c) {
		Lookahead b = new Lookahead(y);
		return new LazyIterator() {
			Object step() {
				Object p = a.peek(), q = b.peek();
				// Takes from a while its head is not greater than b's, and drains b once a is
				// exhausted.
				return p == END ? b.take() : q == END || c.compare(p, q) <= 0 ? a.take() : b.take();
			}
		};
	}

	/** A lazy iterator: step gives the next element or END. */
	abstract static class LazyIterator implements Iterator {
		/**
		 * A private sentinel, so null elements can still pass through as values.
		 */
		static final Object END = new Object();
		Object pending;
		boolean ready;

		abstract Object step();

		public boolean hasNext() {
			// step runs once per element; the result is cached until next consumes it.
			if (!ready) { pending = step(); ready = true; }
			return pending != END;
		}

		public Object next() {
			if (!hasNext()) throw new NoSuchElementException();
			ready = false;
			return pending;
		}
	}

	static final class Lookahead {
		final Iterator it;
		Object head;
		boolean has;

		Lookahead(Iterator it) { this.it = it; }

		Object peek() {
			// Pulls at most one element ahead and holds it until take.
			if (!has) { head = it.hasNext() ? it.next() : LazyIterator.END; has = true; }
			return head;
		}

		Object take() {
			Object h = peek();
			has = false;
			return h;
		}
	}
	static final Object END = LazyIterator.END;
}

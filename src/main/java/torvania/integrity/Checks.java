package torvania.integrity;

import clojure.lang.AFn;
import clojure.lang.Cons;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.LazySeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Sorted;
import clojure.lang.Util;
import clojure.lang.Var;
import java.util.Comparator;
import java.util.Map;
import torvania.db.Datom;

/**
 * What the torvania.integrity function classes share. A check returns a vector of problems, each a
 * map {:rule "what is broken" ...} naming the :datom, :segment or :t at fault; empty when all holds.
 */
public final class Checks {
	public static final Keyword EAVT = kw("eavt"), AEVT = kw("aevt"), AVET = kw("avet"), RAET = kw("raet"),
			RULE = kw("rule"), DATOM = kw("datom"), SEGMENT = kw("segment"), T = kw("t"), INDEX = kw("index"),
			ATTR = kw("attr"), PROGRESS = kw("progress"), N = kw("n");
	public static final Keyword[] INDEXES = {EAVT, AEVT, AVET, RAET};

	public static Keyword kw(String name) {
		return Keyword.intern(name);
	}

	public static Var var(String ns, String name) {
		return RT.var(ns, name);
	}

	/** {:rule rule k1 v1 ...} */
	public static Object problem(String rule, Object... kvs) {
		Object[] a = new Object[kvs.length + 2];
		a[0] = RULE;
		a[1] = rule;
		System.arraycopy(kvs, 0, a, 2, kvs.length);
		return PersistentArrayMap.createAsIfByAssoc(a);
	}

	/** Calls progress (when given) once every n steps; i counts from 1. */
	public static void tick(Object progress, long i, long n) {
		if (progress != null && i % n == 0)
			((IFn) progress).invoke();
	}

	public static ITransientCollection problems() {
		return PersistentVector.EMPTY.asTransient();
	}

	/** Lazy merge of two seqs sorted by cmp; equal elements are both kept, s1's first. */
	public static ISeq merge(Comparator cmp, Object s1, Object s2) {
		return new LazySeq(new AFn() {
			public Object invoke() {
				ISeq a = RT.seq(s1), b = RT.seq(s2);
				if (a == null || b == null)
					return a == null ? b : a;
				return cmp.compare(a.first(), b.first()) <= 0 ? new Cons(a.first(), merge(cmp, a.next(), b))
						: new Cons(b.first(), merge(cmp, a, b.next()));
			}
		});
	}

	/** The datom's components in the order of index. */
	public static PersistentVector tuple(Keyword index, Datom d) {
		if (index == EAVT)
			return PersistentVector.create(d.e, d.a, d.v, d.tx);
		if (index == AEVT)
			return PersistentVector.create(d.a, d.e, d.v, d.tx);
		if (index == AVET)
			return PersistentVector.create(d.a, d.v, d.e, d.tx);
		if (index == RAET)
			return PersistentVector.create(d.v, d.a, d.e, d.tx);
		throw new IllegalArgumentException("Unknown index " + index + ", expected one of :eavt :aevt :avet :raet");
	}

	public static final Keyword ROOTS = kw("roots"), MEM = kw("mem"), OLOOKUP = kw("olookup"), STORE = kw("store"),
			INDEX_T = kw("index-t"), AFTER = kw("after");
	static final Var STORED = var("torvania.index", "index-datoms");

	public static Comparator cmp(Keyword index) {
		for (int i = 0; i < 4; i++)
			if (INDEXES[i] == index)
				return (Comparator) var("torvania.index", index.getName() + "-cmpi").deref();
		throw new IllegalArgumentException("Unknown index " + index + ", expected one of :eavt :aevt :avet :raet");
	}

	/** Every datom (assertions and retractions) that index of db holds, storage then memory, from d on (all when d is nil). */
	public static ISeq raw(Object db, Keyword index, Datom d) {
		Object root = RT.get(RT.get(db, ROOTS), index);
		Sorted mem = (Sorted) RT.get(RT.get(db, MEM), index);
		return merge(cmp(index), root == null ? null : STORED.invoke(RT.get(db, OLOOKUP), root, d),
				d == null ? RT.seq(mem) : mem.seqFrom(d, true));
	}

	/** The datoms of index i1 in db1 out of i1's order, or that a seek for them in index i2 of db2 does not find. */
	public static Object crosscheck(Object db1, Keyword i1, Object db2, Keyword i2, Object progress) {
		Comparator c = cmp(i1);
		ITransientCollection ps = problems();
		Datom prev = null;
		long i = 0;
		for (ISeq s = raw(db1, i1, null); s != null; s = s.next()) {
			Datom d = (Datom) s.first();
			if (prev != null && c.compare(prev, d) >= 0)
				ps.conj(problem("datom out of order in " + i1, DATOM, d, AFTER, prev));
			ISeq found = raw(db2, i2, d);
			if (found == null || !d.equals(found.first()))
				ps.conj(problem("datom of " + i1 + " not found by a seek in " + i2, DATOM, d, INDEX, i2));
			prev = d;
			tick(progress, ++i, 10000);
		}
		return ps.persistent();
	}

	public static boolean equiv(Object a, Object b) {
		return Util.equiv(a, b);
	}

	public static final Var DATOMS = var("torvania.peer", "datoms"), HISTORY = var("torvania.peer", "history"),
			ATTR_OF = var("torvania.db", "attr"), NON_UNIQUE = var("torvania.integrity", "non-unique?"),
			RESTATEMENT = var("torvania.integrity", "restatement?");
	public static final Keyword ATTRS = kw("attrs"), CARDINALITY = kw("db/cardinality"), ONE = kw("db.cardinality/one"),
			UNIQUE = kw("db/unique"), DB_INDEX = kw("db/index"), VALUE_TYPE = kw("db/valueType"), REF = kw("db.type/ref"),
			NOHISTORY = kw("db/noHistory"), FULLTEXT = kw("db/fulltext"), DATOMS_KEY = kw("datoms");

	/** The ids of the db's attributes whose attribute map satisfies pred. */
	public static Object attrIds(Object db, IFn pred) {
		ITransientCollection ids = PersistentHashSet.EMPTY.asTransient();
		for (ISeq s = RT.seq(RT.get(db, ATTRS)); s != null; s = s.next()) {
			Map.Entry e = (Map.Entry) s.first();
			if (RT.booleanCast(pred.invoke(e.getValue())))
				ids.conj(e.getKey());
		}
		return ids.persistent();
	}

	public static IFn has(Keyword k, Object v) {
		return new AFn() {
			public Object invoke(Object attr) {
				return v == null ? RT.get(attr, k) : (Object) Util.equiv(v, RT.get(attr, k));
			}
		};
	}

	public static Object attr(Object db, Object a) {
		return ATTR_OF.invoke(db, a);
	}

	/** Adds to ps a problem for each two neighbours of datoms for which pred holds. */
	public static void neighbours(ITransientCollection ps, Object datoms, IFn pred, String rule) {
		Object prev = null;
		for (ISeq s = RT.seq(datoms); s != null; prev = s.first(), s = s.next())
			if (prev != null && RT.booleanCast(pred.invoke(prev, s.first())))
				ps.conj(problem(rule, DATOMS_KEY, PersistentVector.create(prev, s.first())));
	}

	public static void uniqueViolations(ITransientCollection ps, Object db, Object a) {
		neighbours(ps, DATOMS.invoke(db, AVET, a), NON_UNIQUE, "unique attribute has one value on two entities");
	}

	public static void restatedCardOnes(ITransientCollection ps, Object db, Object a) {
		neighbours(ps, DATOMS.invoke(db, AEVT, a), RESTATEMENT, "cardinality-one attribute has two values on one entity");
	}

	/** Calls failFn (when given) on each problem; returns the problems. */
	public static Object fail(ITransientCollection ps, Object failFn) {
		Object v = ps.persistent();
		for (ISeq s = RT.seq(v); failFn != null && s != null; s = s.next())
			((IFn) failFn).invoke(s.first());
		return v;
	}
}

package torvania.integrity;

import clojure.lang.AFn;
import clojure.lang.Cons;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.IPersistentSet;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Set;
import torvania.index.DirNode;
import torvania.index.Index;
import torvania.index.RootNode;
import java.util.List;
import java.util.Map;
import torvania.cluster.ClusteredStore;
import torvania.db.Datom;

/**
 * What the torvania.integrity function classes share. A check returns a vector of problems, each a
 * map {:rule "what is broken" ...} naming the :datom, :segment or :t at fault; empty when all holds.
 */
public final class Checks {
	public static final Keyword EAVT = kw("eavt"), AEVT = kw("aevt"), AVET = kw("avet"), RAET = kw("raet"),
			RULE = kw("rule"), DATOM = kw("datom"), SEGMENT = kw("segment"), T = kw("t"), INDEX = kw("index"),
			ATTR = kw("attr"), PROGRESS = kw("progress"), N = kw("n");
	/**
	 * The order matters: validate-index-totals reads INDEXES[0] as EAVT and INDEXES[1] as AEVT.
	 */
	public static final Keyword[] INDEXES = {EAVT, AEVT, AVET, RAET};

	public static Keyword kw(String name) {
		return Keyword.intern(name);
	}

	public static Var var(String ns, String name) {
		return RT.var(ns, name);
	}

	/** {:rule rule k1 v1 ...} */
	public static Object problem(String rule, Object... kvs) {
		// Builds [:rule rule k1 v1 ...]. As with assoc, a later duplicate key wins, so a :rule in
		// kvs replaces rule.
		Object[] a = new Object[kvs.length + 2];
		a[0] = RULE;
		a[1] = rule;
		System.arraycopy(kvs, 0, a, 2, kvs.length);
		return PersistentArrayMap.createAsIfByAssoc(a);
	}

	/** Calls progress (when given) once every n steps; i counts from 1. */
	public static void tick(Object progress, long i, long n) {
		// With n 1000, progress is called at i 1000, 2000 and so on. A walk shorter than n never
		// calls it.
		if (progress != null && i % n == 0)
			((IFn) progress).invoke();
	}

	public static ITransientCollection problems() {
		// Callers conj problems into this transient and call persistent once at the end; after
		// that it must not be used.
		return PersistentVector.EMPTY.asTransient();
	}

	/** Lazy merge of two seqs sorted by cmp; equal elements are both kept, s1's first. */
	public static ISeq merge(Comparator cmp, Object s1, Object s2) {
		return new LazySeq(new AFn() {
			public Object invoke() {
				ISeq a = RT.seq(s1), b = RT.seq(s2);
				// Once either side is exhausted, the rest of the other is returned unchanged.
				if (a == null || b == null)
					return a == null ? b : a;
				// <= puts s1's element first on ties. Each step is a LazySeq, so the inputs are
				// consumed one element at a time.
				return cmp.compare(a.first(), b.first()) <= 0 ? new Cons(a.first(), merge(cmp, a.next(), b))
						: new Cons(b.first(), merge(cmp, a, b.next()));
			}
		});
	}

	/** The datom's components in the order of index. */
	public static PersistentVector tuple(Keyword index, Datom d) {
		// Keywords are interned, so identity comparison matches any :eavt.
		if (index == EAVT)
			return PersistentVector.create(d.e, d.a, d.v, d.tx);
		if (index == AEVT)
			return PersistentVector.create(d.a, d.e, d.v, d.tx);
		if (index == AVET)
			return PersistentVector.create(d.a, d.v, d.e, d.tx);
		// RAET leads with the value, then the attribute and the entity.
		if (index == RAET)
			return PersistentVector.create(d.v, d.a, d.e, d.tx);
		throw new IllegalArgumentException("Unknown index " + index + ", expected one of :eavt :aevt :avet :raet");
	}

	public static final Keyword ROOTS = kw("roots"), MEM = kw("mem"), OLOOKUP = kw("olookup"), STORE = kw("store"),
			INDEX_T = kw("index-t"), AFTER = kw("after");
	static final Var STORED = var("torvania.index", "index-datoms"), LOAD = var("torvania.index", "load-index");

	public static Comparator cmp(Keyword index) {
		// Resolves torvania.index/<name>-cmpi, for example eavt-cmpi for :eavt. A keyword outside
		// INDEXES throws.
		for (int i = 0; i < 4; i++)
			if (INDEXES[i] == index)
				return (Comparator) var("torvania.index", index.getName() + "-cmpi").deref();
		throw new IllegalArgumentException("Unknown index " + index + ", expected one of :eavt :aevt :avet :raet");
	}

	/** The stored index of db (torvania.index/load-index of its root), nil before the first merge. */
	public static Index stored(Object db, Keyword index) {
		return (Index) LOAD.invoke(RT.get(db, OLOOKUP), RT.get(RT.get(db, ROOTS), index));
	}

	/** Every datom (assertions and retractions) that index of db holds, storage and memory merged, from d on (all when d is nil). */
	public static ISeq raw(Object db, Keyword index, Datom d) {
		// With no stored index, only memory is walked.
		Index ix = stored(db, index);
		Sorted mem = (Sorted) RT.get(RT.get(db, MEM), index);
		Comparator c = cmp(index);
		// drop-while discards any datoms before d in the segments from ix.from(d), so storage and
		// memory both start at d.
		Object s = ix == null ? null : d == null ? ix.seq() : var("clojure.core", "drop-while").invoke(new AFn() {
			public Object invoke(Object x) {
				return c.compare(x, d) < 0;
			}
		}, var("clojure.core", "apply").invoke(var("clojure.core", "concat"), ix.from(d).seg_seq()));
		// merge keeps both copies of a datom found in storage and in memory, with the storage copy
		// first.
		return merge(c, s, d == null ? RT.seq(mem) : mem.seqFrom(d, true));
	}

	/** Whether a seek for d by its components (torvania.index/index-datoms) in index of db, or in its memory, finds d. */
	public static boolean finds(Object db, Keyword index, Datom d) {
		Index ix = stored(db, index);
		// Seeks with all four components in index order, then requires an equal datom among the
		// hits, not just a component match.
		for (ISeq s = ix == null ? null : RT.seq(STORED.applyTo(RT.cons(ix, tuple(index, d).seq()))); s != null; s = s.next())
			if (d.equals(s.first()))
				return true;
		// The memory set's get returns its stored element, which must equal d.
		return d.equals(((IPersistentSet) RT.get(RT.get(db, MEM), index)).get(d));
	}

	/** The datoms of index i1 in db1 out of i1's order, or that a seek for them in index i2 of db2 does not find. */
	public static Object crosscheck(Object db1, Keyword i1, Object db2, Keyword i2, Object progress) {
		Comparator c = cmp(i1);
		ITransientCollection ps = problems();
		Datom prev = null;
		long i = 0;
		for (ISeq s = raw(db1, i1, null); s != null; s = s.next()) {
			Datom d = (Datom) s.first();
			// >= also flags two equal neighbours, so a duplicate datom is reported as out of
			// order.
			if (prev != null && c.compare(prev, d) >= 0)
				ps.conj(problem("datom out of order in " + i1, DATOM, d, AFTER, prev));
			if (!finds(db2, i2, d))
				ps.conj(problem("datom of " + i1 + " not found by a seek in " + i2, DATOM, d, INDEX, i2));
			prev = d;
			// Progress is called once per 10000 datoms.
			tick(progress, ++i, 10000);
		}
		return ps.persistent();
	}

	public static final Var CONNECT = var("torvania.peer", "connect"), DB = var("torvania.peer", "db"),
			LOG = var("torvania.peer", "log"), TX_RANGE = var("torvania.peer", "tx-range"),
			REPORTER = var("torvania.integrity", "reporter"), GET_DB = var("torvania.integrity", "get-db");
	public static final Keyword URI = kw("uri"), CONN = kw("conn"), DB_KEY = kw("db"), CLUSTER = kw("cluster"),
			LOG_KEY = kw("log"), DATA = kw("data"), TX_INSTANT = kw("db/txInstant"), IDENT = kw("db/ident");

	/** The t of a transaction entity id. */
	public static long t(long tx) {
		return torvania.db.Db.t(tx);
	}

	/** Runs check through reporter on args, adds its problems to all. */
	public static void run(ITransientCollection all, Var check, Object... args) {
		// The reporter wraps check. The wrapped fn is applied to args, and its result is walked as
		// a seq of problems.
		for (ISeq s = RT.seq(((IFn) REPORTER.invoke(check)).applyTo(RT.seq(args))); s != null; s = s.next())
			all.conj(s.first());
	}

	/** Every datom of attribute a (id) in AEVT of db, storage then memory: walk while the datom's a is a. */
	public static ISeq rawAttr(Object db, long a) {
		// This is the smallest datom of a in AEVT order. raw does not stop at the end of the
		// attribute, so callers must.
		return raw(db, AEVT, new Datom(Long.MIN_VALUE, a, null, Long.MIN_VALUE, true));
	}

	/**
	 * SAFE always runs; MORE runs only when all is true.
	 */
	static final Var[] SAFE = checks("crosscheck-indexes", "crosscheck-dir-segs", "validate-segids-ascending-millis", "validate-t-order",
			"crosscheck-tx-range-with-tx-instant", "unique-violation-seq", "restated-card-one-seq", "validate-nohistory",
			"validate-indexed-excisions"), MORE = checks("validate-index-totals", "attrs-with-inconsistent-stats", "crosscheck-log",
			"validate-garbage", "validate-fulltext");

	static Var[] checks(String... names) {
		Var[] vs = new Var[names.length];
		for (int i = 0; i < names.length; i++)
			vs[i] = var("torvania.integrity", names[i]);
		return vs;
	}

	/** Runs the checks that walk storage without holding it in memory (and, when all, the others) on the database of uri and prints a report. */
	public static Object validate(Object uri, boolean all) {
		Object cr = var("torvania.integrity", "connection-resources").invoke(uri), db = RT.get(cr, DB_KEY), conn = RT.get(cr, CONN);
		ITransientCollection ps = problems();
		// args[i] belongs to SAFE[i]. Reordering or extending one without the other hands a check
		// another check's arguments.
		Object[][] args = {{db}, {cr, null}, {cr, null}, {cr, null}, {conn}, {db}, {db}, {db}, {db}};
		for (int i = 0; i < SAFE.length; i++)
			run(ps, SAFE[i], args[i]);
		if (all) {
			run(ps, MORE[0], db);
			run(ps, MORE[1], db);
			// crosscheck-log runs once for each of these three indexes; RAET is not among them.
			for (Keyword ix : new Keyword[] {EAVT, AEVT, AVET})
				run(ps, MORE[2], RT.get(cr, LOG_KEY), db, ix);
			run(ps, MORE[3], cr, null);
			run(ps, MORE[4], db, RT.get(cr, OLOOKUP));
		}
		Object v = ps.persistent();
		int n = RT.count(v);
		// Prints, for example, "validate-all <uri>: 2 problems", or "ok" when there are none.
		var("clojure.core", "println").invoke((all ? "validate-all " : "validate-memory-safe ") + uri + ": "
				+ (n == 0 ? "ok" : n + (n == 1 ? " problem" : " problems")));
		return v;
	}

	/** The id of the storage's garbage root, nil when nothing was marked yet. */
	public static Object garbageRoot(Object cluster) {
		return ((ClusteredStore) cluster).get_ref(var("torvania.garbage", "root-ref-key").invoke(cluster));
	}

	public static final Keyword REF_KEY = kw("ref"), DIR = kw("dir");

	public static Object val(Object olookup, Object id) {
		// A nil id gives nil without reading olookup.
		return id == null ? null : RT.get(olookup, id);
	}

	/** The id of the log root that cr (connection resources, or a log: {:cluster :olookup :ref}) names. */
	public static Object logRootId(Object cr) {
		return ((ClusteredStore) RT.get(cr, CLUSTER)).get_ref(RT.get(cr, REF_KEY));
	}

	/**
	 * The log's entries {:t :segment :dir} of transactions from t on, in log order. Layout (torvania.db.Conn):
	 * the log root is a vector of [t0 dir-id], a log dir a vector of [t seg-id], a log segment {:t :data}.
	 */
	public static ISeq logEntries(Object cr, long from) {
		Object ol = RT.get(cr, OLOOKUP);
		ArrayList out = new ArrayList();
		List root = (List) val(ol, logRootId(cr));
		for (int i = 0; root != null && i < root.size(); i++) {
			// Skips a dir when the next dir starts at or before from, because all its entries are
			// earlier than that start. For root [[1 d1] [50 d2] [90 d3]] and from 60, d1 is
			// skipped, only d2's entries from 60 on are kept, and d3 is read whole. This relies on
			// the root ascending by t0.
			if (i + 1 < root.size() && RT.longCast(RT.nth(root.get(i + 1), 0)) <= from)
				continue;
			Object dir = RT.nth(root.get(i), 1);
			// The last dir is always read; entries before from are filtered one by one.
			for (Object e : (List) val(ol, dir))
				if (RT.longCast(RT.nth(e, 0)) >= from)
					out.add(RT.mapUniqueKeys(T, RT.nth(e, 0), SEGMENT, RT.nth(e, 1), DIR, dir));
		}
		return RT.seq(out);
	}

	public static final Keyword ROOT = kw("root"), KEY = kw("key"), COUNT = kw("count"), OFFSET = kw("offset"),
			FIRST = kw("first"), LAST = kw("last");

	/** The root node of index in db's storage, nil before the first merge. */
	public static RootNode root(Object db, Keyword index) {
		return (RootNode) RT.get(val(RT.get(db, OLOOKUP), RT.get(RT.get(db, ROOTS), index)), ROOT);
	}

	public static long millis(Object id) {
		return RT.longCast(var("torvania.fressian", "squuid-time-millis").invoke(id));
	}

	/** Adds to ids the storage ids that the index roots of db reach: roots, dirs, segments. */
	public static void reach(Object db, Set ids) {
		for (Keyword ix : INDEXES) {
			RootNode r = root(db, ix);
			// An index with no root node adds no ids.
			if (r == null)
				continue;
			ids.add(RT.get(RT.get(db, ROOTS), ix));
			for (Object dir : r.dirids) {
				ids.add(dir);
				// Loads every dir node of every index through olookup.
				ids.addAll(Arrays.asList(((DirNode) val(RT.get(db, OLOOKUP), dir)).segids));
			}
		}
	}

	/** The garbage node under id (torvania.garbage/gc-get-node), nil for nil. */
	public static Object garbageNode(Object cluster, Object id) {
		return id == null ? null : var("torvania.garbage", "gc-get-node").invoke(cluster, id);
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
		// The db's :attrs maps each attribute id to its attribute map.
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
				// With v nil, any truthy value of k passes; otherwise the value must equal v by
				// Clojure equality.
				return v == null ? RT.get(attr, k) : Util.equiv(v, RT.get(attr, k));
			}
		};
	}

	public static Object attr(Object db, Object a) {
		return ATTR_OF.invoke(db, a);
	}

	/** Adds to ps a problem for each two neighbours of datoms for which pred holds. */
	public static void neighbours(ITransientCollection ps, Object datoms, IFn pred, String rule) {
		Object prev = null;
		// prev is set before s advances, so each pair is [earlier later]. Fewer than two datoms
		// give no problems.
		for (ISeq s = RT.seq(datoms); s != null; prev = s.first(), s = s.next())
			if (prev != null && RT.booleanCast(pred.invoke(PersistentVector.create(prev, s.first()))))
				ps.conj(problem(rule, DATOMS_KEY, PersistentVector.create(prev, s.first())));
	}

	public static void uniqueViolations(ITransientCollection ps, Object db, Object a) {
		// AVET sorts by attribute, then value, so equal values on two entities are neighbours.
		neighbours(ps, DATOMS.invoke(db, AVET, a), NON_UNIQUE, "unique attribute has one value on two entities");
	}

	public static void restatedCardOnes(ITransientCollection ps, Object db, Object a) {
		// AEVT sorts by attribute, then entity, so two values on one entity are neighbours.
		neighbours(ps, DATOMS.invoke(db, AEVT, a), RESTATEMENT, "cardinality-one attribute has two values on one entity");
	}

	/** Calls failFn (when given) on each problem; returns the problems. */
	public static Object fail(ITransientCollection ps, Object failFn) {
		Object v = ps.persistent();
		// failFn sees problems only after all are collected. With a nil failFn, the problems are
		// just returned.
		for (ISeq s = RT.seq(v); failFn != null && s != null; s = s.next())
			((IFn) failFn).invoke(s.first());
		return v;
	}
}

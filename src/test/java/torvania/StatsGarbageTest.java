package torvania;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import org.junit.jupiter.api.Test;
import torvania.cluster.MemStore;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class StatsGarbageTest {
	static {
		for (String ns : new String[]{"torvania.garbage", "torvania.stats", "torvania.peer"})
			Clojure.var("clojure.core", "require").invoke(Symbol.intern(ns));
	}

	static final Keyword EAVT = Keyword.intern("eavt"), USER = Keyword.intern("db.part", "user");

	static Object call(String ns, String name, Object... args) { return Clojure.var(ns, name).applyTo(RT.seq(args)); }

	static Object st(String name, Object... args) { return call("torvania.stats", name, args); }

	static Object tx(Object conn, String edn) {
		return RT.var("clojure.core", "deref").invoke(call("torvania.peer", "transact", conn, Clojure.read(edn)));
	}

	/** A new database with a schema and two people, one the other's friend. */
	static Object conn() {
		String uri = "torvania:mem://stats-" + System.nanoTime();
		call("torvania.peer", "create-database", uri);
		Object conn = call("torvania.peer", "connect", uri);
		tx(conn, "[{:db/id \"n\" :db/ident :person/name :db/valueType :db.type/string :db/cardinality :db.cardinality/one :db/index true}"
				+ " {:db/id \"f\" :db/ident :person/friend :db/valueType :db.type/ref :db/cardinality :db.cardinality/many}"
				+ " {:db/id \"b\" :db/ident :person/bio :db/valueType :db.type/string :db/cardinality :db.cardinality/one :db/fulltext true}]");
		tx(conn, "[{:db/id \"x\" :person/name \"Ann\" :person/bio \"likes trees\"} {:db/id \"y\" :person/name \"Bo\" :person/friend \"x\"}]");
		return conn;
	}

	static Object db(Object conn) { return call("torvania.peer", "db", conn); }

	/** Runs body with every transaction merging its memory index into storage. */
	static Object merging(Object conn, String edn) {
		Var v = RT.var("torvania.index", "MIN_MAIN_INDEX_THRESHOLD");
		Object old = v.getRawRoot();
		v.bindRoot(-1L);
		try { return tx(conn, edn); } finally { v.bindRoot(old); }
	}

	static long n(Object o) { return RT.longCast(o); }

	@Test
	void statisticsFollowTransactionsAndAMerge() {
		Object conn = conn(), db1 = db(conn), s1 = st("sizes", db1);
		assertEquals(0L, n(st("segment-count", s1)));
		Object counts1 = st("datom-counts", Clojure.var("torvania.stats", "total"), db1);
		assertEquals(st("datom-count", s1), RT.get(counts1, EAVT));
		assertEquals(1L, n(RT.get(counts1, Keyword.intern("fulltext"))));
		Object all = st("datom-counts", Clojure.var("clojure.core", "identity"), db1);
		assertEquals(1L, n(RT.get(RT.get(all, Keyword.intern("raet")), USER)));
		assertEquals(2L, n(RT.get(RT.get(all, Keyword.intern("aevt")), Keyword.intern("person", "name"))));
		Object r = merging(conn, "[{:db/id \"z\" :person/name \"Cy\"}]");
		Object db2 = db(conn), s2 = st("sizes", db2), m2 = st("index-metrics", db2);
		assertTrue(n(st("segment-count", s2)) > 0);
		assertEquals(0L, n(RT.get(m2, Keyword.intern("MemoryIndexDatoms"))));
		assertEquals(n(st("datom-count", s1)) + RT.count(RT.get(r, Keyword.intern("tx-data"))), n(st("datom-count", s2)));
		assertEquals(n(RT.get(RT.get(all, Keyword.intern("eavt")), USER)) + 1,
				n(RT.get(st("eavt", db2, call("torvania.peer", "datoms", db2, EAVT)), USER)));
		assertTrue(n(RT.get(m2, Keyword.intern("IndexBytes"))) > 0);
	}

	@Test
	void aMergeLeavesGarbageThatGcRemovesWhileTheDbStillReads() {
		Object conn = conn();
		merging(conn, "[{:db/id \"z\" :person/name \"Cy\"}]");
		Object db1 = db(conn), store = RT.get(db1, Keyword.intern("store"));
		List<Object> old = new ArrayList<>();
		for (Object e : (Iterable) RT.seq(call("torvania.index", "dir-seq", call("torvania.index", "load-index", RT.get(db1, Keyword.intern("olookup")),
				RT.get(RT.get(db1, Keyword.intern("roots")), EAVT))))) old.add(RT.get(e, Keyword.intern("seg")));
		merging(conn, "[{:db/id \"w\" :person/name \"Di\"}]");
		await("garbage-agent");
		assertTrue(n(g("gc").invoke(store, System.currentTimeMillis() + 1)) >= old.size());
		for (Object id : old) assertNull(((MemStore) store).get_val(id));
		Object db2 = db(conn);
		assertEquals(n(st("datom-count", st("sizes", db2))), RT.count(call("torvania.peer", "datoms", db2, EAVT)));
		assertEquals(Clojure.read("[\"Ann\" \"Bo\" \"Cy\" \"Di\"]"), RT.var("clojure.core", "mapv").invoke(Keyword.intern("v"),
				call("torvania.peer", "datoms", db2, Keyword.intern("avet"), Keyword.intern("person", "name"))));
	}

	static IFn g(String name) { return Clojure.var("torvania.garbage", name); }

	static Object await(String agent) {
		Object a = RT.var("torvania.garbage", agent).deref();
		Clojure.var("clojure.core", "await").invoke(a);
		return ((clojure.lang.IDeref) a).deref();
	}

	static List<String> segs(MemStore s, String prefix, int n) {
		List<String> ids = new ArrayList<>();
		for (int i = 0; i < n; i++) s.create_val(ids.add(prefix + i) ? prefix + i : null, new byte[]{1});
		return ids;
	}

	// Marks through a lookup that reads vals without the garbage handlers, as the index's does.
	static void mark(MemStore s, List<String> ids, long leaf, long dir) {
		IFn read = (IFn) Clojure.var("torvania.fressian", "val->obj").invoke(RT.var("torvania.fressian", "user-read-handlers").deref());
		g("mark-garbage").invoke(s, RT.var("clojure.core", "comp").invoke(read, new clojure.lang.AFn() {
			public Object invoke(Object id) { return s.get_val(id); }
		}), ids, leaf, dir);
		await("garbage-agent");
	}

	static IFn lookup(MemStore s) { return (IFn) RT.var("clojure.core", "partial").invoke(g("gc-get-node"), s); }

	static long pending(MemStore s) {
		return (Long) g("pending-garbage-count").invoke(g("ensure-root").invoke(s, lookup(s)), s);
	}

	@Test
	void gcDeletesWhatWasMarkedBeforeTheTimeAndKeepsTheRest() throws Exception {
		MemStore s = new MemStore();
		List<String> old = segs(s, "old", 5), young = segs(s, "young", 2);
		mark(s, old, 2, 2);
		Thread.sleep(3);
		long t = System.currentTimeMillis();
		Thread.sleep(3);
		mark(s, young, 2, 2);
		assertEquals(7L, pending(s));
		assertEquals(5L, g("gc").invoke(s, t));
		for (String id : old) assertNull(s.get_val(id));
		for (String id : young) assertNotNull(s.get_val(id));
		assertEquals(2L, pending(s));
		assertEquals(0L, g("gc").invoke(s, new java.util.Date(t)));
	}

	@Test
	void leavesAndDirsStayWithinTheirSizes() {
		MemStore s = new MemStore();
		mark(s, segs(s, "a", 10), 3, 2);
		Object root = g("ensure-root").invoke(s, lookup(s));
		List<Object> sizes = new ArrayList<>();
		for (Object leaf : (Iterable) g("leaf-seq").invoke(lookup(s), root)) sizes.add(RT.count(RT.get(leaf, RT.keyword(null, "ids"))));
		assertEquals(List.of(3, 3, 3, 1), sizes);
		assertEquals(2, RT.count(RT.get(root, RT.keyword(null, "dirs"))));
		mark(s, segs(s, "b", 1), 3, 2);
		assertEquals(3, RT.count(RT.get(g("ensure-root").invoke(s, lookup(s)), RT.keyword(null, "dirs"))));
		assertEquals(11L, pending(s));
	}

	@Test
	void queueGcCollectsOnTheCollectionAgent() {
		MemStore s = new MemStore();
		mark(s, segs(s, "q", 3), 600, 600);
		g("queue-gc").invoke(s, System.currentTimeMillis() + 1);
		assertEquals(3L, await("collection-agent"));
		assertEquals(0L, pending(s));
	}

	@Test
	void forgottenGarbageIsNeverCollected() {
		MemStore s = new MemStore();
		List<String> ids = segs(s, "f", 2);
		mark(s, ids, 600, 600);
		g("ensure-root-ref").invoke(s, true);
		assertEquals(0L, pending(s));
		assertEquals(0L, g("gc").invoke(s, System.currentTimeMillis() + 1));
		assertNotNull(s.get_val(ids.get(0)));
	}

	@Test
	void markGarbageRefusesEmptyLeaves() {
		MemStore s = new MemStore();
		assertThrows(IllegalArgumentException.class, () -> g("mark-garbage").invoke(s, lookup(s), PersistentVector.create("x"), 0L, 5L));
		mark(s, segs(s, "ok", 1), 600, 600);
		assertEquals(1L, pending(s));
	}
}

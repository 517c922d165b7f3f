/*
 * Exercises the torvania.peer API from Java. Each test gets its own in-memory database with a
 * seven-attribute schema, transacts EDN strings, and checks datoms, time views, the log, errors
 * and index merges by their value and added pairs. Calls go through p, which applies a peer var by
 * name, and tx derefs the transact result into its report map. The N counter makes each database
 * name distinct, so no two conn calls share a database.
 */
package torvania;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IDeref;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import torvania.db.Datom;
import torvania.db.Db;

class PeerTest {
	static final AtomicInteger N = new AtomicInteger();
	/**
	 * Seven attributes, one per feature under test: identity and value uniqueness, an indexed
	 * long, a many-valued keyword, fulltext, noHistory and a many-valued ref.
	 */
	static final String SCHEMA = "[{:db/ident :p/name :db/valueType :db.type/string :db/cardinality :db.cardinality/one :db/unique :db.unique/identity}"
			+ " {:db/ident :p/email :db/valueType :db.type/string :db/cardinality :db.cardinality/one :db/unique :db.unique/value}"
			+ " {:db/ident :p/age :db/valueType :db.type/long :db/cardinality :db.cardinality/one :db/index true}"
			+ " {:db/ident :p/tags :db/valueType :db.type/keyword :db/cardinality :db.cardinality/many}"
			+ " {:db/ident :p/bio :db/valueType :db.type/string :db/cardinality :db.cardinality/one :db/fulltext true}"
			+ " {:db/ident :p/seen :db/valueType :db.type/long :db/cardinality :db.cardinality/one :db/noHistory true}"
			+ " {:db/ident :p/friend :db/valueType :db.type/ref :db/cardinality :db.cardinality/many}]";

	@BeforeAll
	static void load() {
		// torvania.peer is loaded once so every later Clojure.var lookup into it finds bound vars.
		Clojure.var("clojure.core", "require").invoke(Symbol.intern("torvania.peer"));
	}

	static Object p(String fn, Object... args) {
		// The var is looked up on each call and applied to the Java arguments as one Clojure seq.
		return Clojure.var("torvania.peer", fn).applyTo(RT.seq(args));
	}

	static Object conn() {
		String uri = "torvania:mem://peer-test-" + N.incrementAndGet();
		// create-database returns true only when it made the database, so the second call on the
		// same uri must return false.
		assertEquals(true, p("create-database", uri));
		assertEquals(false, p("create-database", uri));
		Object c = p("connect", uri);
		// The schema takes t 1, so each test's first data transaction is t 2.
		tx(c, SCHEMA);
		return c;
	}

	static Map tx(Object c, String edn) {
		// deref yields the report map whose :tempids, :db-before, :db-after and :tx-data the tests
		// read.
		return (Map) ((IDeref) p("transact", c, Clojure.read(edn))).deref();
	}

	static Object k(String s) {
		return Clojure.read(s);
	}

	/** [[v added] ...] of datoms. */
	static List vs(Object datoms) {
		// Each datom becomes a vector of its :v and :added, so results compare equal to EDN read
		// from strings such as [[30 true] [30 false]].
		return (List) Clojure.var("clojure.core", "mapv").invoke(Clojure.var("clojure.core", "vec"), Clojure.var("clojure.core", "map").invoke(
				Clojure.var("clojure.core", "juxt").invoke(k(":v"), k(":added")), datoms));
	}

	static List read(String edn) {
		return (List) Clojure.read(edn);
	}

	@Test
	void databaseTransactedAndReadAtBasisTAndFromLog() {
		Object c = conn();
		Object ann = tx(c, "[{:db/id \"a\" :p/name \"Ann\" :p/age 30 :p/tags [:x :y]}]").get(k(":tempids"));
		tx(c, "[[:db/add [:p/name \"Ann\"] :p/age 31] [:db/retract [:p/name \"Ann\"] :p/tags :x]]");
		tx(c, "[{:db/id \"b\" :p/name \"Bob\" :p/friend [:p/name \"Ann\"]}]");
		Object db = p("db", c);
		// Schema, Ann, the change to Ann and Bob are t 1 through 4.
		assertEquals(4L, p("basis-t", db));
		assertTrue(((List) p("get-database-names", "torvania:mem://")).size() >= 1);
		Object a = RT.get(ann, "a");
		assertEquals(read("[[\"Ann\" true] [31 true] [:y true]]"), vs(p("datoms", db, k(":eavt"), a)));
		// as-of 2 is the state right after Ann's first transaction, before age 31 and the
		// retraction of :x.
		assertEquals(read("[[\"Ann\" true] [30 true] [:x true] [:y true]]"), vs(p("datoms", p("as-of", db, 2L), k(":eavt"), a)));
		// since 2 keeps only datoms added after t 2.
		assertEquals(read("[[31 true]]"), vs(p("datoms", p("since", db, 2L), k(":aevt"), k(":p/age"))));
		// history shows age 30 asserted, then retracted when 31 replaced it, then 31 asserted.
		assertEquals(read("[[30 true] [30 false] [31 true]]"), vs(p("datoms", p("history", db), k(":aevt"), k(":p/age"))));
		// index-range from B up to C yields only Bob's name.
		assertEquals(read("[[\"Bob\" true]]"), vs(p("index-range", db, k(":p/name"), "B", "C")));
		// :raet finds the reverse ref from Bob's friend datom to Ann.
		assertEquals(1, RT.count(p("datoms", db, k(":raet"), a, k(":p/friend"))));
		assertEquals(k(":p/age"), p("ident", db, p("entid", db, k(":p/age"))));
		// tx-range 2 to 4 returns ts 2 and 3, so the end t is excluded.
		List log = (List) p("tx-range", p("log", c), 2L, 4L);
		assertEquals(read("[2 3]"), Clojure.var("clojure.core", "mapv").invoke(k(":t"), log));
		List data = (List) RT.get(log.get(1), k(":data"));
		// The t 3 entry contains the retraction of age 30, carrying the transaction id Db.tx(3).
		assertTrue(data.contains(new Datom((Long) a, (Long) p("entid", db, k(":p/age")), 30L, Db.tx(3), false)));
		assertTrue(RT.get(data.get(data.size() - 1), k(":v")) instanceof java.util.Date);
	}

	@Test
	void upsertResolvesTempidToTheEntityHoldingTheIdentity() {
		Object c = conn();
		Object a = RT.get(tx(c, "[{:db/id \"a\" :p/name \"Ann\" :p/age 1}]").get(k(":tempids")), "a");
		// Because :p/name is :db.unique/identity, tempid t resolves to Ann's existing entity
		// instead of a new one.
		Map r = tx(c, "[{:db/id \"t\" :p/name \"Ann\" :p/age 2} [:db/add \"u\" :p/friend \"t\"]]");
		assertEquals(a, p("resolve-tempid", r.get(k(":db-after")), r.get(k(":tempids")), "t"));
		assertEquals(read("[[2 true]]"), vs(p("datoms", r.get(k(":db-after")), k(":eavt"), a, k(":p/age"))));
		assertEquals(read("[[1 true]]"), vs(p("datoms", r.get(k(":db-before")), k(":eavt"), a, k(":p/age"))));
		Object b = RT.get(tx(c, "[{:db/id \"b\" :p/bio \"solo\"}]").get(k(":tempids")), "b");
		// After :p/bio is altered to unique identity, a new tempid with an existing bio resolves
		// to the entity b that holds it.
		tx(c, "[{:db/id :p/bio :db/unique :db.unique/identity}]");
		assertEquals(b, RT.get(tx(c, "[{:db/id \"b2\" :p/bio \"solo\"}]").get(k(":tempids")), "b2"));
	}

	@Test
	void cardinalityOneReplacesAndManyAccumulates() {
		Object c = conn();
		// With no :db/id each map is resolved by its identity :p/name, so the second transaction
		// updates Ann.
		tx(c, "[{:p/name \"Ann\" :p/age 1 :p/tags [:a]}]");
		Map r = tx(c, "[{:p/name \"Ann\" :p/age 2 :p/tags [:b]}]");
		// The first three tx datoms are the retraction of the old card-one age, the new age and
		// the added tag; the old tag :a is not retracted.
		assertEquals(read("[[1 false] [2 true] [:b true]]"), vs(((List) r.get(k(":tx-data"))).subList(0, 3)));
		assertEquals(read("[[\"Ann\" true] [2 true] [:a true] [:b true]]"), vs(p("datoms", p("db", c), k(":eavt"), read("[:p/name \"Ann\"]"))));
	}

	@Test
	void retractionRemovesAndNoHistoryForgets() {
		Object c = conn();
		tx(c, "[{:p/name \"Ann\" :p/seen 1 :p/tags [:a :b]}]");
		// Retracting :zz, which Ann never had, does not refuse the transaction.
		Map r = tx(c, "[[:db/retract [:p/name \"Ann\"] :p/tags :a] [:db/retract [:p/name \"Ann\"] :p/tags :zz] [:db/add [:p/name \"Ann\"] :p/seen 2]]");
		assertEquals(4, ((List) r.get(k(":tx-data"))).size());
		Object db = p("history", p("db", c));
		// History keeps :a's assertion and its retraction, while for the noHistory :p/seen only
		// the current value 2 remains.
		assertEquals(read("[[:a true] [:a false] [:b true]]"), vs(p("datoms", db, k(":aevt"), k(":p/tags"))));
		assertEquals(read("[[2 true]]"), vs(p("datoms", db, k(":aevt"), k(":p/seen"))));
	}

	@Test
	void refusedTransactionsNameTheRuleAndTheDatom() {
		Object c = conn();
		// Ann holds the email, so giving the same value to Bob breaks :db.unique/value.
		tx(c, "[{:p/name \"Ann\" :p/email \"a@x\"} {:p/name \"Bob\"}]");
		// Each case pairs a transaction with the :db.error name it must raise. They cover an
		// unknown attribute, a wrong value type, two values for one card-one attribute, a unique
		// value already held, an unknown ident as entity, an unknown op, a new attribute lacking
		// cardinality and a type change.
		String[][] cases = {{"[[:db/add \"x\" :p/nope 1]]", "not-an-attribute"}, {"[[:db/add \"x\" :p/age \"old\"]]", "wrong-type-for-attribute"},
				{"[[:db/add \"x\" :p/age 1] [:db/add \"x\" :p/age 2]]", "datoms-conflict"},
				{"[[:db/add [:p/name \"Bob\"] :p/email \"a@x\"]]", "unique-conflict"}, {"[[:db/add :no/such :p/age 1]]", "not-an-entity"},
				{"[[:db/frob 1 2 3]]", "invalid-tx-op"}, {"[{:db/ident :p/half :db/valueType :db.type/long}]", "incomplete-attribute"},
				{"[{:db/ident :p/age :db/valueType :db.type/string :db/cardinality :db.cardinality/one}]", "invalid-alter-attribute"}};
		for (String[] cs : cases) {
			ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> tx(c, cs[0]));
			// The error keyword is in the ex-data under :db/error and also starts the message.
			assertEquals(Keyword.intern("db.error", cs[1]), e.getData().valAt(k(":db/error")), cs[0]);
			assertTrue(e.getMessage().startsWith(":db.error/" + cs[1]), e.getMessage());
		}
		// The message ends with the offending map and the datom it produced.
		assertTrue(assertThrows(ExceptionInfo.class, () -> tx(c, "[{:p/age \"old\"}]")).getMessage().endsWith(": [{:p/age \"old\"} :p/age \"old\"]"));
		// None of the refused transactions advanced t: the schema and one data transaction remain.
		assertEquals(2L, p("basis-t", p("db", c)));
	}

	@Test
	void indexingMergesMemoryIntoStorageAndReadsStayTheSame() {
		// The threshold is a var root seen by all threads and tests, so its old value is kept and
		// restored in finally.
		Var threshold = (Var) Clojure.var("torvania.index", "MIN_MAIN_INDEX_THRESHOLD");
		Object old = threshold.getRawRoot();
		Object c = conn();
		tx(c, "[{:db/id \"a\" :p/name \"Ann\" :p/age 1} {:db/id \"x\" :p/name \"Xen\" :p/friend \"a\"}]");
		Object before = p("db", c);
		// Zeroing it after the first data transaction leaves that one in memory and makes the next
		// transaction merge.
		threshold.bindRoot(0L);
		try {
			Map r = tx(c, "[{:p/name \"Ann\" :p/age 2} {:db/excise [:p/name \"Xen\"]}]");
			Db db = (Db) p("db", c);
			// The merge covers t 3, a root exists for each of four indexes, and the :eavt memory
			// index is left empty.
			assertEquals(3L, db.indexT);
			assertEquals(4, RT.count(db.roots));
			assertEquals(0, RT.count(db.mem.valAt(Db.EAVT)));
			// Reads now come from storage, yet history, as-of and :avet return the same pairs they
			// would have before the merge.
			assertEquals(read("[[1 true] [1 false] [2 true]]"), vs(p("datoms", p("history", db), k(":aevt"), k(":p/age"))));
			assertEquals(read("[[1 true]]"), vs(p("datoms", p("as-of", db, 2L), k(":avet"), k(":p/age"))));
			// Only Ann's name remains in :avet because Xen was excised in the merged transaction.
			assertEquals(read("[[\"Ann\" true]]"), vs(p("datoms", db, k(":avet"), k(":p/name"))));
			assertEquals(RT.count(p("datoms", before, k(":eavt"))), RT.count(p("datoms", db, k(":eavt"))));
			// Seeking :avet from A starts at Ann, and seeking from B starts past her.
			assertEquals("Ann", ((Datom) RT.first(p("seek-datoms", db, k(":avet"), k(":p/name"), "A"))).v);
			assertNotEquals("Ann", ((Datom) RT.first(p("seek-datoms", db, k(":avet"), k(":p/name"), "B"))).v);
			tx(c, "[{:p/name \"Cy\"}]");
			// The threshold is still zero, so the next transaction merges again and index-t moves
			// to 4, while the earlier report's db-after keeps basis-t 3.
			assertEquals(4L, ((Db) p("db", c)).indexT);
			assertEquals(3L, p("basis-t", r.get(k(":db-after"))));
		} finally {
			threshold.bindRoot(old);
		}
	}

	@Test
	void fulltextFindsValuesByTermAndQueueGetsReports() {
		Object c = conn();
		// The queue is taken before transacting so it receives a report for each of the two
		// transactions.
		BlockingQueue q = (BlockingQueue) p("tx-report-queue", c);
		tx(c, "[{:p/name \"Ann\" :p/bio \"Likes red Apples\"} {:p/name \"Bob\" :p/bio \"apple pie\"}]");
		tx(c, "[{:p/name \"Ann\" :p/bio \"now blue\"}]");
		Object db = p("db", c);
		// Ann's bio no longer contains apples, and Bob's apple does not match the term apples, so
		// the search finds nothing.
		assertEquals(read("[]"), Clojure.var("clojure.core", "vec").invoke(Clojure.var("torvania.db", "fulltext").invoke(db, k(":p/bio"), "apples")));
		assertEquals(1, RT.count(Clojure.var("torvania.db", "fulltext").invoke(db, k(":p/bio"), "Apple pie")));
		assertEquals(2, q.size());
		assertEquals(k(":db.type/string"), RT.get(Clojure.var("torvania.db", "attr").invoke(db, k(":p/bio")), k(":db/valueType")));
	}
}

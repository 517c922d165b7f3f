package torvania;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class IntegrityTest {
	static {
		Clojure.var("clojure.core", "load-string").invoke("(ns integrity-test (:require [torvania.peer :as p] [torvania.integrity :as i]"
				+ " [torvania.index :as ix] [torvania.fressian :as f] [torvania.garbage :as g]))"
				+ "(defn build [n] (let [uri (str \"torvania:mem://\" n)] (p/create-database uri)"
				+ " (let [c (p/connect uri)]"
				+ "  @(p/transact c [{:db/ident :p/name :db/valueType :db.type/string :db/cardinality :db.cardinality/one :db/unique :db.unique/identity}"
				+ "   {:db/ident :p/friend :db/valueType :db.type/ref :db/cardinality :db.cardinality/many}"
				+ "   {:db/ident :p/bio :db/valueType :db.type/string :db/cardinality :db.cardinality/one :db/fulltext true}"
				+ "   {:db/ident :p/seen :db/valueType :db.type/long :db/cardinality :db.cardinality/one :db/noHistory true}"
				+ "   {:db/ident :p/age :db/valueType :db.type/long :db/cardinality :db.cardinality/one :db/index true}])"
				+ "  @(p/transact c [{:db/id \"x\" :p/name \"Ann\" :p/age 30 :p/bio \"likes green tea\" :p/seen 1}"
				+ "                  {:db/id \"y\" :p/name \"Bob\" :p/friend \"x\"} {:db/id \"z\" :p/name \"Cy\"}])"
				+ "  @(p/transact c [[:db/add [:p/name \"Ann\"] :p/seen 2] [:db/add \"q\" :db/excise [:p/name \"Cy\"]]])"
				+ "  (alter-var-root #'ix/MIN_MAIN_INDEX_THRESHOLD (constantly 0))"
				+ "  (try @(p/transact c [{:db/id [:p/name \"Ann\"] :p/age 31}]) (finally (alter-var-root #'ix/MIN_MAIN_INDEX_THRESHOLD (constantly 100000000))))"
				+ "  @(p/transact c [{:db/id [:p/name \"Bob\"] :p/age 40 :p/bio \"Tea and books\"}])"
				+ "  (g/gc (:store (p/db c)) (java.util.Date.)) uri)))"
				+ "(defn put [db x] (let [id (f/squuid)] (.create_val (:store db) id (f/write-val x @f/user-write-handlers)) id))"
				+ "(defn with [db k v] (let [m (into {} (map (fn [k] [k (get db k)])) [:store :olookup :name :t :index-t :roots :mem :attrs :idents])"
				+ "  m (assoc m k v)] (torvania.db.Db. (:store m) (:olookup m) (:name m) (:t m) (:index-t m) (:roots m) (:mem m) (:attrs m) (:idents m) nil nil false)))"
				+ "(defn datom [db e a v t added] (torvania.db.Datom. e (p/entid db a) v (bit-or (bit-shift-left 1 42) t) added))"
				+ "(defn mem+ [db d & ixs] (with db :mem (reduce (fn [m k] (update m k conj d)) (:mem db) ixs)))"
				+ "(defn rules [ps] (set (map :rule ps)))");
	}

	static Object clj(String code) {
		return Clojure.var("clojure.core", "load-string").invoke("(in-ns 'integrity-test) " + code);
	}

	static String out(String code) {
		return (String) clj("(with-out-str " + code + ")");
	}

	@Test
	void validateAllPassesOnADatabaseBuiltThroughThePeer() {
		clj("(def uri (build \"good\"))");
		assertTrue((Boolean) clj("(pos? (:index-t (p/db (p/connect uri))))"), "a merge happened");
		String report = out("(def all (i/validate-all uri))");
		assertTrue(report.contains("crosscheck-indexes: ok") && report.contains("validate-garbage: ok"), report);
		assertTrue(report.endsWith("validate-all torvania:mem://good: ok\n"), report);
		assertEquals(0, RT.count(clj("all")));
		assertEquals(0, RT.count(clj("(concat (i/selfcheck-index-cli {:uri uri}) (i/validate-log-cli {:uri uri}) (i/crosscheck-log-cli {:uri uri}))")));
		assertTrue(out("(i/validate-memory-safe uri)").endsWith("validate-memory-safe torvania:mem://good: ok\n"));
		assertEquals(clj("[0 1 2 3 4 5]"), clj("(i/tx-range-ts (p/connect uri))"));
	}

	@Test
	void indexDatomsMissingOrForeignAreFoundByTheCrosschecks() {
		clj("(def db (p/db (p/connect (build \"cross\")))) (def d (first (p/datoms db :eavt [:p/name \"Bob\"] :p/age)))");
		assertNotNull(clj("d"), "Bob's age is in memory");
		Object ps = clj("(let [bad (with db :mem (update (:mem db) :aevt disj d))] (i/crosscheck-eavt-aevt bad bad nil))");
		assertEquals(clj("[{:rule \"datom of :eavt not found by a seek in :aevt\" :datom d :index :aevt}]"), ps);
		clj("(def e (datom db 999 :p/age 7 5 true))");
		Object ps2 = clj("(let [bad (mem+ db e :avet)] (i/crosscheck-indexes bad))");
		assertEquals(clj("#{\"datom of :avet not found by a seek in :eavt\" \"datom of :avet not found by a seek in :aevt\"}"), clj("(rules " + RT.printString(ps2) + ")"));
		assertEquals(2, RT.count(ps2));
		assertThrows(IllegalArgumentException.class, () -> clj("(i/unfindable-datom-seq db :vaet nil)"));
	}

	@Test
	void storageSegmentFaultsAreFoundByTheDirAndSegmentChecks() {
		clj("(def db (i/get-db (build \"segs\")))"
				+ "(def rnode (:root ((:olookup db) (:eavt (:roots db)))))"
				+ "(def dir ((:olookup db) (first (.dirids rnode))))"
				+ "(def seg ((:olookup db) (first (.segids dir))))"
				+ "(def swapped (let [ds (vec (seq seg))] (ix/transpose (into-array Object (assoc ds 0 (ds 1) 1 (ds 0))))))"
				+ "(def badseg (put db swapped))"
				+ "(def baddir (put db (torvania.index.DirNode. (.keydata dir) (into-array Object (cons badseg (rest (.segids dir)))) (.offsets dir)"
				+ "  (long-array (cons 1 (rest (.counts dir)))))))"
				+ "(def badroot (put db (assoc ((:olookup db) (:eavt (:roots db))) :root (torvania.index.RootNode. (.keydata rnode)"
				+ "  (into-array Object (cons baddir (rest (.dirids rnode))))))))"
				+ "(def bad (with db :roots (assoc (:roots db) :eavt badroot)))");
		Object ps = clj("(i/crosscheck-dir-segs {:db bad :olookup (:olookup db)} nil)");
		assertEquals(clj("[{:rule \"dir count differs from the segment's datoms\" :index :eavt :segment badseg :dir baddir}]"), ps);
		Object unf = clj("(rules (i/unfindable-datom-seq bad :eavt nil))");
		assertTrue(RT.booleanCast(clj("(contains? " + RT.printString(unf) + " \"datom out of order in :eavt\")")), String.valueOf(unf));
		assertEquals(clj("{:type :index-dir :segments (count (.segids dir)) :index :eavt}"),
				clj("(select-keys (i/describe-segment \"torvania:mem://segs\" (first (.dirids rnode))) [:type :segments :index])"));
		clj("(def oldroot (str (java.util.UUID. (bit-shift-left 1000 16) 1)))"
				+ "(.create_val (:store db) oldroot (f/write-val ((:olookup db) (:eavt (:roots db))) @f/user-write-handlers))");
		Object ms = clj("(i/validate-segids-ascending-millis {:db (with db :roots (assoc (:roots db) :eavt oldroot)) :olookup (:olookup db)} nil)");
		assertEquals(RT.count(clj("(.dirids rnode)")), RT.count(ms));
		assertEquals("storage id later than the node that reaches it, or than ", ((String) RT.get(RT.first(ms), clj(":rule"))).replaceAll("\\d+$", ""));
	}

	@Test
	void schemaRuleFaultsInAnIndexAreFoundByTheirChecks() {
		clj("(def db (p/db (p/connect (build \"rules\")))) (def ann (p/entid db [:p/name \"Ann\"]))");
		Object uv = clj("(let [d (datom db 555 :p/name \"Ann\" 5 true)] (i/unique-violation-seq (mem+ db d :eavt :aevt :avet)))");
		assertEquals(clj("[:p/name \"Ann\"]"), clj("(let [[a b] (:datoms (first " + RT.printString(uv) + "))] [(p/ident db (.a a)) (.v b)])"));
		Object rc = clj("(let [d (datom db ann :p/age 99 5 true)] (i/restated-card-one-seq (mem+ db d :eavt :aevt :avet) (fn [p] (assert (:rule p)))))");
		assertEquals(1, RT.count(rc));
		assertEquals(1, RT.count(clj("(let [d (datom db ann :p/age 99 5 true)] (i/dups (mem+ db d :eavt :aevt :avet) :p/age))")));
		Object nh = clj("(i/validate-nohistory (mem+ db (datom db ann :p/seen 2 5 false) :aevt))");
		assertEquals(clj("\"history kept for a :db/noHistory attribute\""), RT.get(RT.first(nh), clj(":rule")));
		assertEquals(clj("#{(p/entid db :p/seen)}"), clj("(i/ever-nohistory-attrs db)"));
		Object ex = clj("(i/validate-excision {:db db :e ann :t 4})");
		assertEquals(clj("#{\"datom of an entity excised at t 4 is still in the index\"}"), clj("(rules " + RT.printString(ex) + ")"));
		assertEquals(0, RT.count(clj("(i/validate-excision {:db db :e ann :t (inc (:index-t db))})")));
	}

	@Test
	void logGarbageAndFulltextFaultsInStorageAreFoundByTheirChecks() {
		clj("(def uri (build \"store\")) (def conn (p/connect uri)) (def cr (i/connection-resources uri)) (def db (:db cr))");
		clj("(let [s (:cluster cr) root ((:olookup cr) (.get_ref s (:ref cr))) seg (put db {:t 3 :data []})]"
				+ " (.set_ref s (:ref cr) (put db (conj root [3 (put db [[3 seg]])])) nil))");
		Object to = clj("(rules (i/validate-t-order cr nil))");
		assertEquals(clj("#{\"log t not after the t before it (5)\"}"), to);
		assertEquals(clj("[{:rule \"t in the log has no transaction with :db/txInstant\" :t 3}]"), clj("(i/crosscheck-tx-range-with-tx-instant conn)"));
		clj("(def seg (first (.segids ((:olookup db) (first (.dirids (:root ((:olookup db) (:aevt (:roots db))))))))))"
				+ "(g/mark-garbage (:cluster cr) (:olookup cr) [seg]) (await @#'g/garbage-agent)");
		assertEquals(clj("[{:rule \"id marked as garbage is reached from the index roots of database store\" :segment seg}]"),
				clj("(try (i/validate-garbage cr nil) (finally (g/ensure-root-ref (:cluster cr) true)))"));
		clj("(let [s (:cluster cr) cfs ((:olookup cr) (.get_ref s \"store/cfs\"))] (.delete s (get cfs (str \"ft/\" (p/entid db :p/bio) \"/books\"))))");
		Object ft = clj("(rules (i/validate-fulltext db (:olookup cr)))");
		assertEquals(clj("#{\"file system path names a val missing from storage\" \"fulltext path names no file of entity ids\""
				+ " \"fulltext file of term \\\"books\\\" lacks the datom's entity\"}"), ft);
	}
}

/*
 * Tests the torvania.integrity checks by building small in-memory databases through the peer API,
 * planting one fault at a time and asserting the rule each check reports. Faults go into in-memory
 * indexes, stored segments, the log, garbage marks or fulltext files. The static block defines a
 * Clojure namespace holding the fixture builder and helpers that forge Db values and stored nodes.
 * clj evaluates later snippets in that namespace, so vars defined by one call (uri, db, seg and
 * the like) stay visible to later calls and are redefined across tests. Most assertions go through
 * is, which compares Clojure forms and prints the actual value on failure.
 */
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
				+ "  (let [was @#'ix/MIN_MAIN_INDEX_THRESHOLD] (alter-var-root #'ix/MIN_MAIN_INDEX_THRESHOLD (constantly 0))"
				+ "   (try @(p/transact c [{:db/id [:p/name \"Ann\"] :p/age 31}]) (finally (alter-var-root #'ix/MIN_MAIN_INDEX_THRESHOLD (constantly was)))))"
				+ "  @(p/transact c [{:db/id [:p/name \"Bob\"] :p/age 40 :p/bio \"Tea and books\"}])"
				+ "  (g/gc (:store (p/db c)) (java.util.Date.)) uri)))"
				+ "(defn put [db x] (let [id (f/squuid)] (.create_val (:store db) id (f/write-val x ix/common-write-handlers)) id))"
				+ "(defn with [db k v] (let [m (into {} (map (fn [k] [k (get db k)])) [:store :olookup :name :t :index-t :roots :mem :attrs :idents])"
				+ "  m (assoc m k v)] (torvania.db.Db. (:store m) (:olookup m) (:name m) (:t m) (:index-t m) (:roots m) (:mem m) (:attrs m) (:idents m) nil nil false)))"
				+ "(defn datom [db e a v t added] (torvania.db.Datom. e (p/entid db a) v (bit-or (bit-shift-left 1 torvania.db.Db/SHIFT) t) added))"
				+ "(defn mem+ [db d & ixs] (with db :mem (reduce (fn [m k] (update m k conj d)) (:mem db) ixs)))"
				+ "(defn rules [ps] (set (map :rule ps)))");
	}

	/**
	 * Each call is a separate load-string, so the in-ns prefix is needed for the helper names and
	 * aliases to resolve; the result is the value of the last form, and defs stay in the namespace
	 * between calls.
	 */
	static Object clj(String code) {
		return Clojure.var("clojure.core", "load-string").invoke("(in-ns 'integrity-test) " + code);
	}

	/** Asserts that expected and actual (Clojure forms) are equal, showing actual when not. */
	static void is(String expected, String actual) {
		// actual is bound and evaluated first, then expected, so an expected form may read state
		// the actual form changed, such as an atom; on a mismatch the result is the pr-str of
		// actual, which becomes the failure message.
		Object r = clj("(let [a " + actual + "] (if (= " + expected + " a) true (pr-str a)))");
		assertEquals(Boolean.TRUE, r, String.valueOf(r));
	}

	static String out(String code) {
		// The validators print their per-check reports to *out*, which with-out-str returns as one
		// string.
		return (String) clj("(with-out-str " + code + ")");
	}

	@Test
	void validateAllPassesOnADatabaseBuiltThroughThePeer() {
		clj("(def uri (build \"good\"))");
		// index-t is above zero only if the zero-threshold transaction in build merged into
		// storage, so the storage-side checks below have segments to walk.
		assertTrue((Boolean) clj("(pos? (:index-t (p/db (p/connect uri))))"), "a merge happened");
		// def keeps validate-all's return value as all while out captures its printed report; an
		// empty return means no problems were found.
		String report = out("(def all (i/validate-all uri))");
		assertTrue(report.contains("crosscheck-indexes: ok") && report.contains("validate-garbage: ok"), report);
		assertTrue(report.endsWith("validate-all torvania:mem://good: ok\n"), report);
		assertEquals(0, RT.count(clj("all")));
		// The three CLI entry points take an options map and return problem seqs, which together
		// must be empty.
		assertEquals(0, RT.count(clj("(concat (i/selfcheck-index-cli {:uri uri}) (i/validate-log-cli {:uri uri}) (i/crosscheck-log-cli {:uri uri}))")));
		assertTrue(out("(i/validate-memory-safe uri)").endsWith("validate-memory-safe torvania:mem://good: ok\n"));
		// The log holds t 0 and then one t for each of build's five transactions, in order.
		assertEquals(clj("[0 1 2 3 4 5]"), clj("(i/tx-range-ts (p/connect uri))"));
	}

	@Test
	void indexDatomsMissingOrForeignAreFoundByTheCrosschecks() {
		// Bob's age 40 was transacted after the threshold was restored, so d sits in the in-memory
		// indexes where it can be removed or added again.
		clj("(def db (p/db (p/connect (build \"cross\")))) (def d (first (p/datoms db :eavt [:p/name \"Bob\"] :p/age)))");
		assertNotNull(clj("d"), "Bob's age is in memory");
		// with rebuilds the Db from nine of its fields with one replaced, here :mem with d dropped
		// from :aevt only; :eavt still holds d, so the seek into :aevt misses and exactly one
		// problem is expected.
		is("[{:rule \"datom of :eavt not found by a seek in :aevt\" :datom d :index :aevt}]",
				"(let [bad (with db :mem (update (:mem db) :aevt disj d))] (i/crosscheck-eavt-aevt bad bad nil))");
		// mem+ conjes a datom into each named in-memory index via with, and datom resolves the
		// attribute ident and sets the bit at Db/SHIFT over t, here 5; a datom placed only in
		// :avet is missed by seeks into both other indexes, giving two problems in that order.
		is("[\"datom of :avet not found by a seek in :eavt\" \"datom of :avet not found by a seek in :aevt\"]",
				"(map :rule (i/crosscheck-indexes (mem+ db (datom db 999 :p/age 7 5 true) :avet)))");
		// An index keyword outside the four accepted ones is refused with IllegalArgumentException
		// rather than yielding an empty seq.
		is("\"Unknown index :vaet, expected one of :eavt :aevt :avet :raet\"", "(try (i/unfindable-datom-seq db :vaet nil) (catch IllegalArgumentException x (.getMessage x)))");
	}

	@Test
	void storageSegmentFaultsAreFoundByTheDirAndSegmentChecks() {
		// rnode, dir and seg follow the stored :eavt tree down its first branch. swapped exchanges
		// the datoms at positions 1 and 2 and transposes back to segment form. put stores each
		// forged node under a fresh squuid, so baddir points at badseg with count 1 and badroot at
		// baddir. bad reads through this forged tree while the original nodes stay in the store.
		clj("(def db (i/get-db (build \"segs\")))"
				+ "(def rnode (:root ((:olookup db) (:eavt (:roots db)))))"
				+ "(def dir ((:olookup db) (first (.dirids rnode))))"
				+ "(def seg ((:olookup db) (first (.segids dir))))"
				+ "(def swapped (let [ds (vec (seq seg))] (ix/transpose (into-array Object (assoc ds 1 (ds 2) 2 (ds 1))))))"
				+ "(def badseg (put db swapped))"
				+ "(def baddir (put db (torvania.index.DirNode. (.keydata dir) (into-array Object (cons badseg (rest (.segids dir)))) (.offsets dir)"
				+ "  (long-array (cons 1 (rest (.counts dir)))))))"
				+ "(def badroot (put db (assoc ((:olookup db) (:eavt (:roots db))) :root (torvania.index.RootNode. (.keydata rnode)"
				+ "  (into-array Object (cons baddir (rest (.dirids rnode))))))))"
				+ "(def bad (with db :roots (assoc (:roots db) :eavt badroot)))");
		// Only the first dir entry was changed, and swapping keeps the segment's datom count, so
		// the forged count of 1 is the single mismatch expected.
		is("[{:rule \"dir count differs from the segment's datoms\" :index :eavt :segment badseg :dir baddir}]",
				"(i/crosscheck-dir-segs {:db bad :olookup (:olookup db)} nil)");
		// The swapped pair breaks :eavt sort order; only the presence of that rule is asserted,
		// not the whole list.
		is("true", "(contains? (rules (i/unfindable-datom-seq bad :eavt nil)) \"datom out of order in :eavt\")");
		// describe-segment reads the original root's first dir node by id, so its segment count is
		// that of the unaltered dir.
		is("{:type :index-dir :segments (count (.segids dir)) :index :eavt}",
				"(select-keys (i/describe-segment \"torvania:mem://segs\" (first (.dirids rnode))) [:type :segments :index])");
		// oldroot is a hand-built UUID under which a copy of the current :eavt root value is
		// stored; with the db pointed at it, every dir id it lists is reported with oldroot as its
		// parent, as the expected seq shows.
		clj("(def oldroot (str (java.util.UUID. (bit-shift-left 1000 16) 1)))"
				+ "(.create_val (:store db) oldroot (f/write-val ((:olookup db) (:eavt (:roots db))) ix/common-write-handlers))");
		is("(map (fn [d] {:segment d :parent oldroot}) (.dirids rnode))",
				"(map #(dissoc % :rule) (i/validate-segids-ascending-millis (assoc (i/connection-resources \"torvania:mem://segs\") :db (with db :roots (assoc (:roots db) :eavt oldroot))) nil))");
		// Deleting the segment is not enough on its own: clearing the olookup cache makes the next
		// read go to the store, where validate-all then finds the segment missing.
		clj("(.delete (:store db) (first (.segids dir))) (torvania.cache/clear (:olookup db))");
		String r = out("(i/validate-all \"torvania:mem://segs\")"); assertTrue(r.contains("segment missing or empty"), r);
	}

	@Test
	void schemaRuleFaultsInAnIndexAreFoundByTheirChecks() {
		clj("(def db (p/db (p/connect (build \"rules\")))) (def ann (p/entid db [:p/name \"Ann\"]))");
		// A second entity, 555, given Ann's unique name in all three memory indexes yields one
		// violation; its two datoms are reduced to the pair of entity ids and the shared value.
		is("[[#{ann 555} \"Ann\"]]", "(map (fn [p] (let [[a b] (:datoms p)] [(set [(.e a) (.e b)]) (.v b)])) (i/unique-violation-seq (mem+ db (datom db 555 :p/name \"Ann\" 5 true) :eavt :aevt :avet)))");
		// Ann's age is 31 in storage, so adding 99 in memory gives her two values of a
		// cardinality-one attribute; failed collects what the check hands to its callback.
		clj("(def two (mem+ db (datom db ann :p/age 99 5 true) :eavt :aevt :avet)) (def failed (atom []))");
		is("[\"cardinality-one attribute has two values on one entity\"]", "(map :rule (i/restated-card-one-seq two #(swap! failed conj %)))");
		// dups for :p/age returns the same entries the callback received.
		is("@failed", "(i/dups two :p/age)");
		// The collected pair passes restatement? and fails non-unique?, in that order.
		is("[true false]", "(map #(% (:datoms (first @failed))) [i/restatement? i/non-unique?])");
		// A retraction of Ann's noHistory :p/seen value, placed in :aevt, counts as kept history.
		is("[\"history kept for a :db/noHistory attribute\"]", "(map :rule (i/validate-nohistory (mem+ db (datom db ann :p/seen 2 5 false) :aevt)))");
		is("#{(p/entid db :p/seen)}", "(i/ever-nohistory-attrs db)");
		// Given Ann's id and t 3, the check reports her datoms still in the index under one rule;
		// given a t past index-t it reports nothing.
		is("#{\"datom of an entity excised at t 3 is still in the index\"}", "(rules (i/validate-excision {:db db :e ann :t 3}))");
		is("[]", "(i/validate-excision {:db db :e ann :t (inc (:index-t db))})");
	}

	@Test
	void logGarbageAndFulltextFaultsInStorageAreFoundByTheirChecks() {
		// connection-resources supplies the cluster store, the ref naming the log root, the
		// olookup cache and the db used below.
		clj("(def uri (build \"store\")) (def conn (p/connect uri)) (def cr (i/connection-resources uri)) (def db (:db cr))");
		// The log root is read through the ref, and one more entry for t 3 is appended, pointing
		// at a stored node that lists a stored segment with no data. The root is then written
		// back, so its last t falls behind the 5 before it.
		clj("(let [s (:cluster cr) root ((:olookup cr) (.get_ref s (:ref cr))) seg (put db {:t 3 :data []})]"
				+ " (.set_ref s (:ref cr) (put db (conj (vec root) [3 (put db [[3 seg]])])) nil))");
		is("#{\"log t not after the t before it (5)\"}", "(rules (i/validate-t-order cr nil))");
		// The forged t 3 entry carries no transaction datoms, so no :db/txInstant exists for it.
		is("[{:rule \"t in the log has no transaction with :db/txInstant\" :t 3}]", "(i/crosscheck-tx-range-with-tx-instant conn)");
		// seg is the first segment of the first dir of the :aevt tree, so the roots still reach
		// it; awaiting the garbage agent makes the mark visible before the check runs.
		clj("(def seg (first (.segids ((:olookup db) (first (.dirids (:root ((:olookup db) (:aevt (:roots db))))))))))"
				+ "(g/mark-garbage (:cluster cr) (:olookup cr) [seg]) (await @#'g/garbage-agent)");
		// ensure-root-ref runs in finally so it is called even when the check throws.
		is("[{:rule \"id marked as garbage is reached from the index roots of database store\" :segment seg}]",
				"(try (i/validate-garbage cr nil) (finally (g/ensure-root-ref (:cluster cr) true)))");
		// The map under the store/cfs ref keys paths such as ft/<attr id>/<term> to val ids;
		// deleting the val for the term books leaves that path dangling, which the three rules
		// below report.
		clj("(let [s (:cluster cr) cfs ((:olookup cr) (.get_ref s \"store/cfs\"))] (.delete s (get cfs (str \"ft/\" (p/entid db :p/bio) \"/books\"))))");
		is("#{\"file system path names a val missing from storage\" \"fulltext path names no file of entity ids\""
				+ " \"fulltext file of term \\\"books\\\" lacks the datom's entity\"}", "(rules (i/validate-fulltext db (:olookup cr)))");
	}
}

/*
 * Runs Datalog queries through torvania.peer/q, both on one family database built once in setup
 * and on plain Clojure collections used as sources. Queries and inputs are EDN strings read into
 * data by r, and q applies the query var to the parsed query followed by the inputs in order. The
 * tests cover rules and recursion, aggregates, binding forms, functions, entity navigation, error
 * messages and cancellation.
 */
package torvania;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class QueryTest {
	/**
	 * q and entity are filled in setup, and every test reads the same db.
	 */
	static IFn read = Clojure.var("clojure.core", "read-string"), q, entity;
	static Object db;

	static Object r(String s) { return read.invoke(s); }

	static Object q(String query, Object... inputs) { return q.applyTo(RT.cons(r(query), RT.seq(inputs))); }

	@BeforeAll
	static void setup() {
		IFn require = Clojure.var("clojure.core", "require");
		require.invoke(Clojure.read("torvania.peer"));
		q = Clojure.var("torvania.peer", "q");
		entity = Clojure.var("torvania.peer", "entity");
		String uri = "torvania:mem://query-test";
		Clojure.var("torvania.peer", "create-database").invoke(uri);
		Object conn = Clojure.var("torvania.peer", "connect").invoke(uri);
		IFn tx = Clojure.var("torvania.peer", "transact");
		RT.var("clojure.core", "deref").invoke(tx.invoke(conn, r("[{:db/ident :p/name :db/valueType :db.type/string :db/cardinality :db.cardinality/one :db/unique :db.unique/identity}"
				+ " {:db/ident :p/age :db/valueType :db.type/long :db/cardinality :db.cardinality/one}"
				+ " {:db/ident :p/parent :db/valueType :db.type/ref :db/cardinality :db.cardinality/many}]")));
		// ann is bob's parent, and bob is parent of cy and di; their ages are 70, 40, 12 and 10.
		RT.var("clojure.core", "deref").invoke(tx.invoke(conn, r("[{:db/id \"a\" :p/name \"ann\" :p/age 70} {:db/id \"b\" :p/name \"bob\" :p/age 40 :p/parent \"a\"}"
				+ " {:db/id \"c\" :p/name \"cy\" :p/age 12 :p/parent \"b\"} {:db/id \"d\" :p/name \"di\" :p/age 10 :p/parent \"b\"}]")));
		db = Clojure.var("torvania.peer", "db").invoke(conn);
	}

	/**
	 * anc holds for a direct parent, or recursively for any ancestor of a parent.
	 */
	static final String ANC = "[[(anc ?x ?y) [?x :p/parent ?y]] [(anc ?x ?y) [?x :p/parent ?z] (anc ?z ?y)]]";

	@Test
	void ruleAndAggregateOverDb() {
		// Counting ?n per ancestor gives ann 3 descendants (bob, cy, di) and bob 2 (cy, di); cy
		// and di are no one's ancestors and so form no group.
		assertEquals(r("#{[\"ann\" 3] [\"bob\" 2]}"),
				q("[:find ?an (count ?n) :in $ % :where [?e :p/name ?n] (anc ?e ?a) [?a :p/name ?an]]", db, r(ANC)));
		assertEquals(r("#{[\"ann\" 3]}"), q("[:find ?n (count ?d) :in $ % ?n :where [?a :p/name ?n] (anc ?d ?a)]", db, r(ANC), "ann"));
		// :with ?e keeps one row per entity before summing; ages under 50 are 40, 12 and 10, so
		// 62.
		assertEquals(62L, q("[:find (sum ?a) . :with ?e :where [?e :p/age ?a] [(< ?a 50)]]", db));
	}

	@Test
	void queryOverCollections() {
		Object people = r("[[\"ann\" 30 \"oslo\"] [\"bob\" 40 \"oslo\"] [\"cy\" 25 \"rome\"]]");
		// Rows group by city: oslo has two people with max age 40, rome one aged 25.
		assertEquals(r("#{[\"oslo\" 2 40] [\"rome\" 1 25]}"), q("{:find [?c (count ?n) (max ?a)] :in [$] :where [[?n ?a ?c]]}", people));
		// The map source acts as key-value tuples, and only oslo has an entry, so cy in rome drops
		// out.
		assertEquals(r("#{[\"ann\" \"rome\"] [\"bob\" \"rome\"]}"), q("[:find ?n ?c2 :in $p $m :where [$p ?n _ ?c] [$m ?c ?c2]]", people, r("{\"oslo\" \"rome\"}")));
	}

	@Test
	void entityThroughRefAndBack() {
		Object bob = entity.invoke(db, r("[:p/name \"bob\"]"));
		// A card-many ref returns a set of entities, so first takes the single parent.
		Object ann = RT.first(RT.get(bob, Keyword.intern("p", "parent")));
		assertEquals("ann", RT.get(ann, Keyword.intern("p", "name")));
		// The underscore form of the attribute walks the ref backwards, to the entities naming ann
		// as parent.
		Object kids = RT.get(ann, Keyword.intern("p", "_parent"));
		assertEquals(RT.set(bob), kids);
		// ann counts two attributes, name and age; the reverse ref is not counted.
		assertEquals(2, RT.count(ann));
		Clojure.var("torvania.query", "touch").invoke(bob);
		String s = RT.printString(bob);
		assertTrue(s.contains(":p/name \"bob\"") && s.contains(":p/age 40"), s);
		// An ident that names no entity gives null rather than an exception.
		assertNull(entity.invoke(db, r(":no/such")));
	}

	@Test
	void bindingForms() {
		Object rel = r("[[1 :a] [2 :b] [3 :c]]");
		// ?n bound to the scalar 2 selects the :b row, and the dot find returns one value.
		assertEquals(r(":b"), q("[:find ?k . :in $ ?n :where [?n ?k]]", rel, 2L));
		// Collection binding tries 1, 3 and 9, and 9 has no row; the result is turned into a set
		// since its order is not asserted.
		assertEquals(r("#{:a :c}"), RT.set(RT.seqToArray(RT.seq(q("[:find [?k ...] :in $ [?n ...] :where [?n ?k]]", rel, r("[1 3 9]"))))));
		assertEquals(r("[2 :b]"), q("[:find [?n ?k] :in $ [?n ?k] :where [?n ?k]]", rel, r("[2 :b]")));
		// Relation binding joins on ?k: only :c matches, and its ?n 3 becomes ?k2 through (* ?n
		// 1).
		assertEquals(r("#{[3 \"x\"]}"), q("[:find ?k2 ?s :in $ [[?k ?s]] :where [?n ?k] [(* ?n 1) ?k2]]", rel, r("[[:c \"x\"] [:z \"y\"]]")));
		// With no $ in :in, the relation itself is bound and then filtered by the predicate.
		assertEquals(r("#{[2]}"), q("[:find ?n :in [[?n ?k]] :where [(= ?k :b)]]", rel));
		// Repeating ?a in one pattern matches only tuples whose two elements are equal.
		assertEquals(r("#{[1]}"), q("[:find ?a :where [?a ?a]]", r("[[1 1] [2 3]]")));
		assertEquals(r("#{}"), q("[:find ?e :where [?e :p/parent ?e]]", db));
	}

	@Test
	void recursionThroughACycleEnds() {
		Object rules = r("[[(reach ?a ?b) [$ ?a ?b]] [(reach ?a ?b) (reach ?a ?c) [$ ?c ?b]]]");
		// The edges form a cycle 1, 2, 3, back to 1, yet the query still returns, with 1 reached
		// through the cycle and the separate pair 4 to 5 never reached.
		assertEquals(r("#{[1] [2] [3]}"), q("[:find ?b :in $ % :where (reach 1 ?b)]", r("#{[1 2] [2 3] [3 1] [4 5]}"), rules));
	}

	@Test
	void predicatesAndFunctions() {
		Object nums = r("[[1] [2] [3] [4]]");
		assertEquals(r("#{[3 9] [4 16]}"), q("[:find ?n ?sq :where [?n] [(> ?n 2)] [(* ?n ?n) ?sq]]", nums));
		// [?i ...] binds each element of (range ?n): 1 gives 0, 2 gives 0 and 1, and the later
		// predicate drops 3 and 4.
		assertEquals(r("#{[1 0] [2 0] [2 1]}"), q("[:find ?n ?i :where [?n] [(range ?n) [?i ...]] [(< ?n 3)]]", nums));
		assertEquals(r("#{[4]}"), q("[:find ?n :where [?n] [(= ?n 4)]]", nums));
		// Interning user/neg as clojure.core/- lets a namespaced symbol in a function clause
		// resolve; (- 4) is -4.
		clojure.lang.Var.intern(clojure.lang.Namespace.findOrCreate(clojure.lang.Symbol.intern("user")), clojure.lang.Symbol.intern("neg"), RT.var("clojure.core", "-").deref());
		assertEquals(r("#{[-4]}"), q("[:find ?m :where [?n] [(user/neg ?n) ?m] [(= ?n 4)]]", nums));
	}

	@Test
	void invalidQueriesNameTheFault() {
		Object c = r("[[1]]");
		// Each invalid query pairs with text its message must contain. They cover an unbound find
		// var, an unknown source, a rule call without %, a misspelt key, an unknown function, a
		// predicate before its var is bound, an input count mismatch and an empty find.
		String[][] cases = {{"[:find ?y :where [?x]]", "?y"}, {"[:find ?x :where [$b ?x]]", "$b"}, {"[:find ?x :where (r ?x)]", "add %"},
				{"{:find [?x] :wher [[?x]]}", ":wher"}, {"[:find ?x :where [?x] [(nope ?x)]]", "nope"}, {"[:find ?x :where [(> ?x 1)] [?x]]", "?x is not bound"},
				{"[:find ?x :in $ ?y :where [?x]]", "2 inputs"}, {"[:find :where [?x]]", "no :find"}};
		for (String[] k : cases) {
			ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> q(k[0], c), k[0]);
			assertTrue(e.getMessage().contains(k[1]), e.getMessage());
		}
	}

	@Test
	void cancelStopsAQuery() {
		// partv cuts a vector into vectors of at most 2 elements.
		assertEquals(r("[[1 2] [3]]"), Clojure.var("clojure.core", "eval").invoke(r("(torvania.datalog/partv 2 [1 2 3])")));
		clojure.lang.Var cancel = RT.var("torvania.datalog", "*cancel*");
		// Binding *cancel* on this thread to an atom holding :stop makes the query throw; the
		// binding is popped in finally so later tests on this thread are unaffected.
		clojure.lang.Var.pushThreadBindings(RT.map(cancel, new clojure.lang.Atom(Keyword.intern("stop"))));
		try {
			ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> q("[:find ?x :where [?x]]", r("[[1]]")));
			assertTrue(e.getMessage().contains("cancelled"), e.getMessage());
		} finally {
			clojure.lang.Var.popThreadBindings();
		}
	}
}

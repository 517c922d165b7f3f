/*
 * Tests for torvania.index that build datom indexes in an in-memory MemStore and read them back.
 * The BeforeAll hook loads the namespace, opens the store at a mem URI, and builds olookup, which
 * fetches a stored value by id and decodes it with the index's Fressian read handlers. db shapes a
 * database value from datoms, merge writes it into index roots through merge-db, and read loads
 * one index root and lists its datoms, optionally narrowed by leading components. The tests cover
 * merging with retractions and excision, adding an AVET index later, segment splitting,
 * comparators, the search helpers, error paths, Fressian round trips and root setup.
 */
package torvania;

import clojure.java.api.Clojure;
import clojure.lang.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import torvania.cluster.MemStore;
import torvania.db.Datom;

import java.nio.ByteBuffer;
import java.util.*;

import static org.junit.jupiter.api.Assertions.*;

class IndexTest {
	static final Keyword EAVT = Keyword.intern("eavt"), AEVT = Keyword.intern("aevt"), AVET = Keyword.intern("avet"), RAET = Keyword.intern("raet");
	static final Keyword[] IDXS = {EAVT, AEVT, AVET, RAET};
	/**
	 * NAME is indexed, so its datoms go to AVET; FRIEND is a ref, so its datoms go to RAET; EXCISE
	 * is the id that idents gives for :db/excise.
	 */
	static final long NAME = 10, AGE = 11, FRIEND = 12, EXCISE = 13;
	static MemStore store;
	static ILookup olookup;

	@BeforeAll
	static void load() {
		Clojure.var("clojure.core", "require").invoke(Symbol.intern("torvania.index"));
		store = MemStore.forUri("torvania:mem://index-test");
		IFn read = (IFn) v("torvania.fressian", "val->obj").invoke(v("torvania.index", "index-read-handlers").deref());
		olookup = new ILookup() {
			public Object valAt(Object k) {
				return read.invoke(store.get_val(k));
			}

			// The not-found form ignores nf and decodes in the same way, so an id that is not
			// stored is not turned into nf.
			public Object valAt(Object k, Object nf) {
				return valAt(k);
			}
		};
	}

	static Var v(String ns, String name) {
		return RT.var(ns, name);
	}

	static Object ix(String name, Object... args) {
		return v("torvania.index", name).applyTo(RT.seq(args));
	}

	static Datom d(long e, long a, Object v, long tx, boolean added) {
		return new Datom(e, a, v, tx, added);
	}

	/**
	 * Each index's comparator var is named after its keyword with -cmpi added, for example
	 * eavt-cmpi.
	 */
	static Object cmp(Keyword k) {
		return v("torvania.index", k.getName() + "-cmpi").deref();
	}

	/**
	 * When noHistoryAge is true, AGE gets :db/noHistory, which makes its retractions drop both the
	 * assertion and the retraction in the first test.
	 */
	static IPersistentMap attrs(boolean noHistoryAge) {
		IPersistentMap age = RT.map(Keyword.intern("db", "id"), AGE);
		return RT.map(NAME, RT.map(Keyword.intern("db", "id"), NAME, Keyword.intern("db", "index"), true),
				AGE, noHistoryAge ? age.assoc(Keyword.intern("db", "noHistory"), true) : age,
				FRIEND, RT.map(Keyword.intern("db", "id"), FRIEND, Keyword.intern("db", "valueType"), Keyword.intern("db.type", "ref")));
	}

	/** A db value as torvania.db.Db shapes it: mem sorted sets per index, AVET of :db/index attrs, RAET of refs. */
	static IPersistentMap db(Object roots, IPersistentMap attrs, List<Datom> ds) {
		IPersistentMap mem = PersistentArrayMap.EMPTY;
		for (Keyword k : IDXS) {
			List<Object> l = new ArrayList<>();
			// AVET takes only NAME datoms and RAET only FRIEND datoms, while EAVT and AEVT take
			// all of them; each set is sorted by its own index comparator.
			for (Datom x : ds)
				if (k == AVET ? x.a == NAME : k != RAET || x.a == FRIEND) l.add(x);
			mem = mem.assoc(k, v("clojure.core", "sorted-set-by").applyTo(RT.cons(cmp(k), RT.seq(l))));
		}
		// idents maps :db/excise to EXCISE, so datoms of that attribute act as excision requests.
		return RT.map(Keyword.intern("roots"), roots, Keyword.intern("mem"), mem, Keyword.intern("attrs"), attrs, Keyword.intern("olookup"), olookup,
				Keyword.intern("idents"), RT.map(Keyword.intern("db", "excise"), EXCISE));
	}

	static IPersistentMap merge(Object roots, IPersistentMap attrs, List<Datom> ds, long asOf) {
		// asOf is passed to merge-db; with 200, a datom of tx 300 is left out.
		return (IPersistentMap) ix("merge-db", store, olookup, db(roots, attrs, ds), asOf);
	}

	static List<Object> read(Object roots, Keyword k, Object... comps) {
		// load-index resolves, through olookup, the root id stored under the index keyword.
		Object idx = ix("load-index", olookup, RT.get(roots, k));
		List<Object> out = new ArrayList<>();
		// index-datoms receives the index followed by the components, and the seq is copied into a
		// list so it can be compared for equality.
		for (ISeq s = RT.seq(v("torvania.index", "index-datoms").applyTo(RT.cons(idx, RT.seq(comps)))); s != null; s = s.next()) out.add(s.first());
		return out;
	}

	@Test
	void roundTripAndMergeWithRetractions() {
		Datom ann = d(1, NAME, "ann", 100, true), annAge = d(1, AGE, 30L, 100, true), bob = d(2, NAME, "bob", 100, true),
				bobFriend = d(2, FRIEND, 1L, 100, true), cy = d(3, NAME, Keyword.intern("cy"), 101, true), late = d(4, NAME, "late", 300, true);
		// late has tx 300, which is past the asOf of 200, so it does not appear in any index.
		IPersistentMap r1 = merge(PersistentArrayMap.EMPTY, attrs(true), List.of(ann, annAge, bob, bobFriend, cy, late), 200);
		// EAVT orders by entity, then attribute: ann (1,10), annAge (1,11), bob (2,10), bobFriend
		// (2,12), cy (3,10).
		assertEquals(List.of(ann, annAge, bob, bobFriend, cy), read(r1, EAVT));
		assertEquals(List.of(bob, bobFriend), read(r1, EAVT, 2L));
		assertEquals(List.of(ann, bob, cy), read(r1, AEVT, NAME));
		assertEquals(List.of(bob), read(r1, AVET, NAME, "bob"));
		// RAET is read by the ref value 1 and attribute FRIEND, which matches only bob's friend
		// datom.
		assertEquals(List.of(bobFriend), read(r1, RAET, 1L, FRIEND));
		assertEquals(List.of(), read(r1, EAVT, 9L));

		Datom bobGone = d(2, NAME, "bob", 102, false), ageGone = d(1, AGE, 30L, 102, false), dee = d(5, NAME, "dee", 102, true);
		IPersistentMap r2 = merge(r1, attrs(true), List.of(bobGone, ageGone, dee), 200);
		// bob's retraction sorts right after bob because tx 102 follows 100; AGE is noHistory, so
		// its assertion and its retraction both vanish.
		assertEquals(List.of(ann, bob, bobGone, bobFriend, cy, dee), read(r2, EAVT));
		// cy's value is a keyword, which sorts after every string, so it comes after dee.
		assertEquals(List.of(ann, bob, bobGone, dee, cy), read(r2, AVET, NAME));
		// No FRIEND datom changed, so RAET keeps its old root id.
		assertEquals(r1.valAt(RAET), r2.valAt(RAET));
		Set<?> garbage = (Set<?>) RT.get(RT.meta(r2), Keyword.intern("garbage-ids"));
		// The replaced EAVT and AVET roots appear in the garbage-ids metadata, and the unchanged
		// RAET root does not.
		assertTrue(garbage.contains(r1.valAt(EAVT)) && garbage.contains(r1.valAt(AVET)));
		assertFalse(garbage.contains(r1.valAt(RAET)));
		// r1 can still be read after the merge, so listing ids as garbage does not remove them
		// from the store.
		assertEquals(List.of(ann, bob, cy), read(r1, AVET, NAME));
	}

	@Test
	void excisedEntitiesLeaveStoredSegments() {
		Datom ann = d(1, NAME, "ann", 100, true), bob = d(2, NAME, "bob", 100, true);
		IPersistentMap r1 = merge(PersistentArrayMap.EMPTY, attrs(false), List.of(ann, bob), 200);
		// This datom asserts EXCISE with the value 1; afterward entity 1 is gone, together with
		// ann2 added in the same tx, while the excise datom stays.
		Datom excise = d(7, EXCISE, 1L, 101, true);
		IPersistentMap r2 = merge(r1, attrs(false), List.of(excise, d(1, NAME, "ann2", 101, true)), 200);
		assertEquals(List.of(bob, excise), read(r2, EAVT));
		assertEquals(List.of(bob), read(r2, AVET, NAME));
	}

	@Test
	void needsNewAvetAddsStoredDatomsOfNewlyIndexedAttribute() {
		Datom age = d(1, AGE, 30L, 100, true);
		IPersistentMap r1 = merge(PersistentArrayMap.EMPTY, attrs(false), List.of(age), 200);
		// AGE is not indexed yet, so AVET holds nothing for it.
		assertEquals(List.of(), read(r1, AVET, AGE));
		IPersistentMap indexed = attrs(false).assoc(AGE, RT.map(Keyword.intern("db", "id"), AGE, Keyword.intern("db", "index"), true));
		// AGE now has :db/index but none of its datoms are in AVET, so needs-new-avet reports it.
		assertEquals(PersistentHashSet.create(AGE), ix("needs-new-avet", db(r1, indexed, List.of())));
		IPersistentMap r2 = merge(r1, indexed, List.of(), 200);
		// A merge with no new datoms still fills AVET from AGE's stored datoms, after which
		// nothing is reported.
		assertEquals(List.of(age), read(r2, AVET, AGE));
		assertEquals(PersistentHashSet.EMPTY, ix("needs-new-avet", db(r2, indexed, List.of())));
	}

	@Test
	void segmentsSplitBySizeAndDirsByPartition() throws Exception {
		List<Datom> ds = new ArrayList<>();
		// Creates 3000 NAME datoms for entities 1000 to 3999, all in tx 100, already in EAVT
		// order.
		for (long e = 0; e < 3000; e++) ds.add(d(1000 + e, NAME, "name-" + e, 100, true));
		// A partition size of 3 and a 4000-byte segment target, in force only during the merge
		// through with-redefs-fn, produce many segments and directories.
		IPersistentMap small = RT.map(EAVT, 3L, AEVT, 3L, AVET, 3L, RAET, 3L);
		IPersistentMap r = (IPersistentMap) v("clojure.core", "with-redefs-fn").invoke(
				RT.map(v("torvania.index", "DIR_PARTITION_SIZE"), small, v("torvania.index", "SEG_BYTES_TARGET"), 4000L),
				new AFn() {
					public Object invoke() {
						return merge(PersistentArrayMap.EMPTY, attrs(false), ds, 200);
					}
				});
		Object idx = ix("load-index", olookup, r.valAt(EAVT));
		List<Object> entries = new ArrayList<>((Collection<?>) RT.seq(v("torvania.index", "dir-seq").invoke(idx)));
		assertTrue(entries.size() > 9, "segments: " + entries.size());
		// Each directory holds up to 3 segments, so the directory count is the segment count
		// divided by 3 and rounded up; for example, 10 segments give (10 + 2) / 3 = 4.
		assertEquals((entries.size() + 2) / 3, ((torvania.index.Index) idx).root.dirids.length);
		long total = 0;
		for (Object en : entries) {
			assertTrue(((byte[]) store.get_val(RT.get(en, Keyword.intern("seg")))).length <= 4000);
			// Each entry's key is its segment's first datom, and the running total of counts gives
			// that datom's position in ds.
			assertEquals(ds.get((int) total), RT.get(en, Keyword.intern("key")));
			total += (Long) RT.get(en, Keyword.intern("count"));
		}
		assertEquals(3000, total);
		assertEquals(ds, read(r, EAVT));
		Datom mid = ds.get(1500);
		assertEquals(List.of(mid), read(r, EAVT, mid.e));
		// seek-seg picks the segment that should hold entity mid.e, which has to be one of the
		// listed segments.
		Object seg = v("torvania.index", "seek-seg").invoke(idx, ix("idx-key", mid.e));
		assertEquals(entries.size(), RT.count(v("torvania.index", "seg-seq").invoke(idx)));
		TreeSet<Object> segIds = new TreeSet<>();
		for (Object en : entries) segIds.add(RT.get(en, Keyword.intern("seg")));
		assertTrue(segIds.contains(seg));
		IPersistentMap r2 = merge(r, attrs(false), List.of(d(mid.e, NAME, "zz", 300, true)), 400);
		Set<?> garbage = (Set<?>) RT.get(RT.meta(r2), Keyword.intern("garbage-ids"));
		// Adding one datom for that entity rewrites only its segment, so exactly one old segment
		// id appears in garbage, and it is that one.
		assertTrue(garbage.contains(seg));
		assertEquals(1, garbage.stream().filter(segIds::contains).count());
		assertEquals(List.of(mid, d(mid.e, NAME, "zz", 300, true)), read(r2, EAVT, mid.e));
	}

	@Test
	void comparatorsOrderFieldsAndValueTypes() {
		Comparator<Object> eavt = (Comparator<Object>) cmp(EAVT), aevt = (Comparator<Object>) cmp(AEVT), avet = (Comparator<Object>) cmp(AVET),
				raet = (Comparator<Object>) cmp(RAET);
		Datom x = d(1, 20, 5L, 100, true), y = d(2, 10, 3L, 100, true);
		assertTrue(eavt.compare(x, y) < 0);
		// x has the lower entity but the higher attribute, so EAVT puts it first and AEVT puts it
		// last.
		assertTrue(aevt.compare(x, y) > 0);
		// AVET compares the value before the entity, so value 3 comes before value 4 even though
		// entity 2 is greater than 1.
		assertTrue(avet.compare(d(2, 10, 3L, 1, true), d(1, 10, 4L, 1, true)) < 0);
		// RAET puts value 3 with attribute 10 before value 4 with attribute 20, even though its
		// entity, 9, is the larger one.
		assertTrue(raet.compare(d(9, 10, 3L, 1, true), d(1, 20, 4L, 1, true)) < 0);
		// When e, a and v are equal, tx breaks the tie.
		assertTrue(eavt.compare(d(1, 1, "a", 5, true), d(1, 1, "a", 6, true)) < 0);
		// Values of different types sort by type in this order: booleans, numbers (Long and Double
		// compared together), strings, keywords, symbols, UUIDs, dates; within a type they sort by
		// value.
		Object[] ordered = {false, true, -1L, 2.5, 3L, "a", "b", Keyword.intern("a"), Symbol.intern("a"), UUID.randomUUID(), new Date(0)};
		for (int i = 0; i + 1 < ordered.length; i++)
			assertTrue(eavt.compare(d(1, 1, ordered[i], 1, true), d(1, 1, ordered[i + 1], 1, true)) < 0, ordered[i] + " < " + ordered[i + 1]);
		// idx-key for entity 1 sorts before any datom of entity 1, even one with attribute
		// Long.MIN_VALUE + 1.
		assertTrue(eavt.compare(ix("idx-key", 1L), d(1, Long.MIN_VALUE + 1, false, 0, true)) < 0);
	}

	@Test
	void searches() {
		// Three datoms for entities 1, 3 and 5, in EAVT order.
		List<Object> ds = List.of(d(1, 1, 1L, 1, true), d(3, 1, 1L, 1, true), d(5, 1, 1L, 1, true));
		Object eavt = cmp(EAVT), td = ix("transpose", ds);
		// transpose rearranges the datoms for indexed-binary-search; an exact match on the middle
		// datom gives index 1.
		assertEquals(1L, ix("indexed-binary-search", td, ds.get(1), eavt));
		// Entity 4 is absent and would be inserted at index 2, so the result is -(2) - 1 = -3.
		assertEquals(-3L, ix("indexed-binary-search", td, ix("idx-key", 4L), eavt));
		// Entity 2 would be inserted at index 1, giving -(1) - 1 = -2.
		assertEquals(-2L, ix("binary-search", ds, ix("idx-key", 2L), eavt));
		// btree-search returns the index of the last datom that is not greater than the key, here
		// entity 3; a key below all datoms gives 0.
		assertEquals(1L, ix("btree-search", ds, ix("idx-key", 4L), eavt));
		assertEquals(0L, ix("btree-search", ds, ix("idx-key", 0L), eavt));
		// Entity 9 is past every datom, so the last index, 2, is returned.
		assertEquals(2L, ix("ibtree-search", ds, d(9, 1, 1L, 1, true), eavt));
		assertEquals(2L, ix("ibinary-search", ds, ds.get(2), eavt));
	}

	@Test
	void errorPaths() {
		// Index version 1 is rejected by valid-version.
		assertThrows(ExceptionInfo.class, () -> ix("valid-version", RT.map(Keyword.intern("index-version"), 1L)));
		assertThrows(IllegalArgumentException.class, () -> MemStore.forUri("torvania:dev://x"));
		store.create_val("dup-id", new byte[]{1});
		// Creating the same id a second time fails, this time with a ByteBuffer as the value.
		assertThrows(IllegalStateException.class, () -> store.create_val("dup-id", ByteBuffer.wrap(new byte[]{2})));
		// An attribute of 2^40 makes transpose throw ArithmeticException.
		assertThrows(ArithmeticException.class, () -> ix("transpose", List.of(d(1, 1L << 40, 1L, 1, true))));
		// A bare mem URI gives back the store opened in load.
		assertSame(MemStore.forUri("torvania:mem://"), store);
		assertEquals(Boolean.TRUE, store.update_pod_STAR_(null, "p1", null, "db", null));
		// The first update of pod db returns TRUE; a second one with the same null arguments
		// returns null, and get_pod still gives p1.
		assertNull(store.update_pod_STAR_(null, "p2", null, "db", null));
		assertEquals("p1", store.get_pod("db"));
	}

	@Test
	void fressianValuesAndIds() {
		Object h = v("torvania.fressian", "user-write-handlers").deref(), rh = v("torvania.fressian", "user-read-handlers").deref();
		// The map mixes a namespaced keyword, a set, a Datom and a BigInt outside the long range.
		Object val = RT.map(Keyword.intern("a", "b"), PersistentHashSet.create(Symbol.intern("s"), "x"), Keyword.intern("d"), d(1, 2, Keyword.intern("v"), 3, false),
				Keyword.intern("n"), BigInt.fromBigInteger(new java.math.BigInteger("12345678901234567890")));
		assertEquals(val, v("torvania.fressian", "read-val").invoke(v("torvania.fressian", "write-val").invoke(val, h), rh));
		long now = System.currentTimeMillis();
		long t = (Long) v("torvania.fressian", "squuid-time-millis").invoke(v("torvania.fressian", "squuid").invoke());
		// squuid stores its creation time, so the millis read back fall within a second of the
		// time taken just before.
		assertTrue(t >= now && t - now < 1000);
	}

	@Test
	void initIndexWritesEmptyRootsOnce() {
		Object id = ix("find-index-root-id", store);
		// find-index-root-id gives the same id on a second call.
		assertEquals(id, ix("find-index-root-id", store));
		Object eavt = RT.get(olookup.valAt(id), EAVT);
		// The root's EAVT entry loads as an index with no datoms.
		assertNull(RT.seq(v("torvania.index", "index-datoms").invoke(ix("load-index", olookup, eavt))));
	}
}

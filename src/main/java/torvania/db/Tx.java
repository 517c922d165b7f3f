/*
 * Turns tx-data into datoms and applies them to a Db. run normalizes each map entry and list into
 * an op, resolves upsert tempids through :db.unique/identity values, gives every other tempid a
 * new entity number, and checks the ops against one another for type, cardinality-one and unique
 * conflicts. It then compares each distinct fact with the db's current EAVT datoms, adds implicit
 * retractions, drops facts that change nothing and appends the txInstant datom. It passes the list
 * to apply, which rebuilds idents and attribute maps and adds the datoms to the four memory index
 * sets.
 */
package torvania.db;

import clojure.lang.ExceptionInfo;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentTreeSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Transaction processing: tx-data (lists [:db/add e a v], [:db/retract e a v] and maps with
 * :db/id) to datoms, checked against the schema, and the datoms applied to a Db. Tempids are
 * strings or negative numbers (a map without :db/id gets its own); a tempid whose datoms
 * include :db/valueType goes to :db.part/db, any other to :db.part/user.
 */
public final class Tx {
	static Keyword k(String ns, String n) {
		return Keyword.intern(ns, n);
	}

	public static final Keyword ID = k("db", "id"), IDENT = k("db", "ident"), TYPE = Db.VALUE_TYPE,
			CARD = k("db", "cardinality"), UNIQUE = Db.UNIQUE, INDEX = k("db", "index"), FULLTEXT = k("db", "fulltext"),
			NO_HISTORY = k("db", "noHistory"), DOC = k("db", "doc"), TX_INSTANT = k("db", "txInstant"),
			EXCISE = k("db", "excise"), ADD = k("db", "add"), RETRACT = k("db", "retract"),
			MANY = k("db.cardinality", "many"), IDENTITY = k("db.unique", "identity"),
			ERROR = k("db", "error"), DATOM = Keyword.intern("datom");
	/**
	 * Fixed by bootstrap, which numbers attributes from 10 in the order of its attrs array:
	 * :db/ident 10, :db/valueType 11, :db/cardinality 12, :db/unique 13, :db/index 14,
	 * :db/txInstant 18.
	 */
	static final long IDENT_ID = 10, TYPE_ID = 11, TX_INSTANT_ID = 18;
	/**
	 * Pairs of type name and required Java class; pair i is entity 30 + i, :db.type/<name>, so ref
	 * is 30 and keyword 35. Ref values are entity ids, hence Long.
	 */
	static final Object[] TYPES = {"ref", Long.class, "string", String.class, "long", Long.class, "boolean", Boolean.class,
			"instant", Date.class, "keyword", Keyword.class, "uuid", java.util.UUID.class, "double", Double.class,
			"float", Float.class, "bigint", clojure.lang.BigInt.class, "bigdec", java.math.BigDecimal.class,
			"uri", java.net.URI.class, "symbol", clojure.lang.Symbol.class};

	/** The datoms of t 0: partitions, the schema attributes and their enums, all in :db.part/db. */
	public static List<Datom> bootstrap() {
		List<Datom> ds = new ArrayList<>();
		long tx = Db.tx(0);
		String[] parts = {"db", "tx", "user"};
		// Partitions are entities 0, 1 and 2; run uses 0 and 2 as the partition numbers of
		// :db.part/db and :db.part/user.
		for (int i = 0; i < 3; i++) ds.add(new Datom(i, IDENT_ID, k("db.part", parts[i]), tx, true));
		// Triples of ident, type name and unique marker; only :db/ident is marked, as
		// :db.unique/identity.
		Object[] attrs = {IDENT, "keyword", IDENTITY, TYPE, "ref", null, CARD, "ref", null, UNIQUE, "ref", null,
				INDEX, "boolean", null, FULLTEXT, "boolean", null, NO_HISTORY, "boolean", null, DOC, "string", null,
				TX_INSTANT, "instant", null, EXCISE, "ref", null};
		for (int i = 0; i < attrs.length / 3; i++) {
			long e = IDENT_ID + i;
			ds.add(new Datom(e, IDENT_ID, attrs[3 * i], tx, true));
			ds.add(new Datom(e, TYPE_ID, 30L + typeIndex((String) attrs[3 * i + 1]), tx, true));
			// Attributes 12 and 13 are :db/cardinality and :db/unique; 50 is :db.cardinality/one
			// and 53 is :db.unique/identity.
			ds.add(new Datom(e, TYPE_ID + 1, 50L, tx, true));
			if (attrs[3 * i + 2] != null) ds.add(new Datom(e, TYPE_ID + 2, 53L, tx, true));
		}
		ds.add(new Datom(TX_INSTANT_ID, TYPE_ID + 3, true, tx, true));
		for (int i = 0; i < TYPES.length / 2; i++)
			ds.add(new Datom(30 + i, IDENT_ID, k("db.type", (String) TYPES[2 * i]), tx, true));
		String[] enums = {"db.cardinality/one", "db.cardinality/many", "db.unique/value", "db.unique/identity"};
		for (int i = 0; i < 4; i++) ds.add(new Datom(50 + i, IDENT_ID, Keyword.intern(enums[i]), tx, true));
		ds.add(new Datom(tx, TX_INSTANT_ID, new Date(0), tx, true));
		return ds;
	}

	/**
	 * Gives -1 for an unknown name; apply refuses attributes with such a type, so checkType only
	 * sees known ones.
	 */
	static int typeIndex(String type) {
		for (int i = 0; i < TYPES.length / 2; i++) if (TYPES[2 * i].equals(type)) return i;
		return -1;
	}

	/**
	 * Returns, not throws, an ExceptionInfo with data {:db/error rule, :datom datom}; every caller
	 * throws it.
	 */
	public static ExceptionInfo refuse(Keyword rule, String msg, Object datom) {
		return new ExceptionInfo(rule + " " + msg + ": " + RT.printString(datom),
				PersistentArrayMap.createAsIfByAssoc(new Object[] {ERROR, rule, DATOM, datom}));
	}

	/** The result of a transaction. */
	public static final class Result {
		public Db after;
		/**
		 * Implicit retractions and each effective fact in first-seen order, then the txInstant
		 * datom last.
		 */
		public final List<Datom> datoms = new ArrayList<>();
		public IPersistentMap tempids = PersistentArrayMap.EMPTY;
		public long next;
	}

	/**
	 * Strings, negative numbers of any Number type and Anon are tempids; zero and positive numbers
	 * are entity ids.
	 */
	static boolean isTempid(Object e) {
		return e instanceof String || e instanceof Number && ((Number) e).longValue() < 0 || e instanceof Anon;
	}

	/** The tempid of a map without :db/id; errors show the map. */
	static final class Anon {
		/**
		 * Anon keeps Object's identity equality, so two equal maps without :db/id are two tempids
		 * and get two entities.
		 */
		final Object map;

		Anon(Object map) { this.map = map; }
	}

	static Object shown(Object e) {
		return e instanceof Anon ? ((Anon) e).map : e;
	}

	/** Runs tx-data against db (its basis t and memory), with entity numbers from next on. */
	public static Result run(Db db, Object txData, long next, Date now) {
		long tx = Db.tx(db.t + 1);
		// Each op is {added, raw entity, attribute map, raw value}, resolved only after tempids
		// are allocated.
		List<Object[]> ops = new ArrayList<>();
		for (ISeq s = RT.seq(txData); s != null; s = s.next()) {
			Object x = s.first();
			if (x instanceof Map) {
				Object e = RT.get(x, ID);
				if (e == null) e = new Anon(x);
				for (ISeq es = RT.seq(x); es != null; es = es.next()) {
					Map.Entry me = (Map.Entry) es.first();
					if (me.getKey() == ID) continue;
					Object attr = attrOf(db, me.getKey(), PersistentVector.create(shown(e), me.getKey(), me.getValue()));
					Object v = me.getValue();
					// A collection on a cardinality-many attribute becomes one op per element,
					// e.g. ["a" "b"] gives two assertions; maps and lookup refs stay single
					// values.
					if (RT.get(attr, CARD) == MANY && v instanceof Collection && !(v instanceof Map) && !isLookupRef(db, attr, v)) {
						for (Object vi : (Collection) v) ops.add(new Object[] {true, e, attr, vi});
					} else ops.add(new Object[] {true, e, attr, v});
				}
			} else if (x instanceof List && ((List) x).size() == 4 && (RT.first(x) == ADD || RT.first(x) == RETRACT)) {
				List l = (List) x;
				ops.add(new Object[] {l.get(0) == ADD, l.get(1), attrOf(db, l.get(2), x), l.get(3)});
			} else throw refuse(k("db.error", "invalid-tx-op"), "Expected [:db/add e a v], [:db/retract e a v] or a map", x);
		}
		// Upsert pass: a tempid asserted on a :db.unique/identity attribute takes the entity
		// already holding that value, found by the lookup ref [attribute id, value].
		Map<Object, Long> ids = new LinkedHashMap<>();
		for (Object[] op : ops) {
			Object attr = op[2];
			if ((Boolean) op[0] && isTempid(op[1]) && RT.get(attr, UNIQUE) == IDENTITY) {
				Object v = Db.isRef(attr) ? isTempid(op[3]) ? null : db.entid(op[3]) : op[3];
				Object e = v == null ? null : db.entid(PersistentVector.create(RT.get(attr, ID), v));
				Long had = ids.get(op[1]);
				if (e != null && had != null && !had.equals(e))
					throw refuse(k("db.error", "tempid-conflict"), "Upsert resolves the tempid to two entities", PersistentVector.create(shown(op[1]), RT.get(attr, IDENT), op[3]));
				if (e != null) ids.put(op[1], (Long) e);
			}
		}
		Result r = new Result();
		// Unresolved tempids in entity or ref-value position, in first-seen order, with partition
		// 0 if the tempid is the entity of a :db/valueType datom, else 2; Math::min lets 0 win.
		Map<Object, Long> parts = new LinkedHashMap<>();
		for (Object[] op : ops)
			for (int i : new int[] {1, 3})
				if ((i == 1 || Db.isRef(op[2])) && isTempid(op[i]) && !ids.containsKey(op[i]))
					parts.merge(op[i], i == 1 && RT.get(op[2], ID).equals(TYPE_ID) ? 0L : 2L, Math::min);
		// Partition in the high bits, a running counter below: with next = 1000 the first user
		// tempid gets 2 << SHIFT | 1000, the next one 1001 in the low bits.
		for (Map.Entry<Object, Long> p : parts.entrySet()) ids.put(p.getKey(), p.getValue() << Db.SHIFT | next++);
		r.next = next;
		// facts maps [e a v] to added in first-seen order; ones holds the asserted value per [e a]
		// of cardinality-one attributes and uniques holds the entity per [a v] of unique ones.
		Map<List, Boolean> facts = new LinkedHashMap<>();
		Map<List, Object> ones = new HashMap<>();
		Map<List, Long> uniques = new HashMap<>();
		for (Object[] op : ops) {
			Object attr = op[2];
			long a = (Long) RT.get(attr, ID);
			Object e = isTempid(op[1]) ? ids.get(op[1]) : db.entid(op[1]);
			Object v = Db.isRef(attr) ? isTempid(op[3]) ? ids.get(op[3]) : db.entid(op[3]) : op[3];
			List dv = PersistentVector.create(shown(op[1]), RT.get(attr, IDENT), op[3]);
			if (e == null) throw refuse(k("db.error", "not-an-entity"), "Unknown entity", dv);
			if (v == null) throw refuse(k("db.error", "not-an-entity"), "Unknown entity as value of a ref attribute", dv);
			v = checkType(attr, v, dv);
			List key = PersistentVector.create(e, a, v);
			Boolean had = facts.put(key, (Boolean) op[0]);
			// Repeating an op is allowed; asserting and retracting one [e a v] together is not.
			if (had != null && had != op[0]) throw refuse(k("db.error", "datoms-conflict"), "Asserted and retracted at once", dv);
			if ((Boolean) op[0] && RT.get(attr, CARD) != MANY) {
				Object was = ones.put(PersistentVector.create(e, a), v);
				if (was != null && !Util.equiv(was, v))
					throw refuse(k("db.error", "datoms-conflict"), "Two values for a cardinality-one attribute, " + RT.printString(was) + " and", dv);
			}
			if ((Boolean) op[0] && RT.get(attr, UNIQUE) != null) {
				Long was = uniques.put(PersistentVector.create(a, v), (Long) e);
				if (was != null && !was.equals(e))
					throw refuse(k("db.error", "unique-conflict"), "Two entities assert one unique value", dv);
			}
		}
		// Second pass: each distinct fact is compared with the current datoms of its e and a.
		for (Map.Entry<List, Boolean> f : facts.entrySet()) {
			List key = f.getKey();
			long e = (Long) key.get(0), a = (Long) key.get(1);
			Object v = key.get(2), attr = db.attrs.valAt(a);
			ISeq cur = db.datoms(Db.EAVT, new Object[] {e, a}, true);
			boolean has = false;
			for (ISeq s = cur; s != null; s = s.next()) {
				Datom d = (Datom) s.first();
				// For a cardinality-one assertion every other current value gets an implicit
				// retraction, unless this transaction names that [e a v] itself and so emits it
				// already.
				if (Util.equiv(d.v, v)) has = true;
				else if (f.getValue() && RT.get(attr, CARD) != MANY && facts.get(PersistentVector.create(e, a, d.v)) == null)
					r.datoms.add(new Datom(e, a, d.v, tx, false));
			}
			// Asserting a present value or retracting an absent one emits nothing.
			if (has == f.getValue()) continue;
			if (f.getValue() && RT.get(attr, UNIQUE) != null) {
				// Only the first AVET datom with this value is checked; another entity may keep it
				// only if this transaction retracts it there.
				ISeq held = db.datoms(Db.AVET, new Object[] {a, v}, true);
				if (held != null && ((Datom) held.first()).e != e
						&& !Boolean.FALSE.equals(facts.get(PersistentVector.create(((Datom) held.first()).e, a, v))))
					throw refuse(k("db.error", "unique-conflict"), "Value already held by entity " + ((Datom) held.first()).e,
							PersistentVector.create(e, RT.get(attr, IDENT), v));
			}
			r.datoms.add(new Datom(e, a, v, tx, f.getValue()));
		}
		r.datoms.add(new Datom(tx, TX_INSTANT_ID, now, tx, true));
		for (Map.Entry<Object, Long> id : ids.entrySet())
			if (!(id.getKey() instanceof Anon)) r.tempids = r.tempids.assoc(id.getKey(), id.getValue());
		r.after = apply(db, r.datoms, db.t + 1, true);
		return r;
	}

	/**
	 * A two-element list on a ref attribute whose first element names a unique attribute counts as
	 * a lookup ref and is not split by run.
	 */
	static boolean isLookupRef(Db db, Object attr, Object v) {
		return Db.isRef(attr) && v instanceof List && ((List) v).size() == 2 && RT.get(db.attr(((List) v).get(0)), UNIQUE) != null;
	}

	static Object attrOf(Db db, Object a, Object datom) {
		Object attr = db.attr(a);
		if (attr == null) throw refuse(k("db.error", "not-an-attribute"), "Unknown attribute " + RT.printString(a), datom);
		return attr;
	}

	static Object checkType(Object attr, Object v, Object datom) {
		String type = ((Keyword) RT.get(attr, TYPE)).getName();
		// Integer, Short and Byte widen to Long, and Float to Double only for double attributes: 5
		// on a long attribute becomes 5L, while 5 on a float attribute is refused.
		if (v instanceof Integer || v instanceof Short || v instanceof Byte) v = ((Number) v).longValue();
		if (type.equals("double") && v instanceof Float) v = ((Float) v).doubleValue();
		Object c = TYPES[2 * typeIndex(type) + 1];
		if (!((Class) c).isInstance(v))
			throw refuse(k("db.error", "wrong-type-for-attribute"), "Value is not a " + RT.get(attr, TYPE), datom);
		return v;
	}

	/**
	 * The db after datoms of basis t: schema updated from datoms on schema attributes, datoms
	 * added to the memory indexes when inMem (a retraction of a :db/noHistory attribute removes
	 * the assertion from memory instead).
	 */
	public static Db apply(Db db, List<Datom> datoms, long t, boolean inMem) {
		IPersistentMap idents = db.idents, attrs = db.attrs;
		// Per entity with a datom on attributes 10 to 17, the attribute map being built, from its
		// current map or from {:db/id e} plus its old ident.
		Map<Long, IPersistentMap> touched = new LinkedHashMap<>();
		for (Datom d : datoms) {
			if (d.a == IDENT_ID) idents = d.added ? idents.assoc(d.v, d.e) : idents.without(d.v);
			if (d.a >= IDENT_ID && d.a <= IDENT_ID + 7 && !touched.containsKey(d.e)) {
				IPersistentMap m = (IPersistentMap) attrs.valAt(d.e);
				Object id = ident(db.idents, d.e);
				touched.put(d.e, m != null ? m : id == null ? RT.map(ID, d.e) : RT.map(ID, d.e, IDENT, id));
			}
		}
		for (Datom d : datoms) {
			IPersistentMap m = touched.get(d.e);
			if (m == null || d.a < IDENT_ID || d.a > IDENT_ID + 7) continue;
			// Values of :db/valueType, :db/cardinality and :db/unique are enum ids turned into
			// idents, e.g. 53 into :db.unique/identity; ident scans all idents per call.
			Object key = ident(idents, d.a), v = d.a >= TYPE_ID && d.a <= TYPE_ID + 2 ? ident(idents, d.v) : d.v;
			IPersistentMap was = (IPersistentMap) db.attrs.valAt(d.e);
			if (was != null && d.a == TYPE_ID && !Util.equiv(was.valAt(TYPE), v))
				throw refuse(k("db.error", "invalid-alter-attribute"), "The value type of an attribute cannot change", d);
			touched.put(d.e, d.added ? m.assoc(key, v) : Util.equiv(m.valAt(key), v) ? m.without(key) : m);
		}
		for (Map.Entry<Long, IPersistentMap> m : touched.entrySet()) {
			IPersistentMap a = m.getValue();
			// Entities with neither type nor cardinality, such as partitions and enums with only
			// :db/ident, stay out of attrs.
			if (a.valAt(TYPE) == null && a.valAt(CARD) == null) continue;
			if (a.valAt(IDENT) == null || a.valAt(TYPE) == null || a.valAt(CARD) == null || typeIndex(((Keyword) a.valAt(TYPE)).getName()) < 0)
				throw refuse(k("db.error", "incomplete-attribute"), "An attribute needs :db/ident, a known :db/valueType and :db/cardinality", a);
			attrs = attrs.assoc(m.getKey(), a);
		}
		IPersistentMap mem = db.mem;
		if (inMem) {
			Object[] sets = new Object[4];
			for (int i = 0; i < 4; i++) sets[i] = mem.valAt(Db.INDEXES[i]);
			// An existing attribute that just gained :db/index or :db/unique has its earlier
			// datoms, read through AEVT, added to the AVET set.
			for (Long id : touched.keySet())
				if (db.attrs.valAt(id) != null && !avet(db.attrs.valAt(id)) && avet(attrs.valAt(id)))
					for (ISeq s = db.view(null, null, true).datoms(Db.AEVT, new Object[] {id}, true); s != null; s = s.next())
						sets[2] = ((IPersistentCollection) sets[2]).cons(s.first());
			for (Datom d : datoms) {
				Object attr = attrs.valAt(d.a);
				// A retraction on a :db/noHistory attribute seeks its assertion in EAVT from the
				// smallest datom of [e a v]; if found, that assertion leaves all four sets and the
				// retraction is not kept.
				if (!d.added && RT.get(attr, NO_HISTORY) == Boolean.TRUE) {
					ISeq s = ((PersistentTreeSet) sets[0]).seqFrom(new Datom(d.e, d.a, d.v, Long.MIN_VALUE, true), true);
					Datom had = s == null ? null : (Datom) s.first();
					if (had != null && Db.same(had, d) && had.added) {
						for (int i = 0; i < 4; i++) sets[i] = ((IPersistentSet) sets[i]).disjoin(had);
						continue;
					}
				}
				// EAVT and AEVT get every datom, AVET only indexed or unique attributes, and the
				// fourth set only refs.
				boolean[] in = {true, true, avet(attr), Db.isRef(attr)};
				for (int i = 0; i < 4; i++) if (in[i]) sets[i] = ((IPersistentCollection) sets[i]).cons(d);
			}
			for (int i = 0; i < 4; i++) mem = mem.assoc(Db.INDEXES[i], sets[i]);
		}
		return new Db(db.store, db.olookup, db.name, t, db.indexT, db.roots, mem, attrs, idents, null, null, false);
	}

	/** Whether AVET holds the datoms of attr (:db/index or :db/unique). */
	static boolean avet(Object attr) {
		return RT.get(attr, INDEX) == Boolean.TRUE || RT.get(attr, UNIQUE) != null;
	}

	static Object ident(IPersistentMap idents, Object id) {
		for (ISeq s = RT.seq(idents); s != null; s = s.next())
			if (Util.equiv(((Map.Entry) s.first()).getValue(), id)) return ((Map.Entry) s.first()).getKey();
		return null;
	}

	/** An empty db (memory sets sorted by the index comparators) with the bootstrap datoms of t 0. */
	public static Db empty(torvania.cluster.ClusteredStore store, Object olookup, String name) {
		IPersistentMap mem = PersistentArrayMap.EMPTY;
		for (int i = 0; i < 4; i++) mem = mem.assoc(Db.INDEXES[i], PersistentTreeSet.create(Db.cmp(i), null));
		// attrs and idents start empty, so attrOf refuses every attribute until schema datoms go
		// through apply.
		return new Db(store, olookup, name, 0, -1, PersistentArrayMap.EMPTY, mem, PersistentHashMap.EMPTY,
				PersistentHashMap.EMPTY, null, null, false);
	}
}

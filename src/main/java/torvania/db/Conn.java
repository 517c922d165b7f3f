package torvania.db;

import clojure.lang.AFn;
import clojure.lang.Atom;
import clojure.lang.ExceptionInfo;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentTreeSet;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import torvania.cluster.ClusteredStore;
import torvania.cluster.MemStore;

/**
 * A connection: the current Db of one database in an Atom, its transactions run one at a time in
 * this process, its tx-report queues. Storage layout of database N in the store of its URI:
 * <pre>
 * pod ""        the storage's catalog {N {:id squuid :created Date}}
 * ref "N/index" val {:index-t t :roots {:eavt id :aevt id :avet id :raet id}}, set at each merge
 * ref "N/log"   log root val: vector of log dir entries [t0 dir-id], t0 the first t of the dir
 *               log dir val:  vector of [t seg-id], at most LOG_DIR entries, ascending t
 *               log seg val:  {:t t :data [Datom ...]}, the datoms of transaction t (t 0: bootstrap)
 * ref "N/cfs"   the fulltext file system: val {path file-id}, files "ft/attr-id/term" holding the
 *               sorted vector of the entity ids whose value of the attribute has the term
 * </pre>
 */
public final class Conn {
	/**
	 * One Conn per database in this process, so all its transactions share one lock and one id
	 * counter.
	 */
	static final ConcurrentHashMap<String, Conn> CONNS = new ConcurrentHashMap<>();
	static final String SCHEME = "torvania:mem://", CATALOG = "";
	/**
	 * A log dir holds at most 128 transactions; the next one after that opens a new dir.
	 */
	static final int LOG_DIR = 128;
	/**
	 * Entity numbers handed out start here; replay moves next past every non-transaction number
	 * seen.
	 */
	static final long FIRST_ID = 1000;
	static final Keyword T = Keyword.intern("t"), DATA = Keyword.intern("data"), INDEX_T = Keyword.intern("index-t"),
			ROOTS = Keyword.intern("roots"), CLUSTER = Keyword.intern("cluster"), OLOOKUP = Keyword.intern("olookup"),
			REF = Keyword.intern("ref"), ID = Keyword.intern("id"), CREATED = Keyword.intern("created"),
			DB_BEFORE = Keyword.intern("db-before"), DB_AFTER = Keyword.intern("db-after"),
			TX_DATA = Keyword.intern("tx-data"), TEMPIDS = Keyword.intern("tempids");
	static final Var SQUUID = RT.var("torvania.fressian", "squuid"), WRITE = RT.var("torvania.fressian", "write-val"),
			WRITE_H = RT.var("torvania.fressian", "user-write-handlers"), READ_H = RT.var("torvania.index", "index-read-handlers"),
			VAL_OBJ = RT.var("torvania.fressian", "val->obj"), FN_LOOKUP = RT.var("torvania.cache", "fn->lookup"),
			LOOKUP_CACHE = RT.var("torvania.cache", "lookup-cache"), LIMITED = RT.var("torvania.cache", "create-limited"),
			MERGE = RT.var("torvania.index", "merge-db"), BYTES = RT.var("torvania.index", "mem-index-bytes"),
			THRESHOLD = RT.var("torvania.index", "MIN_MAIN_INDEX_THRESHOLD");

	public final ClusteredStore store;
	public final String name;
	public final Object olookup;
	public final Atom state;
	final List<BlockingQueue> queues = new CopyOnWriteArrayList<>();
	long next = FIRST_ID;

	/** The db name of a torvania:mem://name URI ("" for the storage itself). */
	static String name(String uri) {
		MemStore.forUri(uri);
		return uri.substring(SCHEME.length());
	}

	static ExceptionInfo error(String rule, String msg, Object uri) {
		return new ExceptionInfo(":db.error/" + rule + " " + msg + ": " + uri,
				PersistentArrayMap.createAsIfByAssoc(new Object[] {Tx.ERROR, Keyword.intern("db.error", rule), Keyword.intern("uri"), uri}));
	}

	static IPersistentMap catalog(ClusteredStore s) {
		Object c = s.get_pod(CATALOG);
		return c == null ? PersistentArrayMap.EMPTY : (IPersistentMap) c;
	}

	public static ISeq names(String storageUri) {
		return RT.seq(RT.keys(catalog(MemStore.forUri(storageUri))));
	}

	/** Creates the database of uri with its bootstrap log; false when it exists already. */
	public static boolean create(String uri) {
		String name = name(uri);
		// The empty name is the catalog pod and / separates ref paths such as N/log, so neither
		// may name a database.
		if (name.isEmpty() || name.contains("/")) throw error("invalid-db-name", "A database URI is torvania:mem://<name>", uri);
		ClusteredStore s = MemStore.forUri(uri);
		// Compare-and-set loop: repeats until the name is in the catalog, put there by this call
		// or a concurrent one.
		for (IPersistentMap c; !(c = catalog(s)).containsKey(name);) {
			// An empty catalog means the pod was never written, so null is the expected old value.
			if (s.update_pod_STAR_(c.count() == 0 ? null : c, c.assoc(name, RT.map(ID, SQUUID.invoke(), CREATED, new Date())),
					null, CATALOG, null) != null) {
				// Only the call that won the update writes the bootstrap as t 0; replay is skipped
				// because the log is still empty.
				new Conn(s, name, false).appendLog(0, Tx.bootstrap());
				return true;
			}
		}
		return false;
	}

	public static Conn connect(String uri) {
		String name = name(uri);
		ClusteredStore s = MemStore.forUri(uri);
		if (!catalog(s).containsKey(name)) throw error("db-not-found", "No such database", uri);
		// Keyed by the full URI, so each database name gets exactly one Conn.
		return CONNS.computeIfAbsent(SCHEME + name, k -> new Conn(s, name, true));
	}

	Conn(ClusteredStore s, String name, boolean replay) {
		store = s;
		this.name = name;
		// Storage values are fetched by id through a lookup cache and decoded with the index read
		// handlers.
		olookup = LOOKUP_CACHE.invoke(FN_LOOKUP.invoke(new AFn() {
			public Object invoke(Object id) {
				return s.get_val(id);
			}
		}), LIMITED.invoke(10000), VAL_OBJ.invoke(READ_H.deref()));
		Db db = Tx.empty(s, olookup, name);
		Object idx = val(s.get_ref(name + "/index"));
		// With a stored index, datoms up to its index-t come from the roots; the memory index
		// starts as in the empty db.
		if (idx != null)
			db = new Db(s, olookup, name, db.t, (Long) RT.get(idx, INDEX_T), (IPersistentMap) RT.get(idx, ROOTS),
					db.mem, db.attrs, db.idents, null, null, false);
		if (replay)
			for (ISeq l = txRange(log(), null, null); l != null; l = l.next()) {
				long t = (Long) RT.get(l.first(), T);
				List<Datom> ds = (List<Datom>) RT.get(l.first(), DATA);
				// The flag is true only for transactions after the stored index-t.
				db = Tx.apply(db, ds, t, t > db.indexT);
				// Transaction entities (partition 1) are skipped; e.g. e = (2 << 42) | 1500 raises
				// next to 1501.
				for (Datom d : ds) if (d.e >> Db.SHIFT != 1) next = Math.max(next, (d.e & Db.MASK) + 1);
			}
		state = new Atom(db);
	}

	Object val(Object id) {
		return id == null ? null : RT.get(olookup, id);
	}

	String put(Object v) {
		String id = (String) SQUUID.invoke();
		store.create_val(id, WRITE.invoke(v, WRITE_H.deref()));
		return id;
	}

	void setRef(String ref, Object v) {
		Object old = store.get_ref(ref);
		// The new value is written and the ref moved before the old value is deleted, so the ref
		// never points at a deleted value.
		store.set_ref(ref, put(v), null);
		if (old != null) store.delete(old);
	}

	public Db db() {
		return (Db) state.deref();
	}

	public IPersistentMap log() {
		return RT.map(CLUSTER, store, OLOOKUP, olookup, REF, name + "/log");
	}

	public BlockingQueue txReportQueue() {
		// Every later report is offered to each queue; queues are unbounded and nothing here
		// removes them.
		BlockingQueue q = new LinkedBlockingQueue();
		queues.add(q);
		return q;
	}

	/**
	 * synchronized: one transaction at a time per Conn, so the log, fulltext files and next
	 * advance in step.
	 */
	public synchronized IPersistentMap transact(Object txData) {
		Db before = db();
		Tx.Result r = Tx.run(before, txData, next, new Date());
		// Storage is written before the new Db is published; if appendLog or fulltext throws,
		// state and next stay as they were.
		appendLog(r.after.t, r.datoms);
		fulltext(r.after, r.datoms);
		next = r.next;
		state.reset(r.after);
		IPersistentMap report = RT.map(DB_BEFORE, before, DB_AFTER, r.after, TX_DATA, PersistentVector.create(r.datoms),
				TEMPIDS, r.tempids);
		// offer on an unbounded LinkedBlockingQueue never drops a report.
		for (BlockingQueue q : queues) q.offer(report);
		long bytes = 0;
		for (Keyword k : Db.INDEXES) bytes += ((Number) BYTES.invoke(r.after.mem.valAt(k))).longValue();
		// Once the four memory indexes together pass the threshold, they are merged into storage
		// right after this transaction.
		if (bytes > ((Number) THRESHOLD.deref()).longValue()) index(r.after);
		return report;
	}

	/** Merges db's memory into the storage index and makes the new roots the connection's. */
	void index(Db db) {
		IPersistentMap roots = (IPersistentMap) MERGE.invoke(store, olookup, db, Db.tx(db.t));
		// index-t = db.t tells replay which transactions the roots already hold.
		setRef(name + "/index", RT.map(INDEX_T, db.t, ROOTS, roots));
		IPersistentMap mem = db.mem;
		// Each memory index restarts empty with its own comparator, as everything up to db.t now
		// lives in the roots.
		for (int i = 0; i < 4; i++) mem = mem.assoc(Db.INDEXES[i], PersistentTreeSet.create(Db.cmp(i), null));
		state.reset(new Db(store, olookup, name, db.t, db.t, roots, mem, db.attrs, db.idents, null, null, false));
	}

	void appendLog(long t, List<Datom> datoms) {
		String seg = put(RT.map(T, t, DATA, PersistentVector.create(datoms)));
		Object rootId = store.get_ref(name + "/log");
		IPersistentVector root = rootId == null ? PersistentVector.EMPTY : PersistentVector.create((List) val(rootId));
		List last = root.count() == 0 ? null : (List) root.nth(root.count() - 1);
		List dir = last == null ? null : (List) val(last.get(1));
		// The last dir gets the new entry while it holds fewer than LOG_DIR; a full or absent dir
		// starts a new one.
		if (dir != null && dir.size() < LOG_DIR) {
			root = root.assocN(root.count() - 1, RT.vector(last.get(0), put(PersistentVector.create(dir).cons(RT.vector(t, seg)))));
			store.delete(last.get(1));
		} else root = root.cons(RT.vector(t, put(RT.vector(RT.vector(t, seg)))));
		setRef(name + "/log", root);
	}

	static long t(Object x) {
		return Db.t(((Number) x).longValue());
	}

	/** The transactions {:t t :data [Datom ...]} of log (see log()) with start <= t < end; nil bounds are open. */
	public static ISeq txRange(Object log, Object start, Object end) {
		ClusteredStore s = (ClusteredStore) RT.get(log, CLUSTER);
		Object ol = RT.get(log, OLOOKUP), rootId = s.get_ref(RT.get(log, REF));
		// Bounds may be t values or transaction ids; t() masks off the partition, e.g. (1 << 42) |
		// 7 gives 7.
		long lo = start == null ? 0 : t(start), hi = end == null ? Long.MAX_VALUE : t(end);
		List out = new ArrayList();
		List root = rootId == null ? List.of() : (List) RT.get(ol, rootId);
		for (int i = 0; i < root.size(); i++) {
			long t0 = (Long) RT.nth(root.get(i), 0);
			// Skips dirs starting at or after end, and dirs whose successor's t0 is at or below
			// start, as all their t are below it.
			if (t0 >= hi || i + 1 < root.size() && (Long) RT.nth(root.get(i + 1), 0) <= lo) continue;
			for (Object e : (List) RT.get(ol, RT.nth(root.get(i), 1))) {
				long t = (Long) RT.nth(e, 0);
				if (t >= lo && t < hi) out.add(RT.get(ol, RT.nth(e, 1)));
			}
		}
		return RT.seq(out);
	}

	static Set<String> terms(Object v) {
		Set<String> s = new TreeSet<>();
		// Lowercased runs of letters and digits, once each and sorted; e.g. "Hello, hello-World 2"
		// gives [2, hello, world].
		for (String w : v.toString().toLowerCase().split("[^\\p{L}\\p{N}]+")) if (!w.isEmpty()) s.add(w);
		return s;
	}

	void fulltext(Db db, List<Datom> datoms) {
		Map<String, Set<Long>> files = new TreeMap<>();
		// Only added datoms of attributes with fulltext true are indexed; retractions never take
		// terms out of files.
		for (Datom d : datoms)
			if (d.added && RT.get(db.attrs.valAt(d.a), Tx.FULLTEXT) == Boolean.TRUE)
				for (String w : terms(d.v)) files.computeIfAbsent("ft/" + d.a + "/" + w, k -> new TreeSet<>()).add(d.e);
		if (files.isEmpty()) return;
		IPersistentMap dir = (IPersistentMap) val(store.get_ref(name + "/cfs"));
		if (dir == null) dir = PersistentArrayMap.EMPTY;
		for (Map.Entry<String, Set<Long>> f : files.entrySet()) {
			Object old = dir.valAt(f.getKey());
			// Ids already stored are merged in, so each file stays a sorted vector without
			// repeats.
			if (old != null) f.getValue().addAll((List<Long>) val(old));
			dir = dir.assoc(f.getKey(), put(PersistentVector.create(f.getValue())));
			if (old != null) store.delete(old);
		}
		setRef(name + "/cfs", dir);
	}

	/** [e v] of the entities whose value of fulltext attribute attr in db has every term of search. */
	public static ISeq search(Db db, Object attr, String search) {
		Object a = RT.get(db.attr(attr), Tx.ID);
		Object dirId = db.store.get_ref(db.name + "/cfs");
		IPersistentMap dir = dirId == null ? null : (IPersistentMap) RT.get(db.olookup, dirId);
		Set<String> want = terms(search);
		// No attribute id, no fulltext files yet, or a search with no letters or digits gives nil.
		if (a == null || dir == null || want.isEmpty()) return null;
		// Only the first term in sorted order picks the candidates; every term is then checked
		// against the values.
		Object file = dir.valAt("ft/" + a + "/" + want.iterator().next());
		List out = new ArrayList();
		for (Object e : file == null ? List.of() : (List) RT.get(db.olookup, file))
			for (ISeq s = db.datoms(Db.EAVT, new Object[] {e, a}, true); s != null; s = s.next())
				if (terms(((Datom) s.first()).v).containsAll(want)) out.add(RT.vector(e, ((Datom) s.first()).v));
		return RT.seq(out);
	}
}

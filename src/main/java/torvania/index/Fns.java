/*
 * Static helpers shared by the index function classes: interned keywords, calls of torvania.index
 * vars, val lookup, and builders for dir entries and root maps. Most helpers resolve vars by name
 * at call time, so each named var must already exist in torvania.index when the helper runs.
 */
package torvania.index;

import clojure.lang.AFunction;
import clojure.lang.IAtom;
import clojure.lang.IFn;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashSet;
import clojure.lang.ILookup;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

/** What the torvania.index function classes share: keywords, var calls, val lookups. */
public final class Fns {
	public static final Keyword EAVT = k("eavt"), AEVT = k("aevt"), AVET = k("avet"), RAET = k("raet"), KEY = k("key"), SEG = k("seg"),
			DIR = k("dir"), COUNT = k("count"), ROOT = k("root"), INDEX = k("index"), VERSION = k("index-version"), ATTRS = k("attrs"),
			ROOTS = k("roots"), MEM = k("mem"), OLOOKUP = k("olookup"), IDENTS = k("idents"), GARBAGE = k("garbage-ids");
	/**
	 * The four index keywords in a fixed order: EAVT, AEVT, AVET, RAET.
	 */
	public static final Keyword[] INDEXES = {EAVT, AEVT, AVET, RAET};

	public static Keyword k(String name) {
		return Keyword.intern(name);
	}

	/**
	 * Applies the named torvania.index var to args; an unbound var throws.
	 */
	public static Object call(String name, Object... args) {
		return var(name).applyTo(RT.seq(args));
	}

	public static Var var(String name) {
		return RT.var("torvania.index", name);
	}

	/** The val under id, through a torvania.cache lookup (or any function of the id). */
	public static Object val(Object lookup, Object id) {
		// A map-like lookup answers through valAt; anything else must be a function of the id or
		// the cast throws.
		return lookup instanceof ILookup ? ((ILookup) lookup).valAt(id) : ((IFn) lookup).invoke(id);
	}

	public static Cmp cmp(Object idx) {
		// The comparator is resolved by convention, so :eavt reads the var eavt-cmpi.
		return (Cmp) var(((Keyword) idx).getName() + "-cmpi").deref();
	}

	public static Object imports(Class... cs) {
		Namespace ns = (Namespace) RT.CURRENT_NS.deref();
		for (Class c : cs) ns.importClass(c);
		return null;
	}

	public static Object defonce(String name, Object val) {
		Var v = var(name);
		// Binds only a var without a root, so a later call keeps the first value.
		if (!v.hasRoot()) v.bindRoot(val);
		return v;
	}

	public static IFn extension(String protocol, String method, Object x) {
		return (IFn) RT.var("clojure.core", "find-protocol-method").invoke(var(protocol).deref(), k(method), x);
	}

	public static Object conj(Object atom, Object x) {
		// A nil atom makes this a no-op returning nil; otherwise it returns the atom's new value.
		return atom == null ? null : ((IAtom) atom).swap((IFn) RT.var("clojure.core", "conj").deref(), x);
	}

	/** Ids of the attributes with :db/index or :db/unique, whose datoms AVET holds. */
	public static IPersistentSet indexedAttrs(Object db) {
		IPersistentSet out = PersistentHashSet.EMPTY;
		for (ISeq s = RT.seq(RT.get(db, ATTRS)); s != null; s = s.next()) {
			Map.Entry e = (Map.Entry) s.first();
			// An attribute counts when :db/index is truthy or :db/unique has any non-nil value.
			if (RT.booleanCast(RT.get(e.getValue(), Keyword.intern("db", "index"))) || RT.get(e.getValue(), Keyword.intern("db", "unique")) != null)
				out = (IPersistentSet) out.cons(e.getKey());
		}
		return out;
	}

	/** Groups dir entries into dirs of DIR_PARTITION_SIZE of the index. */
	public static IFn partfn(Object idx) {
		return new AFunction() {
			public Object invoke(Object entries) {
				// DIR_PARTITION_SIZE is looked up by index at each call, so a change to it applies
				// to later calls.
				return RT.var("clojure.core", "partition-all").invoke(RT.get(var("DIR_PARTITION_SIZE").deref(), idx), entries);
			}
		};
	}

	/** The val stored under an index root id. */
	public static IPersistentMap rootMap(Object idx, RootNode root) {
		return RT.map(VERSION, var("INDEX_VERSION").deref(), INDEX, idx, ROOT, root);
	}

	public static IPersistentMap entry(Object k, Keyword idKey, Object id, long count) {
		// Assoc order makes the array map hold :key, the id key, then :count.
		return PersistentArrayMap.EMPTY.assoc(KEY, k).assoc(idKey, id).assoc(COUNT, count);
	}
}

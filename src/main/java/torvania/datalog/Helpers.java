/*
 * Holds static utilities for the query function classes: Var handles into torvania.datalog,
 * torvania.peer and torvania.db, symbol tests, collection adapters, cache access and function
 * resolution. Join code turns its join and projection maps into parallel int position arrays with
 * pairs. It then hands each matched pair of x and y rows to an Emit, which builds the output tuple
 * and applies the optional predicate.
 */
package torvania.datalog;

import clojure.lang.*;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.UncheckedExecutionException;
import java.util.*;

/** Helpers shared by the function classes of torvania.datalog and torvania.query. */
public final class Helpers {
	public static final Var JOIN_PROJECT = datalogVar("join-project"), JOIN_PROJECT_WITH = datalogVar("join-project-with"),
			EXTREL = datalogVar("extrel"), MAYBE_CANCEL = datalogVar("maybe-cancel"), DATOMS = RT.var("torvania.peer", "datoms"),
			ENTID = RT.var("torvania.peer", "entid"), ATTR = RT.var("torvania.db", "attr"),
			REQUIRE = RT.var("clojure.core", "require");
	public static final Keyword DB_ID = Keyword.intern("db", "id"), IDENT = Keyword.intern("db", "ident"),
			TYPE = Keyword.intern("db", "valueType"), REF = Keyword.intern("db.type", "ref"),
			CARD = Keyword.intern("db", "cardinality"), MANY = Keyword.intern("db.cardinality", "many"),
			UNIQUE = Keyword.intern("db", "unique"), INDEX = Keyword.intern("db", "index"),
			EAVT = Keyword.intern("eavt"), AEVT = Keyword.intern("aevt"), AVET = Keyword.intern("avet"),
			RAET = Keyword.intern("raet");

	public static Var datalogVar(String n) { return RT.var("torvania.datalog", n); }

	/**
	 * Uses the var's root value, ignoring any thread binding, and applies it to the arguments as a
	 * seq.
	 */
	public static Object call(Var v, Object... args) { return ((IFn) v.getRawRoot()).applyTo(ArraySeq.create(args)); }

	/**
	 * kvs alternate keys and values and become the ex-data map.
	 */
	public static ExceptionInfo err(String msg, Object... kvs) { return new ExceptionInfo(msg, PersistentArrayMap.createAsIfByAssoc(kvs)); }

	public static String str(Object x) { return RT.printString(x); }

	/**
	 * Only plain symbols count, so ns/?x, strings and keywords never match.
	 */
	static boolean isPlainSymbolWithPrefix(Object x, String prefix) {
		return x instanceof Symbol && ((Symbol) x).getNamespace() == null && ((Symbol) x).getName().startsWith(prefix);
	}

	public static boolean isVar(Object x) { return isPlainSymbolWithPrefix(x, "?"); }
	public static boolean isVarOrBlank(Object x) { return isPlainSymbolWithPrefix(x, "?") || isPlainSymbolWithPrefix(x, "_"); }
	public static boolean isSrc(Object x) { return isPlainSymbolWithPrefix(x, "$"); }

	/**
	 * The vector may keep the array as its storage, so the array must not change afterwards.
	 */
	public static IPersistentVector tuple(Object[] a) { return LazilyPersistentVector.createOwning(a); }

	public static Iterable<?> iterable(Object xs) {
		if (xs instanceof Iterable) return (Iterable<?>) xs;
		// Other values, nil included, go through RT.iter. The lambda makes a fresh iterator for
		// each for-each.
		return () -> RT.iter(xs);
	}

	public static List<Object> list(Object xs) {
		ArrayList<Object> l = new ArrayList<>();
		for (Object x : iterable(xs)) l.add(x);
		return l;
	}

	/** Every variable in a form, in the order met, each once. */
	public static List<Object> vars(Object form) {
		// Insertion order keeps each variable's first occurrence, e.g. [?a [?b ?a]] gives [?a ?b].
		LinkedHashSet<Object> s = new LinkedHashSet<>();
		walk(form, s);
		return new ArrayList<>(s);
	}

	static void walk(Object f, Set<Object> s) {
		// Only Collections other than Maps are descended into, so map contents and non-variable
		// atoms add nothing.
		if (isVar(f)) s.add(f);
		else if (f instanceof Collection && !(f instanceof Map)) for (Object x : (Collection<?>) f) walk(x, s);
	}

	/** Positions of a join map {y x} or projection map {from to}, as two int arrays. */
	public static int[][] pairs(Object m) {
		// Keys and values must be Numbers. r[0] gets the keys and r[1] the values, in the map's
		// seq order, e.g. {0 2, 1 0} gives [[0 1] [2 0]].
		int n = RT.count(m), i = 0;
		int[][] r = new int[2][n];
		for (ISeq s = RT.seq(m); s != null; s = s.next(), i++) {
			Map.Entry<?, ?> e = (Map.Entry<?, ?>) s.first();
			r[0][i] = ((Number) e.getKey()).intValue();
			r[1][i] = ((Number) e.getValue()).intValue();
		}
		return r;
	}

	/** A join's output: x and y positions copied to z positions, kept when the predicate allows. */
	public static final class Emit {
		/**
		 * px lists source positions in x and zx the output positions they fill; py and zy do the
		 * same for y.
		 */
		final int[] px, zx, py, zy;
		final int width;
		final IFn pred;
		public final ArrayList<Object> out = new ArrayList<>();

		public Emit(Object pmx, Object pmy, Object predctor) {
			int[][] x = pairs(pmx), y = pairs(pmy);
			px = x[0]; zx = x[1]; py = y[0]; zy = y[1];
			// z gets one slot per projected value. A target outside 0..width-1 throws, and a slot
			// no map fills stays nil.
			width = px.length + py.length;
			pred = (IFn) predctor;
		}

		public void add(Object x, Object y) {
			Object[] z = new Object[width];
			for (int i = 0; i < px.length; i++) z[zx[i]] = RT.nth(x, px[i]);
			for (int i = 0; i < py.length; i++) z[zy[i]] = RT.nth(y, py[i]);
			IPersistentVector t = tuple(z);
			// A null predctor keeps every tuple.
			if (pred == null || RT.booleanCast(pred.invoke(t))) out.add(t);
		}
	}

	public static Object cacheGet(Object cache, Object k) {
		try {
			// getUnchecked wraps the loader's exception, so its cause is rethrown unchecked and
			// callers see the loader's own error.
			return ((LoadingCache<Object, Object>) cache).getUnchecked(k);
		} catch (UncheckedExecutionException e) {
			throw Util.sneakyThrow(e.getCause());
		}
	}

	/** Resolves a function symbol: qualified ones through require, plain ones in clojure.core. */
	public static IFn resolveFn(Object f) {
		// Non-symbol functions are returned as given.
		if (f instanceof IFn && !(f instanceof Symbol)) return (IFn) f;
		Symbol s = (Symbol) f, n = Symbol.intern(s.getName());
		// The namespace is required only when it is not already present.
		if (s.getNamespace() != null && Namespace.find(Symbol.intern(s.getNamespace())) == null) REQUIRE.invoke(Symbol.intern(s.getNamespace()));
		// Plain symbols are looked up only among vars interned in clojure.core: + resolves to
		// clojure.core/+, while my.ns/f requires my.ns first.
		Var v = s.getNamespace() == null ? RT.CLOJURE_NS.findInternedVar(n) : Namespace.find(Symbol.intern(s.getNamespace())).findInternedVar(n);
		if (v == null) throw err("Unknown function " + s, Keyword.intern("fn"), s);
		// Returns the Var itself, so calls go through its current value.
		return v;
	}

	public static Object importClass(String ns, String cls) {
		try {
			// Makes the class usable by its simple name in ns; a missing class is rethrown
			// unchecked.
			return Namespace.find(Symbol.intern(ns)).importClass(Class.forName(cls));
		} catch (ClassNotFoundException e) {
			throw Util.sneakyThrow(e);
		}
	}
}

package torvania.impl;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * A protocol method as defprotocol's method builder makes it: an instance of the protocol's
 * interface is called through interf, any other class through the implementation that extend
 * gave it, found once and kept in the method cache. Its static methods are the ns-form steps that
 * loaders share: defonce, the with-loading-context refer, the *loaded-libs* commute, and a
 * one-method defprotocol.
 */
public final class ProtocolFn extends AFunction {
	static final Var CACHE_PROTOCOL_FN = RT.var("clojure.core", "-cache-protocol-fn");
	final Class iface;
	final IFn interf;

	public ProtocolFn(Object cache, Class iface, IFn interf) {
		// AFunction's cache field, which -cache-protocol-fn replaces when it caches a new class.
		__methodImplCache = (MethodImplCache) cache;
		this.iface = iface;
		this.interf = interf;
	}

	IFn impl(Object x) {
		// Hit by exact class. On a miss, -cache-protocol-fn finds the implementation (interf for
		// iface instances) and updates the cache.
		IFn f = __methodImplCache.fnFor(Util.classOf(x));
		return f != null ? f : (IFn) CACHE_PROTOCOL_FN.invoke(this, x, iface, interf);
	}

	/**
	 * Arities 1 to 3 only: x plus up to two method arguments.
	 */
	public Object invoke(Object x) {
		return impl(x).invoke(x);
	}

	public Object invoke(Object x, Object a) {
		return impl(x).invoke(x, a);
	}

	public Object invoke(Object x, Object a, Object b) {
		return impl(x).invoke(x, a, b);
	}

	/** (defonce v val), with ^:private when priv. */
	public static Object defonce(Var v, boolean priv, Object val) {
		// Replaces the var's metadata rather than merging it, even when the var is already bound.
		if (priv)
			v.setMeta(RT.map(RT.keyword(null, "private"), true));
		// An already-bound root is kept, so reloading does not reset the value.
		if (!v.hasRoot())
			v.bindRoot(val);
		return v;
	}

	/** The function of the ns form's with-loading-context: refers clojure.core as args say. */
	public static Object loading(Class c, Object... args) {
		// Binds Compiler.LOADER to c's loader for the refer. The finally pops it even if refer
		// throws.
		Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, c.getClassLoader()));
		try {
			return RT.var("clojure.core", "refer").applyTo(RT.listStar(Symbol.intern("clojure.core"), RT.seq(args)));
		} finally {
			Var.popThreadBindings();
		}
	}

	/** (commute @#'*loaded-libs* conj ns), run in the ns form's transaction. */
	public static Object loaded(String ns) {
		// commute needs a running transaction. Outside one it throws.
		return ((Ref) RT.var("clojure.core", "*loaded-libs*").deref())
				.commute((IFn) RT.var("clojure.core", "conj").getRawRoot(), RT.list(Symbol.intern(ns)));
	}

	/** (defprotocol name (method [this args...])) for an interface iface and a builder of the method fn. */
	public static void defprotocol(Var proto, Class<?> iface, String method, IFn builder, Object... args) {
		Keyword k = Keyword.intern(method);
		Object arglists = RT.list(RT.vector(args));
		Symbol sym = (Symbol) Symbol.intern(method).withMeta(RT.map(Keyword.intern("arglists"), arglists));
		// Clears :doc on the protocol var before the method is registered.
		fn("alter-meta!").invoke(proto, fn("assoc"), Keyword.intern("doc"), null);
		// Warns when sym already names a method var of another protocol.
		RT.var("clojure.core", "assert-same-protocol").invoke(proto, RT.list(sym));
		IPersistentMap sig = RT.map(Keyword.intern("doc"), null, Keyword.intern("arglists"), arglists, Keyword.intern("name"), sym);
		Var mv = Var.intern(proto.ns, sym);
		mv.setMeta(RT.map(Keyword.intern("arglists"), arglists, Keyword.intern("protocol"), proto));
		fn("alter-var-root").invoke(proto, fn("merge"), RT.map(Keyword.intern("on"), Symbol.intern(iface.getName()),
				Keyword.intern("on-interface"), iface, Keyword.intern("sigs"), RT.map(k, sig), Keyword.intern("var"), proto,
				Keyword.intern("method-map"), RT.map(k, k), Keyword.intern("method-builders"), RT.map(mv, builder)));
		// Rebuilds the method var's fn from :method-builders, so it must come after the merge.
		fn("-reset-methods").invoke(proto.getRawRoot());
	}

	static IFn fn(String name) {
		return (IFn) RT.var("clojure.core", name).getRawRoot();
	}

	/** Binds ns/name to root with :arglists, one per arglist string of space-separated parameters ("" for none). */
	public static Var def(String ns, String name, Object root, String... arglists) {
		// Metadata is replaced with :column 1 plus :arglists, e.g. "x y" and "" give ([x y] []).
		Var v = RT.var(ns, name);
		IPersistentMap meta = RT.map(Keyword.intern("column"), 1);
		if (arglists.length > 0) {
			Object[] lists = new Object[arglists.length];
			for (int i = 0; i < lists.length; i++) {
				// Parameters are separated by single spaces. "" gives an empty arglist.
				String[] ps = arglists[i].isEmpty() ? new String[0] : arglists[i].split(" ");
				Object[] syms = new Object[ps.length];
				for (int j = 0; j < ps.length; j++) syms[j] = Symbol.intern(ps[j]);
				lists[i] = RT.vector(syms);
			}
			meta = meta.assoc(Keyword.intern("arglists"), RT.seq(lists));
		}
		v.setMeta(meta);
		v.bindRoot(root);
		return v;
	}
}

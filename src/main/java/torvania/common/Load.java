package torvania.common;

import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * What the compiled forms of torvania.common, torvania.queue and torvania.hornet share: the ns form,
 * the *loaded-libs* entry, defonce, defprotocol with one method, and a protocol method's dispatch.
 */
public final class Load {
	public static Object ns(Class<?> c, Object exclude, String... libs) {
		Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, c.getClassLoader()));
		try {
			fn("refer").invoke(Symbol.intern("clojure.core"), Keyword.intern("exclude"), exclude);
			for (String lib : libs)
				fn("require").invoke(Symbol.intern(lib));
			return null;
		} finally {
			Var.popThreadBindings();
		}
	}

	public static Object loaded(String ns) {
		return fn("commute").invoke(RT.var("clojure.core", "*loaded-libs*").deref(), fn("conj"), Symbol.intern(ns));
	}

	public static Object defonce(Var v, Object init) {
		if (!v.hasRoot())
			v.bindRoot(init);
		return null;
	}

	/** (defprotocol name (method [this args...])) for an interface iface and a builder of the method fn. */
	public static void defprotocol(Var proto, Class<?> iface, String method, IFn builder, Object... args) {
		Keyword k = Keyword.intern(method);
		Object arglists = RT.list(RT.vector(args));
		Symbol sym = (Symbol) Symbol.intern(method).withMeta(RT.map(Keyword.intern("arglists"), arglists));
		fn("alter-meta!").invoke(proto, fn("assoc"), Keyword.intern("doc"), null);
		RT.var("clojure.core", "assert-same-protocol").invoke(proto, RT.list(sym));
		IPersistentMap sig = RT.map(Keyword.intern("doc"), null, Keyword.intern("arglists"), arglists, Keyword.intern("name"), sym);
		Var mv = Var.intern(proto.ns, sym);
		mv.setMeta(RT.map(Keyword.intern("arglists"), arglists, Keyword.intern("protocol"), proto));
		fn("alter-var-root").invoke(proto, fn("merge"), RT.map(Keyword.intern("on"), Symbol.intern(iface.getName()),
				Keyword.intern("on-interface"), iface, Keyword.intern("sigs"), RT.map(k, sig), Keyword.intern("var"), proto,
				Keyword.intern("method-map"), RT.map(k, k), Keyword.intern("method-builders"), RT.map(mv, builder)));
		fn("-reset-methods").invoke(proto.getRawRoot());
	}

	/** The function a protocol extends to the class of x, as the method fn built on cache finds it. */
	public static IFn impl(Object cache, Object x) {
		MethodImplCache c = (MethodImplCache) cache;
		return (IFn) fn("find-protocol-method").invoke(c.protocol, c.methodk, x);
	}

	static IFn fn(String name) {
		return (IFn) RT.var("clojure.core", name).getRawRoot();
	}
}

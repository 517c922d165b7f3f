package torvania.impl;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * A protocol method as defprotocol's method builder makes it: an instance of the protocol's
 * interface is called through interf, any other class through the implementation that extend
 * gave it, found once and kept in the method cache.
 */
public final class ProtocolFn extends AFunction {
	static final Var CACHE_PROTOCOL_FN = RT.var("clojure.core", "-cache-protocol-fn");
	final Class iface;
	final IFn interf;

	public ProtocolFn(Object cache, Class iface, IFn interf) {
		__methodImplCache = (MethodImplCache) cache;
		this.iface = iface;
		this.interf = interf;
	}

	IFn impl(Object x) {
		IFn f = __methodImplCache.fnFor(Util.classOf(x));
		return f != null ? f : (IFn) CACHE_PROTOCOL_FN.invoke(this, x, iface, interf);
	}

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
		if (priv)
			v.setMeta(RT.map(RT.keyword(null, "private"), true));
		if (!v.hasRoot())
			v.bindRoot(val);
		return v;
	}

	/** The function of the ns form's with-loading-context: refers clojure.core as args say. */
	public static Object loading(Class c, Object... args) {
		Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, c.getClassLoader()));
		try {
			return RT.var("clojure.core", "refer").applyTo(RT.listStar(clojure.lang.Symbol.intern("clojure.core"), RT.seq(args)));
		} finally {
			Var.popThreadBindings();
		}
	}

	/** (commute @#'*loaded-libs* conj ns), run in the ns form's transaction. */
	public static Object loaded(String ns) {
		return ((clojure.lang.Ref) RT.var("clojure.core", "*loaded-libs*").deref())
				.commute((clojure.lang.IFn) RT.var("clojure.core", "conj").getRawRoot(), RT.list(clojure.lang.Symbol.intern(ns)));
	}
}

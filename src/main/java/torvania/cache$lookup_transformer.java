/*
 * A returned Lookup applies key-fn to every key before reading m, and val-fn to every value read,
 * in valAt, cached and uncached alike. Both default to identity.
 */
package torvania;

import clojure.lang.IFn;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;
import torvania.cache.Lookup;

/**
 * The lookup whose value of k is (val-fn (get m (key-fn k))); a val-fn that throws goes to
 * report-val-fn-fail.
 */
public final class cache$lookup_transformer extends RestFn {
	static final Var REPORT = RT.var("torvania.cache", "report-val-fn-fail");

	public int getRequiredArity() {
		return 1;
	}

	protected Object doInvoke(Object m, Object opts) {
		// Options come either as one map or as key-value pairs: (lookup-transformer m {:val-fn f})
		// and (lookup-transformer m :val-fn f) give the same o.
		Object o = RT.count(opts) == 1 ? RT.first(opts) : PersistentHashMap.create(RT.seq(opts));
		IFn id = (IFn) RT.var("clojure.core", "identity").getRawRoot();
		IFn keyFn = (IFn) RT.get(o, RT.keyword(null, "key-fn"), id), valFn = (IFn) RT.get(o, RT.keyword(null, "val-fn"), id);
		return new Lookup() {
			Object val(Object raw, Object k, Object nf) {
				// A missing raw value skips val-fn entirely and gives nf.
				if (raw == null)
					return nf;
				Object v;
				try {
					v = valFn.invoke(raw);
				} catch (Throwable t) {
					// Whatever report-val-fn-fail returns becomes the answer; as defined it throws
					// ex-info carrying the key and raw value.
					return REPORT.invoke(t, raw, k);
				}
				// A val-fn result of nil also counts as no value.
				return v == null ? nf : v;
			}

			public Object valAt(Object k, Object nf) {
				return val(RT.get(m, keyFn.invoke(k)), k, nf);
			}

			public Object cached(Object k, Object nf) {
				return val(Lookup.cached(m, keyFn.invoke(k), null), k, nf);
			}

			public Object uncached(Object k, Object nf) {
				return val(Lookup.uncached(m, keyFn.invoke(k), null), k, nf);
			}
		};
	}
}

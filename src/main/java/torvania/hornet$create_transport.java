/*
 * Collects the options of a rest argument (key/value pairs or one map) into a string-keyed params
 * map, then wraps it with the factory class name in a TransportConfiguration.
 */
package torvania;

import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import java.util.HashMap;
import java.util.Map;
import org.hornetq.api.core.TransportConfiguration;
import torvania.hornet.Fns;

/** A TransportConfiguration of the factory class, its params the options keyed by name (:host, :port …). */
public final class hornet$create_transport extends RestFn {
	/**
	 * The factory class name is the one required argument, and everything after it is taken as
	 * options.
	 */
	public int getRequiredArity() {
		return 1;
	}

	protected Object doInvoke(Object factory, Object transportOpts) {
		Map<String, Object> params = new HashMap<>();
		for (ISeq s = RT.seq(Fns.opts(transportOpts)); s != null; s = s.next()) {
			Map.Entry e = (Map.Entry) s.first();
			// Because getName drops the colon, :port becomes "port"; Long values are narrowed to
			// Integer (8444L becomes 8444) by intCast, which throws outside int range, and other
			// values pass through unchanged.
			params.put(((Keyword) e.getKey()).getName(), e.getValue() instanceof Long ? RT.intCast(e.getValue()) : e.getValue());
		}
		return new TransportConfiguration((String) factory, params);
	}
}

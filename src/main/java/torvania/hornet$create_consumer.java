/*
 * Creates a consumer on the named queue with no filter, reading its three options from the rest
 * arguments.
 */
package torvania;

import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import org.hornetq.api.core.client.ClientSession;
import torvania.hornet.Fns;

/** A consumer of the queue; options :window-size (1 MB), :max-rate (-1: none), :browse (false). */
public final class hornet$create_consumer extends RestFn {
	public int getRequiredArity() {
		return 2;
	}

	protected Object doInvoke(Object session, Object queueName, Object opts) {
		IPersistentMap o = Fns.opts(opts);
		try {
			// The null filter means every message on the queue is delivered.
			return ((ClientSession) session).createConsumer((String) queueName, null,
					RT.intCast(o.valAt(Fns.kw("window-size"), 1024L * 1024L)), RT.intCast(o.valAt(Fns.kw("max-rate"), -1L)),
					RT.booleanCast(o.valAt(Fns.kw("browse"), false)));
		} catch (Exception e) {
			throw Util.sneakyThrow(e);
		}
	}
}

/*
 * Deletes each id in the seq vs from the cluster's store, one call per id; nil or empty vs deletes
 * nothing.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import torvania.garbage.Store;

/** Deletes the vals vs from storage. */
public final class garbage$gc_delete_vals extends AFunction {
	public Object invoke(Object cluster, Object vs) {
		for (ISeq s = RT.seq(vs); s != null; s = s.next()) Store.store(cluster).delete(s.first());
		return null;
	}
}

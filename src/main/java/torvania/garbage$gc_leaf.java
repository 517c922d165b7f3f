package torvania;

import clojure.lang.AFunction;
import torvania.garbage.Store;

/** Deletes the leaf and the vals it names when it was written before tstamp; true when it did. */
public final class garbage$gc_leaf extends AFunction {
	public Object invoke(Object cluster, Object uuid, Object tstamp) {
		// A leaf whose id time equals tstamp is kept; only strictly older leaves go, for example
		// time 999 against tstamp 1000.
		if (Store.time(uuid) >= Store.ms(tstamp)) return false;
		Store.DELETE_VALS.invoke(cluster, Store.field(Store.GET.invoke(cluster, uuid)));
		Store.store(cluster).delete(uuid);
		return true;
	}
}

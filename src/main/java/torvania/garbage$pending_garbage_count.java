package torvania;

import clojure.lang.AFunction;
import torvania.garbage.Store;

/** How many ids the leaves under the garbage root gmap hold, read from cluster. */
public final class garbage$pending_garbage_count extends AFunction {
	public Object invoke(Object gmap, Object cluster) {
		long n = 0;
		// Every dir and leaf is read from storage; for example, leaves holding 3 and 2 ids give 5.
		for (Object dir : Store.items(gmap))
			for (Object leaf : Store.items(Store.GET.invoke(cluster, dir)))
				n += Store.field(Store.GET.invoke(cluster, leaf)).count();
		return n;
	}
}

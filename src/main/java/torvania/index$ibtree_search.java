/*
 * Binary search mapped to a child slot: a match returns its own index.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;

public final class index$ibtree_search extends AFunction implements IFn.OOOL {
    public long invokePrim(Object coll, Object k, Object cmp) {
        long r = (Long) Fns.call("ibinary-search", coll, k, cmp);
        // A negative r gives -r - 2, clamped at 0: r = -4 gives slot 2, and r = -1 gives slot 0.
        return r >= 0 ? r : Math.max(0, -r - 2);
    }

    public Object invoke(Object coll, Object k, Object cmp) {
        return invokePrim(coll, k, cmp);
    }
}

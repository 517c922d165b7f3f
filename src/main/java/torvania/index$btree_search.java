package torvania;

import clojure.lang.*;
import torvania.index.*;

/** The position of the last element not after k (the child that would hold k). */
public final class index$btree_search extends AFunction {
    public Object invoke(Object coll, Object k, Object cmp) {
        long r = (Long) Fns.call("binary-search", coll, k, cmp);
        // A missing k with insertion point p gives p - 1, floored at 0, e.g. r = -4 gives 2.
        return r >= 0 ? r : Math.max(0, -r - 2);
    }
}

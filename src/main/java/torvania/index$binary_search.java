/*
 * Index of k in the sorted list, or -(insertion point)-1 when absent, as a long.
 */
package torvania;

import clojure.lang.*;

import java.util.*;

public final class index$binary_search extends AFunction {
    public Object invoke(Object coll, Object k, Object cmp) {
        return (long) Collections.binarySearch((List) coll, k, (Comparator) cmp);
    }
}

/*
 * Casts coll to a List and delegates the search for k to cmp's binarySearch.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;

import java.util.*;

public final class index$ibinary_search extends AFunction {
    public Object invoke(Object coll, Object k, Object cmp) {
        return ((IBinarySearch) cmp).binarySearch((List) coll, k);
    }
}

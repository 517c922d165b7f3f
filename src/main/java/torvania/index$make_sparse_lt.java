/*
 * Turns a Comparator into a two-argument less-than predicate that is true exactly when compare is
 * negative.
 */
package torvania;

import clojure.lang.*;

import java.util.*;

public final class index$make_sparse_lt extends AFunction {
    public Object invoke(Object cmp) {
        return new AFunction() {
            public Object invoke(Object a, Object b) {
                return ((Comparator) cmp).compare(a, b) < 0;
            }
        };
    }
}

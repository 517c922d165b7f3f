/*
 * Counts the elements of coll but stops at n, so at most n items are realized; n <= 0 gives 0.
 */
package torvania;

import clojure.lang.*;

public final class index$bounded_count extends AFunction {
    public Object invoke(Object n, Object coll) {
        long i = 0, max = RT.longCast(n);
        for (ISeq s = RT.seq(coll); s != null && i < max; s = s.next()) i++;
        return i;
    }
}

/*
 * Eager left fold: calls f on the accumulator and each item; an empty coll returns ret unchanged.
 */
package torvania;

import clojure.lang.*;

public final class index$fred extends AFunction {
    public Object invoke(Object f, Object ret, Object coll) {
        for (ISeq s = RT.seq(coll); s != null; s = s.next()) ret = ((IFn) f).invoke(ret, s.first());
        return ret;
    }
}

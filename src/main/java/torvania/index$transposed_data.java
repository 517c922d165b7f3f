/*
 * Clojure function that wraps five arrays, cast to their element types, into a TransposedData.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;

public final class index$transposed_data extends AFunction {
    public Object invoke(Object es, Object as, Object vs, Object ts, Object ops) {
        return new TransposedData((long[]) es, (int[]) as, (Object[]) vs, (long[]) ts, (boolean[]) ops);
    }
}

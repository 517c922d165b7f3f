/*
 * Passes IndexedComparator to Fns.imports and returns that call's result.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;

public final class index$fn__4437 extends AFunction {
    public Object invoke() {
        return Fns.imports(IndexedComparator.class);
    }
}

/*
 * Passes TransposedData to Fns.imports and returns that call's result.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;

public final class index$fn__4452 extends AFunction {
    public Object invoke() {
        return Fns.imports(TransposedData.class);
    }
}

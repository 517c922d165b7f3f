/*
 * Passes IBinarySearch to Fns.imports and returns that call's result.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;

public final class index$fn__4439 extends AFunction {
    public Object invoke() {
        return Fns.imports(IBinarySearch.class);
    }
}

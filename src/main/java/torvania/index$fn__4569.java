/*
 * Passes the Index class to Fns.imports and returns that call's result.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;

public final class index$fn__4569 extends AFunction {
    public Object invoke() {
        return Fns.imports(Index.class);
    }
}

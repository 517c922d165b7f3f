/*
 * Passes RootNode and DirNode to Fns.imports, returning that call's result.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;

public final class index$fn__4458 extends AFunction {
    public Object invoke() {
        return Fns.imports(RootNode.class, DirNode.class);
    }
}

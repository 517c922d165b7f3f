/*
 * Clojure function that builds a RootNode from key data and dir ids.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;

public final class index$root_node extends AFunction {
    public Object invoke(Object keydata, Object dirids) {
        return new RootNode((TransposedData) keydata, (Object[]) dirids);
    }
}

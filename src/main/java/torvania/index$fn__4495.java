/*
 * Calls Fns.defonce with the name IIndex and an empty map.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;

public final class index$fn__4495 extends AFunction {
    public Object invoke() {
        return Fns.defonce("IIndex", PersistentArrayMap.EMPTY);
    }
}

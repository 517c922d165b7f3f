/*
 * Calls Fns.defonce with the name ITreeIter and an empty map.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;

public final class index$fn__4468 extends AFunction {
    public Object invoke() {
        return Fns.defonce("ITreeIter", PersistentArrayMap.EMPTY);
    }
}

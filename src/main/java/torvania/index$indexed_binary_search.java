/*
 * Searches transposed key data with Cmp.search as a primitive long; invoke boxes that long for
 * callers without the prim interface.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;

public final class index$indexed_binary_search extends AFunction implements IFn.OOOL {
    public long invokePrim(Object tdata, Object k, Object cmpi) {
        return Cmp.search((TransposedData) tdata, k, (IndexedComparator) cmpi);
    }

    public Object invoke(Object tdata, Object k, Object cmpi) {
        return invokePrim(tdata, k, cmpi);
    }
}

/*
 * Builds a DirNode from its four parts by casting each; a wrong type throws ClassCastException.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;

public final class index$dir_node extends AFunction {
    public Object invoke(Object keydata, Object segids, Object offsets, Object counts) {
        return new DirNode((TransposedData) keydata, (Object[]) segids, (long[]) offsets, (long[]) counts);
    }
}

/*
 * Rest-arg fn taking an index and components: a nil index yields nil, otherwise Index.datoms is
 * called on the components as an array.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;

public final class index$index_datoms extends RestFn {
    public int getRequiredArity() {
        return 1;
    }

    protected Object doInvoke(Object index, Object components) {
        return index == null ? null : ((Index) index).datoms(RT.toArray(components));
    }
}

/*
 * Copies datoms into a mutable list, sorts it with the avet-cmpi comparator, and returns f applied
 * to the sorted vector.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;

import java.util.*;

public final class index$avet_sort_and_process_datoms extends AFunction {
    public Object invoke(Object datoms, Object f) {
        ArrayList<Object> l = new ArrayList<>(Arrays.asList(RT.toArray(datoms)));
        l.sort((Comparator) Fns.var("avet-cmpi").deref());
        return ((IFn) f).invoke(PersistentVector.create(l));
    }
}

/*
 * Concatenates the stored AEVT datoms of each attribute into one vector, in the order of attrids;
 * an attribute with no index or no datoms adds nothing.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;

import java.util.*;

public final class index$aevt_attrs_datoms extends AFunction {
    public Object invoke(Object db, Object attrids) {
        ArrayList<Object> l = new ArrayList<>();
        for (ISeq s = RT.seq(attrids); s != null; s = s.next())
            for (ISeq d = RT.seq(Fns.call("attr-datoms", db, Fns.AEVT, s.first())); d != null; d = d.next()) l.add(d.first());
        return PersistentVector.create(l);
    }
}

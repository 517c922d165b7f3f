/*
 * Loads the stored index named by its root in db, then collects the datoms whose attribute matches
 * attrid; returns nil when the index loads to nothing.
 */
package torvania;

import clojure.lang.*;
import torvania.db.Datom;
import torvania.index.*;

import java.util.*;

/** The stored datoms of attribute attrid in index. */
public final class index$attr_datoms extends AFunction {
    public Object invoke(Object db, Object index, Object attrid) {
        Index idx = (Index) Fns.call("load-index", RT.get(db, Fns.OLOOKUP), RT.get(RT.get(db, Fns.ROOTS), index));
        if (idx == null) return null;
        // When the comparator's first order slot is 1, attrid is used as a one-element key prefix
        // for a range lookup; otherwise every datom is scanned.
        if (idx.cmp.order[0] == 1) return idx.datoms(new Object[]{attrid});
        ArrayList<Object> l = new ArrayList<>();
        for (ISeq s = idx.seq(); s != null; s = s.next())
            if (((Datom) s.first()).a == RT.longCast(attrid)) l.add(s.first());
        return RT.seq(l);
    }
}

/*
 * Turns attrids into a set of longs and keeps the in-memory datoms of the given index whose
 * attribute is in that set. It passes them to avet-sort-and-process-datoms with identity as the
 * processing function.
 */
package torvania;

import clojure.lang.*;
import torvania.db.Datom;
import torvania.index.*;

import java.util.*;

/** The in-memory datoms of index whose attribute is one of attrids, in AVET order. */
public final class index$get_avet_sorted_datoms_mem extends AFunction {
    public Object invoke(Object db, Object index, Object attrids) {
        Set ids = new HashSet();
        // Ids are cast to long so that their boxed form matches the datom attribute looked up
        // below.
        for (ISeq s = RT.seq(attrids); s != null; s = s.next()) ids.add(RT.longCast(s.first()));
        ArrayList<Object> l = new ArrayList<>();
        for (ISeq s = RT.seq(RT.get(RT.get(db, Fns.MEM), index)); s != null; s = s.next())
            if (ids.contains(((Datom) s.first()).a)) l.add(s.first());
        return Fns.call("avet-sort-and-process-datoms", l, RT.var("clojure.core", "identity").deref());
    }
}

package torvania;

import clojure.lang.*;
import torvania.db.Datom;
import torvania.index.*;

import java.util.*;

/** data without the retractions of :db/noHistory attributes and the assertions just before them that they retract; the retractions go to retref. */
public final class index$separating_retractions extends AFunction {
    public Object invoke(Object db, Object retref, Object data) {
        Object attrs = RT.get(db, Fns.ATTRS);
        ArrayList<Datom> out = new ArrayList<>();
        for (ISeq s = RT.seq(data); s != null; s = s.next()) {
            Datom d = (Datom) s.first();
            // last is -1 on an empty out, so a leading retraction is always kept.
            int last = out.size() - 1;
            // Only a retraction that directly follows its assertion is dropped with it; any other
            // retraction stays in the data.
            if (!d.added && last >= 0 && RT.booleanCast(RT.get(RT.get(attrs, d.a), Keyword.intern("db", "noHistory")))) {
                Datom p = out.get(last);
                // A match needs the same entity, attribute and equal value; the tx may differ.
                if (p.added && p.e == d.e && p.a == d.a && Util.equiv(p.v, d.v)) {
                    out.remove(last);
                    // Fns.conj does nothing when retref is nil, so the retraction is just dropped.
                    Fns.conj(retref, d);
                    continue;
                }
            }
            out.add(d);
        }
        return PersistentVector.create(out);
    }
}

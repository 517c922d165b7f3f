package torvania;

import clojure.lang.*;
import torvania.db.Datom;
import torvania.index.*;

/** The entities that :db/excise datoms in memory name: their datoms leave the indexes at this merge. */
public final class index$excise_ents extends AFunction {
    public Object invoke(Object db) {
        // Without a :db/excise ident nothing is excised, so the set stays empty.
        Object a = RT.get(RT.get(db, Fns.IDENTS), Keyword.intern("db", "excise"));
        ITransientCollection out = PersistentHashSet.EMPTY.asTransient();
        if (a != null)
            for (ISeq s = RT.seq(RT.get(RT.get(db, Fns.MEM), Fns.EAVT)); s != null; s = s.next()) {
                Datom d = (Datom) s.first();
                // Only assertions count; the datom's value is the entity to excise.
                if (d.added && d.a == RT.longCast(a)) out = out.conj(d.v);
            }
        return out.persistent();
    }
}

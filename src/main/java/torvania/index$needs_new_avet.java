package torvania;

import clojure.lang.*;
import torvania.index.*;

/** The attributes with :db/index or :db/unique whose datoms the stored AVET does not hold yet. */
public final class index$needs_new_avet extends AFunction {
    public Object invoke(Object db) {
        Object avet = RT.get(RT.get(db, Fns.ROOTS), Fns.AVET);
        // Without a stored AVET root, stored is nil and every indexed attribute counts as new.
        Object stored = avet == null ? null : RT.get(Fns.val(RT.get(db, Fns.OLOOKUP), avet), Fns.ATTRS);
        ITransientCollection out = PersistentHashSet.EMPTY.asTransient();
        for (ISeq s = RT.seq(Fns.indexedAttrs(db)); s != null; s = s.next())
            if (!RT.booleanCast(RT.contains(stored, s.first()))) out = out.conj(s.first());
        return out.persistent();
    }
}

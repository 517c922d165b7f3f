package torvania;

import clojure.lang.*;
import torvania.index.*;

/** (idx-key e a v tx), any trailing ones left out: a key datom, the lowest value in each missing field. */
public final class index$idx_key extends RestFn {
    public int getRequiredArity() {
        return 0;
    }

    protected Object doInvoke(Object ks) {
        // The key is built by the eavt-cmpi comparator, whatever index it is then used on.
        return ((Cmp) Fns.var("eavt-cmpi").deref()).key(RT.toArray(ks));
    }
}

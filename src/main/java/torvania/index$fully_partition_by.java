/*
 * Walks coll once, cutting off one run of items with equal f values per step through
 * fully-take-while-delivering-tail. Its first callback stores the remaining seq, so the loop
 * resumes there.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;

/** Eager partition-by: a vector of vectors. */
public final class index$fully_partition_by extends AFunction {
    public Object invoke(Object f, Object coll) {
        ITransientCollection out = PersistentVector.EMPTY.asTransient();
        ISeq s = RT.seq(coll);
        while (s != null) {
            Object k = ((IFn) f).invoke(s.first());
            Object[] rest = new Object[1];
            // With f = odd? on 1 3 2, the run [1 3] is taken, rest[0] becomes (2), and the next
            // pass yields [2], giving [[1 3] [2]].
            out = out.conj(Fns.call("fully-take-while-delivering-tail", new AFunction() {
                public Object invoke(Object x) {
                    return rest[0] = x;
                }
            }, new AFunction() {
                public Object invoke(Object x) {
                    // f is applied once more to the run's first item, which always equals k, so
                    // each run holds at least one item.
                    return Util.equiv(k, ((IFn) f).invoke(x));
                }
            }, s));
            s = (ISeq) rest[0];
        }
        return out.persistent();
    }
}

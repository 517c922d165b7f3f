package torvania;

import clojure.lang.*;

/** The leading items of coll for which pred holds, as a vector; the rest is delivered to promise p. */
public final class index$fully_take_while_delivering_tail extends AFunction {
    public Object invoke(Object p, Object pred, Object coll) {
        ITransientCollection out = PersistentVector.EMPTY.asTransient();
        ISeq s = RT.seq(coll);
        for (; s != null && RT.booleanCast(((IFn) pred).invoke(s.first())); s = s.next()) out = out.conj(s.first());
        ((IFn) p).invoke(s);
        return out.persistent();
    }
}

package torvania;

import clojure.lang.AFunction;
import torvania.fressian.Codec;

/** (val->obj handlers) is a function from the bytes of a val to its value. */
public final class fressian$val__GT_obj extends AFunction {
    public Object invoke(Object handlers) {
        // handlers is captured once, and each call of the returned function reads one value.
        return new AFunction() {
            public Object invoke(Object bytes) {
                return Codec.read(bytes, handlers);
            }
        };
    }
}

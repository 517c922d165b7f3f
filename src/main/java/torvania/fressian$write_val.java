/*
 * write-val: encodes a value to Fressian bytes with a write-handler map.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.fressian.Codec;

public final class fressian$write_val extends AFunction {
    public Object invoke(Object val, Object handlers) {
        return Codec.write(val, handlers);
    }
}

/*
 * read-val: decodes bytes with a read-handler map through Codec.read.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.fressian.Codec;

public final class fressian$read_val extends AFunction {
    public Object invoke(Object bytes, Object handlers) {
        return Codec.read(bytes, handlers);
    }
}

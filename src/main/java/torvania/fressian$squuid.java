/*
 * squuid: a new time-prefixed id string from Codec.squuid.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.fressian.Codec;

public final class fressian$squuid extends AFunction {
    public Object invoke() {
        return Codec.squuid();
    }
}

/*
 * squuid-time-millis: the creation time in ms of a squuid string.
 */
package torvania;

import clojure.lang.AFunction;
import torvania.fressian.Codec;

public final class fressian$squuid_time_millis extends AFunction {
    public Object invoke(Object id) {
        return Codec.timeMillis(id);
    }
}

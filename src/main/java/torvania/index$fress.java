package torvania;

import clojure.lang.*;

/**
 * Serializes val with torvania.fressian/write-val and wraps the byte array in a ByteBuffer, which
 * shares those bytes.
 */
public final class index$fress extends AFunction {
    public Object invoke(Object val, Object handlers) {
        return java.nio.ByteBuffer.wrap((byte[]) WRITE_VAL.invoke(val, handlers));
    }

    static final Var WRITE_VAL = RT.var("torvania.fressian", "write-val");
}

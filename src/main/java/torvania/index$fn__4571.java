/*
 * Adds an Index method to the print-method multimethod, which writes #index[ then the rootId, then
 * ].
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;

/** print-method of Index: its root id. */
public final class index$fn__4571 extends AFunction {
    public Object invoke() {
        return ((MultiFn) RT.var("clojure.core", "print-method").deref()).addMethod(Index.class, new AFunction() {
            public Object invoke(Object idx, Object w) {
                try {
                    ((java.io.Writer) w).write("#index[" + ((Index) idx).rootId + "]");
                } catch (java.io.IOException e) {
                    // Writer.write declares IOException, which invoke cannot declare, so
                    // sneakyThrow rethrows it unchecked.
                    throw Util.sneakyThrow(e);
                }
                return null;
            }
        });
    }
}

package torvania;

import clojure.lang.AFunction;

import java.io.IOException;
import java.io.Writer;

/** print-method of torvania.db.Datom: #datom[e a v tx added]. */
public final class db$fn__2103 extends AFunction {
    public Object invoke(Object d, Object w) {
        try {
            ((Writer) w).write(d.toString());
        } catch (IOException e) {
            // A Writer failure surfaces unchecked, wrapping the IOException.
            throw new RuntimeException(e);
        }
        return null;
    }
}

/*
 * Parses EDN using the tagged-literal readers of *data-readers*, either from a string or from a
 * stream decoded in a named charset. Both arities build the same options map and pass it to
 * clojure.edn.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackReader;
import java.nio.charset.Charset;

import static torvania.rest.Fns.*;

/** Reads EDN with the tagged literals of *data-readers*. */
public final class rest$read_edn extends AFunction {
    static final Var DATA_READERS = RT.var("clojure.core", "*data-readers*");

    /**
     * deref reads the current thread's binding of *data-readers*, so readers bound around a call
     * apply to that call.
     */
    static Object opts() { return map(k("readers"), DATA_READERS.deref()); }

    public Object invoke(Object str) {
        return vcall(EDN_READ_STRING, opts(), str);
    }

    public Object invoke(Object stm, Object encoding) {
        // An unknown charset name makes Charset.forName throw before anything is read.
        return vcall(EDN_READ, opts(), new PushbackReader(new InputStreamReader((InputStream) stm, Charset.forName((String) encoding))));
    }
}

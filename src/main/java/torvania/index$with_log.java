/*
 * Macro expansion that wraps body in a try; any Throwable is rethrown as ex-info with the message
 * "Index step failed: " plus name, data {:step name}, and the original as its cause.
 */
package torvania;

import clojure.lang.*;
import torvania.index.*;

/** (with-log name & body): body, its failures rethrown as ex-info naming the step. */
public final class index$with_log extends RestFn {
    public int getRequiredArity() {
        return 3;
    }

    protected Object doInvoke(Object form, Object env, Object name, Object body) {
        // A fresh symbol from RT.nextID keeps the catch binding from shadowing a symbol used in
        // body.
        Symbol t = s("t__" + RT.nextID() + "__auto__");
        return RT.list(s("try"), RT.listStar(s("do"), RT.seq(body)), RT.list(s("catch"), s("java.lang.Throwable"), t,
                RT.list(s("throw"), RT.list(s("clojure.core/ex-info"), RT.list(s("clojure.core/str"), "Index step failed: ", name), RT.map(Fns.k("step"), name), t))));
    }

    static Symbol s(String name) {
        return Symbol.intern(name);
    }
}

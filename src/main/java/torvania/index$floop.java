/*
 * Macro expander that emits a loop over (seq coll), binding each first element with let and
 * recurring on next.
 */
package torvania;

import clojure.lang.*;

/** (floop [x coll] & body): body for each x of coll, for side effects; nil. */
public final class index$floop extends RestFn {
    /**
     * The three fixed arguments are &form, &env and the binding vector; the body comes in as rest
     * args.
     */
    public int getRequiredArity() {
        return 3;
    }

    protected Object doInvoke(Object form, Object env, Object bindings, Object body) {
        // A fresh numbered name, so the loop variable cannot clash with symbols in body.
        Symbol s = s("s__" + RT.nextID() + "__auto__");
        return RT.list(s("loop"), RT.vector(s, RT.list(s("clojure.core/seq"), RT.nth(bindings, 1))),
                RT.list(s("clojure.core/when"), s, RT.listStar(s("clojure.core/let"), RT.vector(RT.nth(bindings, 0), RT.list(s("clojure.core/first"), s)), RT.seq(body)),
                        RT.list(s("recur"), RT.list(s("clojure.core/next"), s))));
    }

    static Symbol s(String name) {
        return Symbol.intern(name);
    }
}

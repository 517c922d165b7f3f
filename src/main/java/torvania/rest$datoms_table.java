/*
 * Builds a hiccup table vector, with the given id and a header row, and conjoins one row per datom
 * map.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.RT;

import static torvania.rest.Fns.*;

/** A hiccup table of datom maps; ecell renders the e column. */
public final class rest$datoms_table extends AFunction {
    public Object invoke(Object id, Object datoms, Object ecell) {
        IPersistentVector t = (IPersistentVector) vec(k("table"), map(k("id"), id),
                vec(k("tr"), vec(k("th"), "e"), vec(k("th"), "a"), vec(k("th"), "v"), vec(k("th"), "tx"), vec(k("th"), "added")));
        for (Object s = RT.seq(datoms); s != null; s = RT.next(s)) {
            Object d = RT.first(s);
            // cons on a vector appends, so rows keep the datoms' order. Only the e cell goes
            // through the ecell function, for example to make a link; the other four cells go
            // through rest$response.html.
            t = t.cons(vec(k("tr"), vec(k("td"), ((IFn) ecell).invoke(RT.get(d, k("e")))), vec(k("td"), rest$response.html(RT.get(d, k("a")))),
                    vec(k("td"), rest$response.html(RT.get(d, k("v")))), vec(k("td"), rest$response.html(RT.get(d, k("tx")))),
                    vec(k("td"), rest$response.html(RT.get(d, k("added"))))));
        }
        return t;
    }
}

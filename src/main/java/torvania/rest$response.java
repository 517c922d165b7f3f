/*
 * Wraps data as a liberator handler of ctx. html turns the data into hiccup vectors by recursion:
 * maps become two-column tables, sequences of scalars become lists, sequences of maps or sequences
 * become tables, and strings starting with "/" become links.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.RT;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import static torvania.rest.Fns.*;

/** A handler of data: EDN when the negotiated media type is EDN, else an HTML page of tables and links. */
public final class rest$response extends AFunction {
    public static boolean edn(Object ctx) {
        return "application/edn".equals(get(ctx, k("representation"), k("media-type")));
    }

    static Object text(Object x) { return vcall(ESCAPE_HTML, x instanceof String ? x : vcall(PR_STR, x)); }

    static IPersistentVector row(Object cell, Iterable<?> xs) {
        IPersistentVector r = (IPersistentVector) vec(k("tr"));
        for (Object x : xs) r = r.cons(vec(cell, x));
        return r;
    }

    public static Object html(Object x) {
        if (x instanceof Map) {
            IPersistentVector t = (IPersistentVector) vec(k("table"));
            for (Map.Entry<?, ?> e : ((Map<?, ?>) x).entrySet())
                t = t.cons(vec(k("tr"), vec(k("th"), text(e.getKey())), vec(k("td"), html(e.getValue()))));
            return t;
        }
        // Anything that is neither a map nor a collection ends up here. Non-strings go through
        // pr-str before escaping, so nil shows as "nil" and 42 as "42".
        if (!(x instanceof Collection)) return x instanceof String && ((String) x).startsWith("/")
                ? vec(k("a"), map(k("href"), x), text(x)) : text(x);
        // Only the first element chooses the layout. An empty collection has a nil first and
        // renders as an empty list.
        Object first = RT.first(x);
        if (!(first instanceof Map || first instanceof Collection)) {
            IPersistentVector ul = (IPersistentVector) vec(k("ul"));
            for (Object r : (Collection<?>) x) ul = ul.cons(vec(k("li"), html(r)));
            return ul;
        }
        // The header keys come from the first map only. A later map that lacks one gets a nil
        // cell: [{:a 1} {:b 2}] gives a header ":a" and rows "1" and "nil".
        List<Object> keys = first instanceof Map ? new ArrayList<>(((Map<?, ?>) first).keySet()) : null;
        IPersistentVector t = (IPersistentVector) vec(k("table"));
        if (keys != null) t = t.cons(row(k("th"), keys.stream().map(rest$response::text).toList()));
        for (Object r : (Collection<?>) x) {
            List<Object> cells = new ArrayList<>();
            for (Object c : keys != null ? keys.stream().map(key -> ((Map<?, ?>) r).get(key)).toList() : (Collection<?>) r)
                cells.add(html(c));
            t = t.cons(row(k("td"), cells));
        }
        return t;
    }

    public static Object render(Object data, Object ctx) {
        return edn(ctx) ? data : vcall(HTML5, html(data));
    }

    public Object invoke(Object data) {
        return fn(ctx -> render(data, ctx));
    }
}

/*
 * Query resource for GET and POST. It reads q and args from the params and resolves each arg map
 * that carries a db alias to that db. It then runs the query with the resolved args and renders
 * the results after offset and limit. An alias that names no known db makes exists? nil, hence
 * 404.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Sequential;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import static torvania.rest.Fns.*;

/** GET or POST q, args: the query's results, limited; an arg {:db/alias "storage/db" …} stands for that (windowed) db. */
public final class rest$query extends AFunction {
    /**
     * Walks args in order. An alias without a slash, or with an unknown storage or db, returns
     * null for the whole list, so a single bad alias fails the query.
     */
    static Object dbs(Object args) {
        List<Object> in = new ArrayList<>();
        for (Object s = RT.seq(args); s != null; s = RT.next(s)) {
            Object a = RT.first(s), alias = a instanceof Map ? RT.get(a, ALIAS) : null;
            if (alias != null) {
                // Splitting with limit 2 keeps further slashes in the db name, so s/a/b gives
                // storage s and db a/b.
                String[] sd = ((String) alias).split("/", 2);
                Object conn = sd.length == 2 ? vcall(CONN, sd[0], sd[1]) : null;
                if (conn == null) return null;
                a = vcall(WINDOWED, vcall(DB, conn), a);
            }
            in.add(a);
        }
        return RT.vector(in.toArray());
    }

    public Object invoke(Object request) {
        Object args = RT.get(RT.get(request, PARAMS), k("args"));
        return ((IFn) resource("allowed-methods", vec(GET, POST), "available-media-types", EDN_OR_HTML.getRawRoot(),
                "malformed?", fn(ctx -> param(ctx, "q") == null || args != null && !(args instanceof Sequential)),
                "exists?", fn(ctx -> {
                    Object in = dbs(args);
                    return in == null ? null : map(k("torvania.rest/args"), in);
                }),
                "can-post-to-missing?", false, "new?", false, "respond-with-entity?", true,
                "handle-ok", fn(ctx -> {
                    List<Object> qa = new ArrayList<>(List.of(param(ctx, "q")));
                    for (Object s = RT.seq(RT.get(ctx, k("torvania.rest/args"))); s != null; s = RT.next(s)) qa.add(RT.first(s));
                    Object rs = vcall(Q, qa.toArray());
                    // Only collection results are paged and turned into a vector; any other result
                    // is rendered as it is.
                    return rest$response.render(rs instanceof Collection ? RT.vector(RT.seqToArray(RT.seq(vcall(LIMITED, rs, get(ctx, REQUEST, PARAMS))))) : rs, ctx);
                }))).invoke(request);
    }
}

/*
 * Resource describing a db at basis t: its alias, its basis t, and the link to its datoms page.
 * When t is nil (the - segment), the basis t comes from the latest db in the context.
 */
package torvania;

import clojure.lang.AFunction;

import static torvania.rest.Fns.*;

public final class rest$db_info extends AFunction {
    public Object invoke(Object storage, Object dbname, Object t) {
        String base = "/data/" + storage + "/" + dbname + "/" + (t == null ? "-" : t) + "/";
        return resource("available-media-types", EDN_OR_HTML.getRawRoot(), "exists?", dbExists(storage, dbname, t),
                "handle-ok", fn(ctx -> rest$response.render(map(ALIAS, alias(storage, dbname),
                        k("basis-t"), t != null ? t : vcall(BASIS_T, get(ctx, DBK)), k("datoms"), base + "datoms"), ctx)));
    }
}

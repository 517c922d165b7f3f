/*
 * Resource for a db's datoms. It rejects an index outside the allowed set and checks that the db
 * exists. It then reads an attribute range or an index, applies offset and limit, and renders the
 * datoms as maps, either as EDN or as an HTML table linking each e to the entity page.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IPersistentSet;
import clojure.lang.RT;
import clojure.lang.Var;

import static torvania.rest.Fns.*;

/** The datoms of an index (or an :avet range with start/end), windowed and limited. */
public final class rest$db_datoms extends AFunction {
    static final Var MAPV = RT.var("clojure.core", "mapv");
    /**
     * null is a member, so omitting index passes malformed?, and get-datoms then falls back to
     * :eavt.
     */
    static final IPersistentSet INDEXES = RT.set(null, k("eavt"), k("aevt"), k("avet"), k("raet"));

    public Object invoke(Object storage, Object dbname, Object t) {
        return resource("available-media-types", EDN_OR_HTML.getRawRoot(),
                "malformed?", fn(ctx -> !INDEXES.contains(param(ctx, "index"))),
                "exists?", dbExists(storage, dbname, t),
                "handle-ok", fn(ctx -> {
                    Object params = get(ctx, REQUEST, PARAMS), db = get(ctx, DBK);
                    // Giving either start or end switches to the range read, which uses only a,
                    // start and end and ignores index.
                    Object ds = vcall(param(ctx, "start") != null || param(ctx, "end") != null ? GET_RANGE : GET_DATOMS, params, db);
                    Object ms = MAPV.invoke(DATOM_TO_MAP.getRawRoot(), vcall(LIMITED, ds, params));
                    return rest$response.edn(ctx) ? ms : vcall(HTML5, vec(k("h1"), alias(storage, dbname)),
                            vcall(DATOMS_TABLE, "datoms", ms, fn(e -> vec(k("a"), map(k("href"), "entity?e=" + e), "" + e))));
                }));
    }
}

/*
 * Resource for one entity of a db at basis t, looked up by the e parameter, which is required.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import static torvania.rest.Fns.*;

/** GET e: the touched entity as a map; 404 when e names none. */
public final class rest$db_entity extends AFunction {
    static final Var INTO = RT.var("clojure.core", "into");

    public Object invoke(Object storage, Object dbname, Object t) {
        return resource("available-media-types", EDN_OR_HTML.getRawRoot(),
                "malformed?", fn(ctx -> param(ctx, "e") == null),
                "exists?", fn(ctx -> {
                    // Reuses the db-exists check, then looks up e. A missing db or entity yields
                    // nil and so a 404. Otherwise the entity is stored in the context for
                    // handle-ok.
                    Object c = dbExists(storage, dbname, t).invoke(ctx), ent = c == null ? null : vcall(ENTITY, get(c, DBK), param(ctx, "e"));
                    return ent == null ? null : RT.assoc(c, k("torvania.rest/ent"), ent);
                }),
                "handle-ok", fn(ctx -> {
                    Object ent = vcall(TOUCH, RT.get(ctx, k("torvania.rest/ent")));
                    // into starts from a map holding :db/id, so the id appears alongside the
                    // touched attributes.
                    return rest$response.render(INTO.invoke(map(k("db/id"), RT.get(ent, k("db/id"))), ent), ctx);
                }));
    }
}

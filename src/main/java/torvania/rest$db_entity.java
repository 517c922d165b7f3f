package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import static torvania.rest.Fns.*;

/** GET e: the touched entity as a map. */
public final class rest$db_entity extends AFunction {
    static final Var INTO = RT.var("clojure.core", "into");

    public Object invoke(Object storage, Object dbname, Object t) {
        return resource("available-media-types", EDN_OR_HTML.getRawRoot(),
                "malformed?", fn(ctx -> param(ctx, "e") == null),
                "exists?", dbExists(storage, dbname, t),
                "handle-ok", fn(ctx -> {
                    Object ent = vcall(TOUCH, vcall(ENTITY, get(ctx, DBK), param(ctx, "e")));
                    return rest$response.render(INTO.invoke(map(k("db/id"), RT.get(ent, k("db/id"))), ent), ctx);
                }));
    }
}

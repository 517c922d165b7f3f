/*
 * Builds the resource for one storage alias: GET lists its databases and POST creates one. exists?
 * checks the alias against the storage map, so an unknown alias gives 404, and POST cannot create
 * there because posting to a missing resource is refused. post! records the creation outcome under
 * torvania.rest/created. handle-created reports that outcome with the new database's name and
 * href.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

import java.util.ArrayList;
import java.util.List;

import static torvania.rest.Fns.*;

/** A storage's databases: GET lists them, POST db-name creates one (201). */
public final class rest$catalog extends AFunction {
    public Object invoke(Object storage) {
        // post is a predicate on the context that is true for POST. Because of it, malformed?
        // demands a string db-name only on POST, and GET needs no parameters.
        IFn post = (IFn) vcall(REQUEST_METHOD_IN, RT.set(POST));
        return resource("allowed-methods", vec(GET, POST), "available-media-types", EDN_OR_HTML.getRawRoot(),
                "malformed?", fn(ctx -> RT.booleanCast(post.invoke(ctx)) && !(param(ctx, "db-name") instanceof String)),
                "exists?", fn(ctx -> RT.get(deref(STORAGE_MAP), storage) != null),
                "can-post-to-missing?", false,
                "post!", fn(ctx -> map(k("torvania.rest/created"),
                        vcall(CREATE_DATABASE, vcall(DB_URI, storage, param(ctx, "db-name"))))),
                "location", fn(ctx -> "/data/" + storage + "/" + param(ctx, "db-name") + "/"),
                "handle-created", fn(ctx -> rest$response.render(map(k("db-name"), param(ctx, "db-name"),
                        k("created"), RT.booleanCast(RT.get(ctx, k("torvania.rest/created"))),
                        k("href"), "/data/" + storage + "/" + param(ctx, "db-name") + "/"), ctx)),
                "handle-ok", fn(ctx -> {
                    List<Object> dbs = new ArrayList<>();
                    // Each database name of the aliased storage URI becomes a map with its name
                    // and its /data/storage/db/ link, in the order the storage returns them.
                    for (Object s = RT.seq(vcall(DATABASE_NAMES, RT.get(deref(STORAGE_MAP), storage))); s != null; s = RT.next(s))
                        dbs.add(map(k("db-name"), RT.first(s), k("href"), "/data/" + storage + "/" + RT.first(s) + "/"));
                    return rest$response.render(RT.vector(dbs.toArray()), ctx);
                }));
    }
}

/*
 * Resource that accepts only POST, requires a sequential tx-data, and needs an existing db at the
 * latest basis. post! runs the transaction on the connection found in the context and blocks on
 * its result with deref. It stores the prepared result under torvania.rest/tx, and handle-created
 * renders that result.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Sequential;

import static torvania.rest.Fns.*;

/** POST tx-data: transacts, 201 with the prepared transaction result. */
public final class rest$db_transact extends AFunction {
    public Object invoke(Object storage, Object dbname) {
        return resource("allowed-methods", vec(POST), "available-media-types", EDN_OR_HTML.getRawRoot(),
                "malformed?", fn(ctx -> !(param(ctx, "tx-data") instanceof Sequential)),
                "exists?", dbExists(storage, dbname, null),
                "can-post-to-missing?", false,
                "post!", fn(ctx -> map(k("torvania.rest/tx"), vcall(PREP_TX_RET,
                        vcall(DEREF, vcall(TRANSACT, RT.get(ctx, k("torvania.rest/conn")), param(ctx, "tx-data"))),
                        storage, dbname))),
                "handle-created", fn(ctx -> rest$response.render(RT.get(ctx, k("torvania.rest/tx")), ctx)));
    }
}

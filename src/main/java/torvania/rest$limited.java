/*
 * Pages a collection: it drops offset items when offset is given, then keeps at most limit items
 * when limit is given.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import static torvania.rest.Fns.*;

/** data without its first offset items, at most limit of them. */
public final class rest$limited extends AFunction {
    static final Var DROP = RT.var("clojure.core", "drop"), TAKE = RT.var("clojure.core", "take");

    public Object invoke(Object data, Object opts) {
        Object offset = RT.get(opts, k("offset")), limit = RT.get(opts, k("limit"));
        if (offset != null) data = DROP.invoke(offset, data);
        // Without a limit the result is still seq'd, so empty data gives nil. For example, offset
        // 2 and limit 3 over 0 to 9 give 2 3 4.
        return limit != null ? TAKE.invoke(limit, data) : RT.seq(data);
    }
}

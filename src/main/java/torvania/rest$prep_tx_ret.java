package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import static torvania.rest.Fns.*;

/** A transaction's result as plain EDN: the dbs by alias and basis t, datoms as maps, the tempids. */
public final class rest$prep_tx_ret extends AFunction {
    static final Var MAPV = RT.var("clojure.core", "mapv");

    /**
     * Each db becomes an {alias, basis-t} map so the result is plain EDN. Before and after share
     * the same alias.
     */
    public Object invoke(Object txRet, Object storage, Object dbname) {
        String alias = alias(storage, dbname);
        return map(k("db-before"), map(ALIAS, alias, k("basis-t"), vcall(BASIS_T, RT.get(txRet, k("db-before")))),
                k("db-after"), map(ALIAS, alias, k("basis-t"), vcall(BASIS_T, RT.get(txRet, k("db-after")))),
                k("tx-data"), MAPV.invoke(DATOM_TO_MAP.getRawRoot(), RT.get(txRet, k("tx-data"))),
                k("tempids"), RT.get(txRet, k("tempids")));
    }
}

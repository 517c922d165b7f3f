package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.util.ArrayList;
import java.util.List;

import static torvania.rest.Fns.*;

/** The datoms of params' index (default :eavt) from the leading components among e a v that params give. */
public final class rest$get_datoms extends AFunction {
    public Object invoke(Object params, Object db) {
        Object index = RT.get(params, k("index"), k("eavt"));
        List<Object> args = new ArrayList<>(List.of(db, index));
        // The first three letters of the index name its leading components, with r standing for v;
        // :aevt gives a, e, v. Components are added only while params supply them and stop at the
        // first one missing.
        for (char c : ((clojure.lang.Keyword) index).getName().substring(0, 3).toCharArray()) {
            Object x = RT.get(params, k(c == 'r' ? "v" : String.valueOf(c)));
            if (x == null) break;
            args.add(x);
        }
        return vcall(DATOMS, args.toArray());
    }
}

package torvania;

import clojure.lang.*;
import torvania.db.Datom;
import torvania.index.*;

import java.util.*;

public final class index$fred extends AFunction {
    public Object invoke(Object f, Object ret, Object coll) {
        for (ISeq s = RT.seq(coll); s != null; s = s.next()) ret = ((IFn) f).invoke(ret, s.first());
        return ret;
    }
}

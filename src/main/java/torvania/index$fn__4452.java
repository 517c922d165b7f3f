package torvania;

import clojure.lang.*;
import torvania.db.Datom;
import torvania.index.*;

import java.util.*;

public final class index$fn__4452 extends AFunction {
    public Object invoke() {
        return Fns.imports(TransposedData.class);
    }
}

package torvania;

import clojure.lang.*;
import torvania.db.Datom;
import torvania.index.*;

import java.util.*;

public final class index$fn__4437 extends AFunction {
    public Object invoke() {
        return Fns.imports(IndexedComparator.class);
    }
}

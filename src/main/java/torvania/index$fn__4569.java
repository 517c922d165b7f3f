package torvania;

import clojure.lang.*;
import torvania.db.Datom;
import torvania.index.*;

import java.util.*;

public final class index$fn__4569 extends AFunction {
    public Object invoke() {
        return Fns.imports(Index.class);
    }
}

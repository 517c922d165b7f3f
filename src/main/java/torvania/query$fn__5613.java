package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;
import torvania.query.EntityMap;

public final class query$fn__5613 extends AFunction {
	public Object invoke() { return torvania.impl.ProtocolFn.loaded("torvania.query"); }
}

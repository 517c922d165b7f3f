/*
 * Marks torvania.query as loaded by calling ProtocolFn.loaded.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class query$fn__5613 extends AFunction {
	public Object invoke() { return torvania.impl.ProtocolFn.loaded("torvania.query"); }
}

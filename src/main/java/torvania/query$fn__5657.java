/*
 * Registers torvania.db.IDb as an import of torvania.query through Helpers.importClass.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class query$fn__5657 extends AFunction {
	public Object invoke() { return Helpers.importClass("torvania.query", "torvania.db.IDb"); }
}

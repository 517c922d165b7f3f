/*
 * Registers EntityMap as an import of the torvania.query namespace through Helpers.importClass.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;
import torvania.query.EntityMap;

public final class query$fn__5654 extends AFunction {
	public Object invoke() { return Helpers.importClass("torvania.query", "torvania.query.EntityMap"); }
}

/*
 * Imports ExceptionInfo into the torvania.datalog namespace through Helpers.importClass.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$fn__4975 extends AFunction {
	public Object invoke() { return Helpers.importClass("torvania.datalog", "clojure.lang.ExceptionInfo"); }
}

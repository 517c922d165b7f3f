/*
 * Returns a Java iterator over any value that Helpers.iterable accepts.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$iterator extends AFunction {
	public Object invoke(Object xs) { return Helpers.iterable(xs).iterator(); }
}

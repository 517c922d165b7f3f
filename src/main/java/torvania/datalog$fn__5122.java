/*
 * Makes a nil source fail with a clear error instead of yielding an empty relation.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$fn__5122 extends AFunction {
	public Object invoke(Object src, Object consts) { throw Helpers.err("Data source is nil: no value was given for it"); }
}

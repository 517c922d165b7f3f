/*
 * Reads a source as a relation by keeping the tuples that match every non-null constant.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$fn__5114 extends AFunction {
	public Object invoke(Object src, Object consts) { return datalog$matchf.filter(src, RT.toArray(consts)); }
}

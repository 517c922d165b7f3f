/*
 * Turns src into a seq and keeps the tuples that match every non-null constant.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$fn__5116 extends AFunction {
	public Object invoke(Object src, Object consts) { return datalog$matchf.filter(RT.seq(src), RT.toArray(consts)); }
}

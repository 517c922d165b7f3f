/*
 * Reads a plain collection as a relation by keeping the tuples that equal every non-null constant
 * at its position.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$extrel_coll extends AFunction {
	public Object invoke(Object src, Object consts) { return datalog$matchf.filter(src, RT.toArray(consts)); }
}

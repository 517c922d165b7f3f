/*
 * Gives the y-side key function, which reads each join-map entry's key as the tuple position.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$hashyf extends AFunction {
	public Object invoke(Object bindings) { return datalog$hashxf.key((Object[]) bindings, false); }
}

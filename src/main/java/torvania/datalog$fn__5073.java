/*
 * Lets a function serve as the ys side of a join: ys is called with xs and the join arguments, and
 * any other value is an error.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$fn__5073 extends AFunction {
	public Object invoke(Object ys, Object xs, Object jm, Object px, Object py, Object pc) {
		if (!(ys instanceof IFn)) throw Helpers.err("Cannot join with " + Helpers.str(ys));
		return ((IFn) ys).invoke(xs, jm, px, py, pc);
	}
}

/*
 * Turns xs into a list with Helpers.list before passing the join to ys through join-project-with.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$fn__5075 extends AFunction {
	public Object invoke(Object xs, Object ys, Object jm, Object px, Object py, Object pc) {
		return Helpers.call(Helpers.JOIN_PROJECT_WITH, ys, Helpers.list(xs), jm, px, py, pc);
	}
}

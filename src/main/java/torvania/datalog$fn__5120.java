/*
 * Lets a function act as a source: it gets the constants and returns the relation, and any other
 * value is rejected with the source in the error data.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$fn__5120 extends AFunction {
	public Object invoke(Object src, Object consts) {
		if (src instanceof IFn) return ((IFn) src).invoke(consts);
		throw Helpers.err("Cannot use " + Helpers.str(src) + " as a data source", Keyword.intern("source"), src);
	}
}

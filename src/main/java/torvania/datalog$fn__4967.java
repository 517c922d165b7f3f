/*
 * Adds the namespace symbol to the loaded-libs set through commute, so concurrent loads of other
 * namespaces do not conflict.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class datalog$fn__4967 extends AFunction {
	static final Var COMMUTE = RT.var("clojure.core", "commute"), LOADED = RT.var("clojure.core", "*loaded-libs*"), CONJ = RT.var("clojure.core", "conj");

	public Object invoke() {
		return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED.get(), CONJ.getRawRoot(), Symbol.intern("torvania.datalog"));
	}
}

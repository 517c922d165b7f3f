package torvania;

import clojure.lang.AFunction;
import torvania.integrity.Checks;

/** The checks of the database of uri that walk its storage without holding it in memory, each reported as it runs; returns their problems. */
public final class integrity$validate_memory_safe extends AFunction {
	public Object invoke(Object uri) {
		// false leaves out the checks that only validate-all runs.
		return Checks.validate(uri, false);
	}
}

package torvania;

import clojure.lang.AFunction;
import torvania.integrity.Checks;

/** Every check of the database of uri, each reported as it runs; returns all their problems. */
public final class integrity$validate_all extends AFunction {
	public Object invoke(Object uri) {
		// true also runs the checks that may hold storage in memory.
		return Checks.validate(uri, true);
	}
}

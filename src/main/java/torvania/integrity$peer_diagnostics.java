/*
 * Reports the running JVM: its Java and Clojure versions, its processor count, and its Runtime
 * memory figures, read at call time.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import torvania.integrity.Checks;

/** The peer process: Java and Clojure versions, processors, memory in bytes. */
public final class integrity$peer_diagnostics extends AFunction {
	public Object invoke() {
		// The memory figures are read one after another, so total and free memory can shift
		// between the reads.
		Runtime r = Runtime.getRuntime();
		return RT.mapUniqueKeys(Checks.kw("java-version"), System.getProperty("java.version"),
				Checks.kw("clojure-version"), RT.var("clojure.core", "clojure-version").invoke(),
				Checks.kw("processors"), r.availableProcessors(), Checks.kw("max-memory"), r.maxMemory(),
				Checks.kw("total-memory"), r.totalMemory(), Checks.kw("free-memory"), r.freeMemory());
	}
}

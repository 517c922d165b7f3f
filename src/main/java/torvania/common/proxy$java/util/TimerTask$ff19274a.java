package torvania.common.proxy$java.util;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.util.TimerTask;

/**
 * TimerTask whose methods look up a Clojure function by method name in a map, and fall back to
 * TimerTask when none is found (run, which is abstract, throws UnsupportedOperationException).
 */
public class TimerTask$ff19274a extends TimerTask implements IProxy {

	/**
	 * Volatile so that a map swapped in on one thread is seen by the timer thread.
	 */
	private volatile IPersistentMap __clojureFnMap;

	public void __initClojureFnMappings(IPersistentMap map) {
		__clojureFnMap = map;
	}

	public void __updateClojureFnMappings(IPersistentMap map) {
		// Merges the new entries over the current map, so a later mapping replaces an earlier one
		// under the same name.
		__clojureFnMap = (IPersistentMap) __clojureFnMap
				.cons(map);
	}

	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}

	/* [clone] */
	public Object clone() {
		try {
			Object fn = RT.get(__clojureFnMap, "clone");
			return fn != null ? ((IFn) fn).invoke(this) : super.clone();
		} catch (Throwable t) {
			// Rethrows checked exceptions unwrapped, even though the signature does not declare
			// them.
			throw rethrow(t);
		}
	}

	/* [hashCode] */
	public int hashCode() {
		Object fn = RT.get(__clojureFnMap, "hashCode");
		// The function has to return a Number, otherwise the cast throws ClassCastException.
		return fn != null ? ((Number) ((IFn) fn).invoke(this)).intValue()
				: super.hashCode();
	}

	/* [toString] */
	public String toString() {
		Object fn = RT.get(__clojureFnMap, "toString");
		return fn != null ? (String) ((IFn) fn).invoke(this) : super.toString();
	}

	/* [equals java.lang.Object] */
	public boolean equals(Object obj) {
		Object fn = RT.get(__clojureFnMap, "equals");
		return fn != null ? ((Boolean) ((IFn) fn).invoke(this, obj))
				.booleanValue() : super.equals(obj);
	}

	/* [run] */
	public void run() {
		// If no function is mapped under "run", the call fails, as run is abstract.
		Object fn = RT.get(__clojureFnMap, "run");
		if (fn != null)
			((IFn) fn).invoke(this);
		else
			throw new UnsupportedOperationException("run");
	}

	/* [scheduledExecutionTime] */
	public long scheduledExecutionTime() {
		Object fn = RT.get(__clojureFnMap, "scheduledExecutionTime");
		return fn != null ? ((Number) ((IFn) fn).invoke(this)).longValue()
				: super.scheduledExecutionTime();
	}

	/* [cancel] */
	public boolean cancel() {
		Object fn = RT.get(__clojureFnMap, "cancel");
		return fn != null ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue()
				: super.cancel();
	}

	/**
	 * Casting to a generic T lets a checked Throwable pass through javac's checks, and the return
	 * type lets callers write "throw".
	 */
	private static <T extends Throwable> RuntimeException rethrow(
			Throwable thrown) throws T {
		throw (T) thrown;
	}
}

/*
 * Lets Clojure functions stand in for OutputStream methods. Each call fetches the function stored
 * under its method name in one shared map and invokes it with the proxy first. Init sets that map,
 * update merges into it, and every method reads it afresh. Throwables from either path leave
 * through rethrow unchanged.
 */
package torvania.hornet.proxy$java.io;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.OutputStream;

/**
 * OutputStream whose methods each call the function mapped under their name, and fall back to
 * OutputStream when none is mapped (write(int), which is abstract, throws
 * UnsupportedOperationException).
 */
public class OutputStream$ff19274a extends OutputStream implements IProxy {

	/**
	 * Volatile, so a map swapped in by init or update is seen by every writing thread; before init
	 * it is null, and RT.get on null gives null, so every method takes its fallback.
	 */
	private volatile IPersistentMap __clojureFnMap;

	public void __initClojureFnMappings(IPersistentMap map) {
		__clojureFnMap = map;
	}

	public void __updateClojureFnMappings(IPersistentMap map) {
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
			throw rethrow(t);
		}
	}

	/* [hashCode] */
	public int hashCode() {
		Object fn = RT.get(__clojureFnMap, "hashCode");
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

	/* [flush] */
	public void flush() {
		try {
			Object fn = RT.get(__clojureFnMap, "flush");
			if (fn != null)
				((IFn) fn).invoke(this);
			else
				super.flush();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/* [close] */
	public void close() {
		try {
			Object fn = RT.get(__clojureFnMap, "close");
			if (fn != null)
				((IFn) fn).invoke(this);
			else
				super.close();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/* [write int] */
	public void write(int i) {
		try {
			// All three write overloads look up the same "write" key, so one function receives
			// (proxy, int), (proxy, bytes) or (proxy, bytes, offset, length) and must handle each
			// arity.
			Object fn = RT.get(__clojureFnMap, "write");
			if (fn != null)
				((IFn) fn).invoke(this, Integer.valueOf(i));
			else
				throw new UnsupportedOperationException("write");
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/* [write "[B"] */
	public void write(byte[] arg0) {
		// Unmapped, OutputStream's write(byte[]) calls write(bytes, 0, length) on this proxy, then
		// the per-byte loop and the throwing write(int); an empty array writes no byte and returns
		// normally.
		try {
			Object fn = RT.get(__clojureFnMap, "write");
			if (fn != null)
				((IFn) fn).invoke(this, arg0);
			else
				super.write(arg0);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/* [write "[B" int int] */
	public void write(byte[] arg0, int arg1, int arg2) {
		try {
			Object fn = RT.get(__clojureFnMap, "write");
			if (fn != null)
				((IFn) fn).invoke(this, arg0, Integer.valueOf(arg1),
						Integer.valueOf(arg2));
			else
				super.write(arg0, arg1, arg2);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * The cast to the type parameter is erased, so a checked exception such as IOException escapes
	 * undeclared and unwrapped.
	 */
	private static <T extends Throwable> RuntimeException rethrow(
			Throwable thrown) throws T {
		throw (T) thrown;
	}
}

package torvania;

import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

/**
 * Macro: runs body again and again until the thread is interrupted. An InterruptedException out
 * of body ends it too, with the thread's interrupt flag set again; the value is nil.
 */
public final class task$until_interrupt extends RestFn {
	/**
	 * The two fixed arguments are the macro's &form and &env. The body forms arrive as the rest
	 * seq.
	 */
	public int getRequiredArity() {
		return 2;
	}

	protected Object doInvoke(Object form, Object env, Object body) {
		Object current = RT.list(Symbol.intern("java.lang.Thread", "currentThread"));
		// The loop tests .isInterrupted, which leaves the flag set. The catch calls .interrupt
		// because throwing InterruptedException cleared the flag.
		return RT.list(Symbol.intern("try"),
				RT.listStar(Symbol.intern("clojure.core", "while"),
						RT.list(Symbol.intern("clojure.core", "not"), RT.list(Symbol.intern(".isInterrupted"), current)), (ISeq) body),
				RT.list(Symbol.intern("catch"), Symbol.intern("java.lang.InterruptedException"), Symbol.intern("_"),
						RT.list(Symbol.intern(".interrupt"), current)));
	}
}

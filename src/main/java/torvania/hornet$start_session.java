package torvania;

import clojure.lang.RestFn;
import torvania.hornet.Fns;

/** A started session of factory: (start-session* factory creds args). */
public final class hornet$start_session extends RestFn {
	/**
	 * factory and creds are required. The rest go on as option arguments.
	 */
	public int getRequiredArity() {
		return 2;
	}

	protected Object doInvoke(Object factory, Object creds, Object args) {
		return Fns.START_SESSION_STAR.invoke(factory, creds, args);
	}
}

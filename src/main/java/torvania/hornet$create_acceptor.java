package torvania;

import clojure.lang.RT;
import clojure.lang.RestFn;
import torvania.hornet.Fns;

/** The transport of a acceptor: (create-transport acceptor-class-name kvs). */
public final class hornet$create_acceptor extends RestFn {
	public int getRequiredArity() {
		return 1;
	}

	protected Object doInvoke(Object className, Object kvs) {
		// For example, (create-acceptor c :host h) calls (create-transport c :host h).
		return Fns.CREATE_TRANSPORT.applyTo(RT.cons(className, kvs));
	}
}

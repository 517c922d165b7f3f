/*
 * Imports RpcServer into the namespace that is current at call time and returns the imported
 * class.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;

/** (import torvania.hornet.RpcServer) */
public final class hornet$fn__6009 extends AFunction {
	public Object invoke() {
		return ((Namespace) RT.CURRENT_NS.deref()).importClass(torvania.hornet.RpcServer.class);
	}
}

/*
 * Imports SessionFactoryBundle into whatever namespace is current when this runs, so that code can
 * use its short name.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;

/** (import torvania.hornet.SessionFactoryBundle) */
public final class hornet$fn__5906 extends AFunction {
	public Object invoke() {
		return ((Namespace) RT.CURRENT_NS.deref()).importClass(torvania.hornet.SessionFactoryBundle.class);
	}
}

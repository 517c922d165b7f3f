/*
 * Closes a ClientSessionFactory on the agent solo executor and returns the Future, whose deref
 * blocks until the close finishes.
 */
package torvania;

import clojure.lang.AFunction;
import org.hornetq.api.core.client.ClientSessionFactory;
import torvania.hornet.Fns;

/** async-shutdown of a ClientSessionFactory: closes it. */
public final class hornet$fn__5937 extends AFunction {
	public Object invoke(Object x) {
		return Fns.async((ClientSessionFactory) x);
	}
}

package torvania;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import org.hornetq.api.core.HornetQException;
import org.hornetq.api.core.client.SessionFailureListener;

/** A SessionFailureListener calling f with the exception and whether the session failed over. */
public final class hornet$wrap_as_failure_listener extends AFunction {
	public Object invoke(Object f) {
		return new SessionFailureListener() {
			public void connectionFailed(HornetQException e, boolean failedOver) {
				((IFn) f).invoke(e, failedOver);
			}

			// Nothing happens before a reconnect attempt. f only hears of failed connections.
			public void beforeReconnect(HornetQException e) {
			}
		};
	}
}

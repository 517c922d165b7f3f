/*
 * Resolves a tempid by looking it up in the tempids map, giving nil when it is absent.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;

public final class peer$resolve_tempid extends AFunction {
	public Object invoke(Object db, Object tempids, Object tempid) {
		return RT.get(tempids, tempid);
	}
}

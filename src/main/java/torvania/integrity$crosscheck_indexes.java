/*
 * Runs ten named torvania.integrity crosschecks on one db compared with itself and gathers all
 * their problems.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.ITransientCollection;
import clojure.lang.RT;
import torvania.integrity.Checks;

/** The ten crosscheck-X-Y of the db that o gives (get-db), against itself. */
public final class integrity$crosscheck_indexes extends AFunction {
	static final String[] PAIRS = {"eavt-eavt", "aevt-aevt", "avet-avet", "raet-raet", "eavt-aevt", "aevt-eavt", "avet-eavt",
			"avet-aevt", "raet-aevt", "raet-eavt"};

	public Object invoke(Object o) {
		Object db = Checks.GET_DB.invoke(o);
		ITransientCollection ps = Checks.problems();
		for (String p : PAIRS)
			for (Object x : (Iterable) RT.var("torvania.integrity", "crosscheck-" + p).invoke(db, db, null))
				ps.conj(x);
		return ps.persistent();
	}
}

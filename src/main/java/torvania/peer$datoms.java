package torvania;

import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import torvania.db.Db;

/** The datoms of an index (:eavt :aevt :avet :raet) that match the leading components. */
public final class peer$datoms extends RestFn {
	/**
	 * db and index are required; any further args are the leading components, and there may be
	 * none.
	 */
	public int getRequiredArity() {
		return 2;
	}

	protected Object doInvoke(Object db, Object index, Object components) {
		return ((Db) db).datoms((Keyword) index, RT.seqToArray(RT.seq(components)), true);
	}
}

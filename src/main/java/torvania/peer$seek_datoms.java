package torvania;

import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import torvania.db.Db;

/** The datoms of an index from the leading components on, to the end of the index. */
public final class peer$seek_datoms extends RestFn {
	public int getRequiredArity() {
		return 2;
	}

	protected Object doInvoke(Object db, Object index, Object components) {
		// A null or empty components seq gives an empty array, which seeks from the start of the
		// index.
		return ((Db) db).datoms((Keyword) index, RT.seqToArray(RT.seq(components)), false);
	}
}

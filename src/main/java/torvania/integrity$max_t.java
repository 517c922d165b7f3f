package torvania;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;
import torvania.db.Datom;
import torvania.integrity.Checks;

/** The largest t among the datoms' transactions, nil for none. */
public final class integrity$max_t extends AFunction {
	public Object invoke(Object datoms) {
		Long max = null;
		for (ISeq s = RT.seq(datoms); s != null; s = s.next())
			max = Math.max(max == null ? Long.MIN_VALUE : max, Checks.t(((Datom) s.first()).tx));
		return max;
	}
}

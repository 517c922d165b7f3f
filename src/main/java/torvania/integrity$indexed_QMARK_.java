package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import torvania.integrity.Checks;

/** True when the attribute's datoms belong in AVET: :db/index or :db/unique. */
public final class integrity$indexed_QMARK_ extends AFunction {
	public Object invoke(Object attrEntity) {
		// Any :unique value counts, even without :db/index.
		return RT.booleanCast(RT.get(attrEntity, Checks.DB_INDEX)) || RT.get(attrEntity, Checks.UNIQUE) != null;
	}
}

package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class query$emap extends AFunction {
	static final Var RESOLVE = Helpers.datalogVar("resolve-id"), GET = RT.var("torvania.query", "get-lazy-entity");

	/** The lazy entity of eid (an id, ident or lookup ref) in db; nil when eid names none. */
	public Object invoke(Object db, Object eid) {
		Object id = Helpers.call(RESOLVE, db, eid);
		// An eid that resolves to no id gives nil, not an empty entity.
		return id == null ? null : Helpers.call(GET, db, id);
	}
}

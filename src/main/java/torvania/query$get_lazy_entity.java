/*
 * Wraps db and an entity id in a new EntityMap without reading any datoms.
 */
package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;
import torvania.query.EntityMap;

public final class query$get_lazy_entity extends AFunction {
	public Object invoke(Object db, Object ent) { return new EntityMap(db, ent); }
}

package torvania;

import clojure.lang.*;
import java.util.*;
import torvania.datalog.*;

public final class query$move_sources_to_meta extends AFunction {
	/** The query without :in and :in-types, which go to its metadata as :srcs and :in-types. */
	public Object invoke(Object q) {
		IPersistentMap m = (IPersistentMap) q;
		// withMeta replaces any metadata q already has. A missing :in gives :srcs nil.
		return ((IObj) m.without(IN).without(TYPES)).withMeta(RT.map(SRCS, m.valAt(IN), TYPES, m.valAt(TYPES)));
	}

	static final Keyword IN = Keyword.intern("in"), TYPES = Keyword.intern("in-types"), SRCS = Keyword.intern("srcs");
}

/*
 * Sorts the entries by negated count, and the stable sort keeps equal counts in the map's seq
 * order. For example, {:a 2, :b 5} gives [[:b 5] [:a 2]].
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.IMapEntry;
import clojure.lang.ISeq;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;

import java.util.ArrayList;
import java.util.Comparator;

/** The [key count] entries of a count map, largest count first. */
public final class stats$summary extends AFunction {
	public Object invoke(Object amap) {
		ArrayList<IMapEntry> es = new ArrayList<>();
		for (ISeq s = RT.seq(amap); s != null; s = s.next()) es.add((IMapEntry) s.first());
		es.sort(Comparator.comparingLong(e -> -RT.longCast(e.val())));
		return LazilyPersistentVector.create(es);
	}
}

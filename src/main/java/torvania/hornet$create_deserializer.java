package torvania;

import clojure.lang.AFunction;
import java.util.Map;
import org.fressian.impl.MapLookup;

/** The read-handler lookup of a map {tag read-handler}. */
public final class hornet$create_deserializer extends AFunction {
	public Object invoke(Object readHandlers) {
		// Read handlers are looked up by tag only, with no inheritance, unlike create-serializer.
		return new MapLookup((Map) readHandlers);
	}
}

package torvania;

import clojure.lang.AFunction;
import java.util.Map;
import org.fressian.impl.InheritanceLookup;
import org.fressian.impl.MapLookup;

/** The write-handler lookup of a map {class {tag write-handler}}, also found for subclasses. */
public final class hornet$create_serializer extends AFunction {
	public Object invoke(Object writeHandlers) {
		// InheritanceLookup also finds a handler registered for a superclass or interface of the
		// written object's class.
		return new InheritanceLookup(new MapLookup((Map) writeHandlers));
	}
}

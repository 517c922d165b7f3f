package torvania;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import org.fressian.FressianWriter;
import org.fressian.handlers.ILookup;
import org.fressian.handlers.WriteHandler;
import torvania.garbage.Store;

import java.io.ByteArrayOutputStream;
import java.util.Map;

/** Writes a garbage node to storage under uuid, in Fressian with write-handlers. */
public final class garbage$create_garbage_node extends AFunction {
	public Object invoke(Object cluster, Object uuid, Object o) {
		IPersistentMap hs = (IPersistentMap) Store.var("write-handlers").deref();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (FressianWriter w = new FressianWriter(out, (ILookup<Class, Map<String, WriteHandler>>) c -> (Map) hs.valAt(c))) {
			w.writeObject(o);
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
		return Store.store(cluster).create_val(uuid, out.toByteArray());
	}
}

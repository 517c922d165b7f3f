/*
 * Encodes values to Fressian bytes and back, and makes time-prefixed ids. write builds one handler
 * lookup per write-handler map, caches it and returns the written bytes; read accepts a byte array
 * or ByteBuffer and decodes with a read-handler map. WRITE_HANDLERS and READ_HANDLERS pair up by
 * tag, so a value written under key, sym, datom or bigint reads back through the handler of the
 * same tag, fields in the same order. squuid puts the time in the top 48 bits and timeMillis
 * recovers it.
 */
package torvania.fressian;

import clojure.lang.BigInt;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Symbol;
import org.fressian.FressianReader;
import org.fressian.FressianWriter;
import org.fressian.handlers.ReadHandler;
import org.fressian.handlers.WriteHandler;
import org.fressian.handlers.ILookup;
import org.fressian.impl.BytesOutputStream;
import org.fressian.impl.CachingLookup;
import org.fressian.impl.InheritanceLookup;
import org.fressian.impl.MapLookup;
import torvania.db.Datom;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Fressian bytes to and from values with torvania.fressian's handler maps: write handlers are
 * {Class {tag WriteHandler}}, read handlers {tag ReadHandler}.
 */
public final class Codec {
	static final SecureRandom RANDOM = new SecureRandom();
	/**
	 * One lookup per handler map, held under a weak key so dropped maps can be collected;
	 * synchronizedMap makes computeIfAbsent atomic.
	 */
	static final Map<Object, ILookup> LOOKUPS = Collections.synchronizedMap(new WeakHashMap<>());

	public static byte[] write(Object val, Object handlers) {
		try {
			BytesOutputStream out = new BytesOutputStream();
			// InheritanceLookup finds a handler registered for a superclass or interface, and
			// CachingLookup remembers the result per class.
			FressianWriter w = new FressianWriter(out, LOOKUPS.computeIfAbsent(handlers, h -> new CachingLookup<>(new InheritanceLookup<>(new MapLookup<>((Map) h)))));
			w.writeObject(val);
			w.close();
			return out.toByteArray();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static Object read(Object bytes, Object handlers) {
		if (bytes == null) return null;
		if (bytes instanceof ByteBuffer) {
			// duplicate leaves the caller's buffer position unmoved while the remaining bytes are
			// copied out.
			ByteBuffer b = ((ByteBuffer) bytes).duplicate();
			bytes = new byte[b.remaining()];
			b.get((byte[]) bytes);
		}
		try {
			return new FressianReader(new ByteArrayInputStream((byte[]) bytes), new MapLookup<>((Map) handlers)).readObject();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** A squuid-like id: the high 48 bits are the creation time in ms, the rest random. */
	public static String squuid() {
		// Time in ms shifted left 16 bits plus 16 random bits forms the high long; e.g. ms = 1000
		// gives 1000 << 16 | r, and timeMillis shifts r back out.
		return new UUID((System.currentTimeMillis() << 16) | (RANDOM.nextLong() & 0xffff), RANDOM.nextLong()).toString();
	}

	public static long timeMillis(Object id) {
		return UUID.fromString((String) id).getMostSignificantBits() >>> 16;
	}

	static Map<String, WriteHandler> tag(String tag, WriteHandler h) {
		return (Map) RT.map(tag, h);
	}

	public static final IPersistentMap WRITE_HANDLERS = RT.map(
			Keyword.class, tag("key", (w, o) -> { w.writeTag("key", 2); w.writeObject(((Keyword) o).getNamespace(), true); w.writeObject(((Keyword) o).getName(), true); }),
			Symbol.class, tag("sym", (w, o) -> { w.writeTag("sym", 2); w.writeObject(((Symbol) o).getNamespace(), true); w.writeObject(((Symbol) o).getName(), true); }),
			Datom.class, tag("datom", (w, o) -> { Datom d = (Datom) o; w.writeTag("datom", 5); w.writeInt(d.e); w.writeInt(d.a); w.writeObject(d.v); w.writeInt(d.tx); w.writeBoolean(d.added); }),
			BigInt.class, tag("bigint", (w, o) -> { w.writeTag("bigint", 1); w.writeBytes(((BigInt) o).toBigInteger().toByteArray()); }));

	/**
	 * Fields are read in the order the write handlers wrote them; Java evaluates constructor
	 * arguments left to right, which keeps the datom's e, a, v, tx and added in order.
	 */
	public static final IPersistentMap READ_HANDLERS = RT.map(
			"key", (ReadHandler) (r, t, n) -> Keyword.intern((String) r.readObject(), (String) r.readObject()),
			"sym", (ReadHandler) (r, t, n) -> Symbol.intern((String) r.readObject(), (String) r.readObject()),
			"datom", (ReadHandler) (r, t, n) -> new Datom(r.readInt(), r.readInt(), r.readObject(), r.readInt(), r.readBoolean()),
			"bigint", (ReadHandler) (r, t, n) -> BigInt.fromBigInteger(new java.math.BigInteger((byte[]) r.readObject())),
			"map", (ReadHandler) (r, t, n) -> RT.map(((List) r.readObject()).toArray()),
			"set", (ReadHandler) (r, t, n) -> PersistentHashSet.create((List) r.readObject()));
}

package torvania.cluster;

import clojure.lang.IObj;
import clojure.lang.Util;

import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The in-memory storage: one store per storage in this process, found by forUri from any
 * torvania:mem:// URI (torvania:mem://db-name and torvania:mem:// give the store of torvania:mem://).
 * Vals are immutable bytes under their ids; refs map a name to the txid last set; pods are kept by
 * the conn argument of update_pod_STAR_ (the name that get_pod takes) and replaced by
 * compare-and-set against old_pod.
 */
public final class MemStore implements ClusteredStore {
	static final String SCHEME = "torvania:mem://";
	static final ConcurrentHashMap<String, MemStore> STORES = new ConcurrentHashMap<>();
	final ConcurrentHashMap<Object, Object> vals = new ConcurrentHashMap<>(), refs = new ConcurrentHashMap<>(), pods = new ConcurrentHashMap<>();

	public static MemStore forUri(String uri) {
		// Only the scheme is checked; whatever follows it is not looked at.
		if (uri == null || !uri.startsWith(SCHEME)) throw new IllegalArgumentException("Not a torvania:mem:// URI: " + uri);
		// Keyed by the scheme alone, so every mem URI in the process shares this one store.
		return STORES.computeIfAbsent(SCHEME, k -> new MemStore());
	}

	/**
	 * synchronized makes the compare and the write a single step, so of two racing updates with
	 * the same old_pod only one succeeds.
	 */
	public synchronized Object update_pod_STAR_(Object old_pod, Object new_pod, Object opts, Object conn, Object trace) {
		// Compares by value with equiv, so an equal but distinct old pod matches. A nil old_pod
		// matches an absent entry. A nil return tells the caller its old pod is stale.
		if (!Util.equiv(pods.get(conn), old_pod)) return null;
		// ConcurrentHashMap rejects null values, so a nil new pod removes the entry instead.
		if (new_pod == null) pods.remove(conn); else pods.put(conn, new_pod);
		return Boolean.TRUE;
	}

	public Object get_pod_meta(Object pod) {
		// A pod that is not an IObj has no metadata and gives nil.
		return pod instanceof IObj ? ((IObj) pod).meta() : null;
	}

	public Object get_pod(Object pod_ref) {
		return pods.get(pod_ref);
	}

	public Object set_ref(Object ref, Object txid, Object sha) {
		// Overwrites any earlier txid for ref.
		refs.put(ref, txid);
		return txid;
	}

	public Object get_ref(Object ref) {
		return refs.get(ref);
	}

	public Object delete_reference(Object ref) {
		return refs.remove(ref);
	}

	public Object delete(Object key) {
		return vals.remove(key);
	}

	public Object get_val(Object ref) {
		return vals.get(ref);
	}

	public Object create_val(Object ref, Object val) {
		Object bytes = val;
		if (val instanceof ByteBuffer) {
			// duplicate keeps the caller's buffer position unmoved, and only the bytes between
			// position and limit are copied.
			ByteBuffer b = ((ByteBuffer) val).duplicate();
			bytes = new byte[b.remaining()];
			b.get((byte[]) bytes);
		}
		// putIfAbsent makes creation atomic: a second create of the same id throws and the first
		// bytes stay in place.
		if (vals.putIfAbsent(ref, bytes) != null) throw new IllegalStateException("Val already exists: " + ref);
		return ref;
	}

	public Object create_val(Object ref, Object val, Object timeout) {
		// The same as the two-argument create.
		return create_val(ref, val);
	}
}

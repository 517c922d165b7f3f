package torvania.cluster;

/**
 * Storage primitives, shared by persistence to underlying storage and local in-memory cache.
 * <p>
 * Pods are updated through update_pod_STAR_, which takes an old pod and a
 * new pod.
 */
public interface ClusteredStore {

	/**
	 * Takes both the old and the new pod, so the store can compare or swap against the old one.
	 */
	Object update_pod_STAR_(Object old_pod, Object new_pod, Object opts_used_to_compute_new_pod, Object conn, Object pod_trace);
	Object get_pod_meta(Object pod);
	Object get_pod(Object pod_ref);
	/**
	 * Sets a reference together with a transaction id and a sha.
	 */
	Object set_ref(Object ref, Object txid, Object sha);
	/**
	 * get a reference value
	 */
	Object get_ref(Object ref);
	Object delete_reference(Object ref);
	Object delete(Object key);
	Object get_val(Object ref);
	Object create_val(Object ref, Object val);
	/**
	 * Same as the two-argument form, with an added timeout.
	 */
	Object create_val(Object ref, Object val, Object timeout);
}

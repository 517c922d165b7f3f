package torvania.garbage;

import clojure.lang.*;
import torvania.cluster.ClusteredStore;

import java.util.Date;

/** What the garbage functions share: ids of their nodes, times, and the vars they call each other through. */
public final class Store {
	public static final Var ROOT_REF_KEY = var("root-ref-key"), ENSURE_ROOT_REF = var("ensure-root-ref"),
			APPEND_LEAF = var("append-leaf"), CREATE = var("create-garbage-node"), GET = var("gc-get-node"),
			VAL_TO_OBJ = var("gc-val->obj"), DELETE_VALS = var("gc-delete-vals"), GC_LEAF = var("gc-leaf"),
			GC_DIR = var("gc-dir"), GC = var("gc"), PENDING = var("pending-garbage-count"),
			DO_MARK = var("do-mark-garbage"), LEAF_THRESHOLD = var("leaf-threshold");

	public static Var var(String name) { return RT.var("torvania.garbage", name); }

	/** A new storage id; its high bits are the time in ms. */
	public static String newId() { return (String) RT.var("torvania.fressian", "squuid").invoke(); }

	public static long time(Object id) { return RT.longCast(RT.var("torvania.fressian", "squuid-time-millis").invoke(id)); }

	/** A time given as a Date or as ms. */
	public static long ms(Object t) { return t instanceof Date ? ((Date) t).getTime() : ((Number) t).longValue(); }

	public static ClusteredStore store(Object cluster) { return (ClusteredStore) cluster; }

	/** Writes a node under a new id, returns the id. */
	public static String put(Object cluster, Object node) {
		String id = newId();
		CREATE.invoke(cluster, id, node);
		return id;
	}

	/** A node through lookup, or from storage when lookup reads vals without the garbage handlers. */
	public static Object node(Object cluster, Object lookup, Object id) {
		Object o = ((IFn) lookup).invoke(id);
		return o instanceof Node ? o : GET.invoke(cluster, id);
	}

	public static IPersistentVector field(Object node) { return (IPersistentVector) ((Node) node).v; }

	public static Iterable<Object> items(Object node) { return (Iterable<Object>) ((Node) node).v; }
}

/*
 * Implements a one-entry persistent map keyed by the record's field keyword, which the three
 * garbage records share. define interns their constructor functions, and the map methods keep the
 * single-entry shape.
 */
package torvania.garbage;

import clojure.lang.*;

import java.util.Iterator;

/** The map side shared by the garbage records, each with one field: a vector of storage ids. */
public abstract class Node extends APersistentMap implements IRecord {
	/**
	 * The field's keyword; every lookup compares only against it.
	 */
	final Keyword k;
	final Object v;

	Node(Keyword k, Object v) { this.k = k; this.v = v; }

	/**
	 * Subclasses return their own type with a new field value; assoc and map->Name rely on this.
	 */
	abstract Node make(Object v);

	/** Binds ->Name and map->Name in torvania.garbage to this record's constructors, as defrecord does. */
	public static Object define(String name, Node proto) {
		Var.intern(Namespace.findOrCreate(Symbol.intern("torvania.garbage")), Symbol.intern("->" + name), new AFunction() {
			public Object invoke(Object v) { return proto.make(v); }
		});
		Var.intern(Namespace.findOrCreate(Symbol.intern("torvania.garbage")), Symbol.intern("map->" + name), new AFunction() {
			// map->Name reads only the field key: other entries of m are dropped, and a missing
			// key gives a nil field.
			public Object invoke(Object m) { return proto.make(RT.get(m, proto.k)); }
		});
		// Returns the record class, which is the value a defrecord form yields.
		return proto.getClass();
	}

	public Object valAt(Object key, Object notFound) { return k.equals(key) ? v : notFound; }
	public Object valAt(Object key) { return valAt(key, null); }
	public boolean containsKey(Object key) { return k.equals(key); }
	public IMapEntry entryAt(Object key) { return k.equals(key) ? MapEntry.create(k, v) : null; }
	public int count() { return 1; }
	/**
	 * seq is a one-element list; write-handler takes the field value from its first entry.
	 */
	public ISeq seq() { return RT.list(MapEntry.create(k, v)); }
	public Iterator iterator() { return ((Iterable) seq()).iterator(); }
	public IPersistentMap assoc(Object key, Object val) {
		// Assoc on the field key keeps the record type; any other key gives a plain two-entry map
		// that is no longer a Node.
		return k.equals(key) ? make(val) : PersistentArrayMap.EMPTY.assoc(k, v).assoc(key, val);
	}
	public IPersistentMap assocEx(Object key, Object val) {
		if (containsKey(key)) throw Util.runtimeException("Key already present");
		return assoc(key, val);
	}
	/**
	 * Removing the field key leaves an empty plain map.
	 */
	public IPersistentMap without(Object key) { return k.equals(key) ? PersistentArrayMap.EMPTY : this; }
	public IPersistentCollection empty() { throw new UnsupportedOperationException("Can't create empty: " + getClass().getName()); }
}

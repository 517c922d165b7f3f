/*
 * On a cache miss, values come from torvania.query's eav and rae functions and are stored in a
 * persistent map held in a volatile field; each lookup replaces the map with an extended copy. seq
 * and count call touch first, which replaces the cache and sets touched; after that, a missing
 * forward attribute is answered without reading. Equality uses eid and db, and the hash uses eid
 * alone.
 */
package torvania.query;

import clojure.lang.*;

/**
 * A lazy entity: db and eid, attribute values read on first lookup and kept. Keywords :ns/_name
 * give the entities that refer to this one through :ns/name; touch reads every attribute.
 */
public final class EntityMap extends AFn implements ILookup, Seqable, Counted, IType {
	static final Keyword DB_ID = Keyword.intern("db", "id");
	static final Var EAV = RT.var("torvania.query", "eav"), RAE = RT.var("torvania.query", "rae"), TOUCH = RT.var("torvania.query", "touch");
	/**
	 * Sentinel that tells an absent key apart from a key cached as nil.
	 */
	static final Object MISSING = new Object();

	public final Object db, eid;
	volatile IPersistentMap cache = PersistentArrayMap.EMPTY;
	volatile boolean touched;

	public EntityMap(Object db, Object eid) {
		this.db = db;
		this.eid = eid;
	}

	public IPersistentMap cache() { return cache; }

	public void touched(IPersistentMap m) {
		cache = m;
		touched = true;
	}

	public Object valAt(Object k) { return valAt(k, null); }

	public Object valAt(Object k, Object notFound) {
		if (DB_ID.equals(k)) return eid;
		Object v = cache.valAt(k, MISSING);
		if (v == MISSING) {
			if (!(k instanceof Keyword)) return notFound;
			Keyword kw = (Keyword) k;
			boolean rev = kw.getName().startsWith("_");
			// After touch every forward attribute is in the cache, so a miss means the attribute
			// is absent; reverse keys are still read.
			if (touched && !rev) return notFound;
			// For :ns/_name the leading underscore is dropped to get :ns/name for rae.
			v = rev ? RAE.invoke(db, eid, Keyword.intern(kw.getNamespace(), kw.getName().substring(1))) : EAV.invoke(db, eid, k);
			// A nil result is cached too, so an absent attribute is read only once.
			cache = cache.assoc(k, v);
		}
		// A nil value, cached or just read, gives notFound.
		return v == null ? notFound : v;
	}

	public Object invoke(Object k) { return valAt(k); }

	public Object invoke(Object k, Object notFound) { return valAt(k, notFound); }

	public ISeq seq() {
		TOUCH.invoke(this);
		ISeq r = null;
		for (ISeq s = RT.seq(cache); s != null; s = s.next())
			if (((IMapEntry) s.first()).val() != null && !((Keyword) ((IMapEntry) s.first()).key()).getName().startsWith("_")) r = RT.cons(s.first(), r);
		return r;
	}

	/**
	 * count touches the entity through seq.
	 */
	public int count() { return RT.count(seq()); }

	public boolean equals(Object o) {
		return o instanceof EntityMap && Util.equiv(eid, ((EntityMap) o).eid) && Util.equals(db, ((EntityMap) o).db);
	}

	/**
	 * Entities with the same eid in different dbs share a hash but are not equal.
	 */
	public int hashCode() { return Util.hash(eid); }

	public String toString() { return RT.printString(this); }
}

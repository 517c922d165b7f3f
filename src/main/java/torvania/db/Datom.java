/*
 * Holds one immutable fact and exposes it both by position (nth) and by keyword lookup, so Clojure
 * code can destructure it or get single fields. Equality compares all five fields, with v compared
 * by Clojure equivalence.
 */
package torvania.db;

import clojure.lang.ILookup;
import clojure.lang.Indexed;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

/**
 * A fact: entity, attribute id, value, transaction and whether it was added. nth follows the
 * positions of torvania.datalog (E 0, A 1, V 2, T 3, ADDED 4); keywords :e :a :v :tx :added.
 */
public final class Datom implements Indexed, ILookup {
	static final Keyword E = Keyword.intern("e"), A = Keyword.intern("a"), V = Keyword.intern("v"),
			TX = Keyword.intern("tx"), ADDED = Keyword.intern("added");

	public final long e;
	public final long a;
	public final Object v;
	public final long tx;
	public final boolean added;

	public Datom(long e, long a, Object v, long tx, boolean added) {
		this.e = e; this.a = a; this.v = v; this.tx = tx; this.added = added;
	}

	public Object nth(int i) {
		switch (i) {
		case 0: return e;
		case 1: return a;
		case 2: return v;
		case 3: return tx;
		case 4: return added;
		default: throw new IndexOutOfBoundsException();
		}
	}

	public Object nth(int i, Object notFound) {
		// Positions outside 0..4 give notFound instead of throwing.
		return i >= 0 && i < 5 ? nth(i) : notFound;
	}

	public int count() {
		return 5;
	}

	public Object valAt(Object k) {
		return valAt(k, null);
	}

	public Object valAt(Object k, Object notFound) {
		// Keys are compared by identity. That works for interned keywords such as :e; any other
		// key gives notFound.
		return k == E ? (Object) e : k == A ? (Object) a : k == V ? v : k == TX ? (Object) tx : k == ADDED ? (Object) added : notFound;
	}

	public boolean equals(Object o) {
		if (!(o instanceof Datom)) return false;
		Datom d = (Datom) o;
		return e == d.e && a == d.a && tx == d.tx && added == d.added && Util.equiv(v, d.v);
	}

	/**
	 * tx and added are left out of the hash. equals still compares them, so equal datoms always
	 * share a hash.
	 */
	public int hashCode() {
		return Util.hashCombine(Util.hashCombine(Long.hashCode(e), Long.hashCode(a)), Util.hasheq(v));
	}

	public String toString() {
		return "#datom[" + e + " " + a + " " + RT.printString(v) + " " + tx + " " + added + "]";
	}
}

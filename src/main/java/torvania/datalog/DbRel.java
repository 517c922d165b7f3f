package torvania.datalog;

import clojure.lang.IType;

/** The datoms of db that match consts [e a v tx added] (ids resolved; nil where free), read when joined. */
public final class DbRel implements IType {
	/** Stands in a pattern for an ident or lookup ref that names no entity: it matches nothing. */
	public static final Object NONE = new Object();

	public final Object db;
	public final Object[] consts;

	/**
	 * consts is kept as given, not copied; its slots follow the Datom positions.
	 */
	public DbRel(Object db, Object[] consts) {
		this.db = db;
		this.consts = consts;
	}
}

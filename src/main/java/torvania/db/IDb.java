package torvania.db;

import clojure.lang.ISeq;
import clojure.lang.Keyword;

/**
 * A database value. Reads go through the named index (:eavt :aevt :avet :raet) from leading
 * components; prefix restricts the result to datoms that match all the components given.
 */
public interface IDb {
	long basisT();

	/**
	 * components follow the order of the named index, so [e a] on :eavt reads the datoms of
	 * attribute a on entity e.
	 */
	ISeq datoms(Keyword index, Object[] components, boolean prefix);

	Object entid(Object x);

	Object attr(Object a);
}

/*
 * Something that yields a relation for given consts through extrel.
 */
package torvania.datalog;

public interface ExtRel {
	Object extrel(Object consts);
}

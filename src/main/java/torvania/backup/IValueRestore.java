/*
 * Declares two restore hooks, one taking a key and one taking a node.
 */
package torvania.backup;

public interface IValueRestore {
	public Object restore_node(Object key);
	public Object restore_val(Object node);
}

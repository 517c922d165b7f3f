/*
 * Declares two backup hooks, one taking a key and one a key with its value.
 */
package torvania.backup;

public interface IValueBackup {
	public Object backup_node(Object key);
	public Object backup_val(Object key, Object val);
}

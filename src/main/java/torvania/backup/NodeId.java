package torvania.backup;

/**
 * Implemented by nodes.
 */
public interface NodeId {
	/**
	 * Identity of a node, taken as the key it is stored under.
	 */
	Object node_id();
}

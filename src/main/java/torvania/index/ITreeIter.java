/*
 * Walks an index tree as seqs of its segments or dir entries.
 */
package torvania.index;

public interface ITreeIter {
	Object seg_seq();

	Object dir_seq();
}

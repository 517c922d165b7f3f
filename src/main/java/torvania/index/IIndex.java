/*
 * Contract for finding the segment id that would hold a key.
 */
package torvania.index;

public interface IIndex {
	Object seek_seg(Object k);
}

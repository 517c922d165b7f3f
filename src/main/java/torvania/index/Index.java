package torvania.index;

import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Seqable;
import torvania.db.Datom;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A stored index: its root node, read through a lookup of vals, ordered by cmp. As an ITreeIter it
 * walks the tree from the segment that would hold the key from (nil: the first); datoms reads the
 * datoms whose leading components (in the index's order) are the given ones; seq reads them all.
 * From Clojure: (torvania.index/index-datoms (torvania.index/load-index olookup root-id) & components),
 * the var defined by index$fn__4586. Storage ids come from torvania.fressian/squuid.
 */
public final class Index implements IIndex, ITreeIter, Seqable {
	public final Object lookup, rootId, from;
	public final Cmp cmp;
	public final RootNode root;

	public Index(Object lookup, Cmp cmp, Object rootId, RootNode root, Object from) {
		this.lookup = lookup; this.cmp = cmp; this.rootId = rootId; this.root = root; this.from = from;
	}

	public Index from(Object k) {
		return new Index(lookup, cmp, rootId, root, k);
	}

	/**
	 * Picks the last slot whose first key is at or below k: with keys 10, 20, 30, k 25 gives 1.
	 */
	static int btree(TransposedData keys, Object k, IndexedComparator c) {
		// A nil k means start from the first slot.
		if (k == null) return 0;
		int r = (int) Cmp.search(keys, k, c);
		// A k before every key still maps to slot 0, never -1.
		return r >= 0 ? r : Math.max(0, -r - 2);
	}

	public DirNode dir(int i) {
		// The dir is read through lookup on every call and is not kept here.
		return (DirNode) Fns.val(lookup, root.dirids[i]);
	}

	public Object seek_seg(Object k) {
		// An index with no dirs has no segments.
		if (root.dirids.length == 0) return null;
		DirNode d = dir(btree(root.keydata, k, cmp));
		return d.segids[btree(d.keydata, k, cmp)];
	}

	/** Dir entries {:key first-datom :seg segid :count n} from the segment that would hold from. */
	public Iterator<Object> entries() {
		return new Iterator<Object>() {
			// si -1 marks the first dir, where the start segment is searched; later dirs start at
			// segment 0.
			int di = btree(root.keydata, from, cmp), si = -1;
			DirNode d;

			public boolean hasNext() {
				while (di < root.dirids.length) {
					if (d == null) {
						d = dir(di);
						si = si < 0 ? btree(d.keydata, from, cmp) : 0;
					}
					if (si < d.segids.length) return true;
					d = null;
					di++;
				}
				return false;
			}

			public Object next() {
				// hasNext moves d and si on to the next non-empty dir, so it must run before they
				// are read.
				if (!hasNext()) throw new NoSuchElementException();
				int i = si++;
				return Fns.entry(d.keydata.nth(i), Fns.SEG, d.segids[i], d.counts[i]);
			}
		};
	}

	public Object dir_seq() {
		return RT.chunkIteratorSeq(entries());
	}

	public Object seg_seq() {
		return RT.chunkIteratorSeq(segs());
	}

	Iterator<Object> segs() {
		Iterator<Object> es = entries();
		return new Iterator<Object>() {
			public boolean hasNext() {
				return es.hasNext();
			}

			public Object next() {
				return Fns.val(lookup, RT.get(es.next(), Fns.SEG));
			}
		};
	}

	public ISeq datoms(Object[] comps) {
		Datom key = cmp.key(comps);
		int n = comps.length;
		// key sorts lowest among its matches, so the walk starts at the segment that holds the
		// first match.
		Iterator<Object> segs = from(key).segs();
		return RT.chunkIteratorSeq(new Iterator<Object>() {
			TransposedData td;
			int i;
			Datom next;
			boolean first = true, done;

			public boolean hasNext() {
				while (next == null && !done) {
					if (td == null || i >= td.count()) {
						if (!segs.hasNext()) return false;
						td = (TransposedData) segs.next();
						i = 0;
						// Only the first segment is searched; later segments are read from row 0.
						if (first) {
							long r = Cmp.search(td, key, cmp);
							i = (int) (r >= 0 ? r : -r - 1);
							first = false;
						}
						continue;
					}
					Datom d = (Datom) td.nth(i++);
					// Matches are contiguous in sort order, so the first mismatch ends the
					// sequence.
					if (cmp.compareN(d, key, n) != 0) done = true;
					else next = d;
				}
				return next != null;
			}

			public Object next() {
				if (!hasNext()) throw new NoSuchElementException();
				Datom d = next;
				next = null;
				return d;
			}
		});
	}

	public ISeq seq() {
		// With no components, compareN with n 0 matches every datom, so this reads the whole
		// index.
		return datoms(new Object[0]);
	}
}

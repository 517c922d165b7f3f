/*
 * Prints a ParallelWorker to the given Writer and returns nil; the queue size is read from the
 * executor at print time, so two prints of one worker can differ.
 */
package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import java.io.IOException;
import java.io.Writer;
import torvania.worker.ParallelWorker;

/** print-method of ParallelWorker: #<ParallelWorker {:concurrency c, :queue-cap q, :queue-size n}>. */
public final class worker$fn__13086 extends AFunction {
	public Object invoke(Object w, Object writer) {
		ParallelWorker p = (ParallelWorker) w;
		try {
			((Writer) writer).write("#<ParallelWorker " + RT.printString(RT.map(RT.keyword(null, "concurrency"), p.concurrency,
					RT.keyword(null, "queue-cap"), p.queue_cap, RT.keyword(null, "queue-size"), p.queue_size())) + ">");
		} catch (IOException e) {
			// sneakyThrow rethrows the checked IOException as is, without wrapping it.
			throw clojure.lang.Util.sneakyThrow(e);
		}
		return null;
	}
}

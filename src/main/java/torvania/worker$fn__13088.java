package torvania;

import clojure.lang.AFunction;
import clojure.lang.RT;
import java.io.IOException;
import java.io.Writer;
import torvania.worker.ParallelWorker;

/** print-dup of ParallelWorker: a form that, read with *read-eval*, makes a like worker (an empty queue). */
public final class worker$fn__13088 extends AFunction {
	public Object invoke(Object w, Object writer) {
		ParallelWorker p = (ParallelWorker) w;
		// A nil queue-cap prints as nil, which parallel-worker reads back as unbounded. Pending
		// functions are never written.
		try {
			((Writer) writer).write("#=(torvania.worker/parallel-worker :queue-cap " + RT.printString(p.queue_cap)
					+ " :concurrency " + RT.printString(p.concurrency) + ")");
		} catch (IOException e) {
			throw clojure.lang.Util.sneakyThrow(e);
		}
		return null;
	}
}

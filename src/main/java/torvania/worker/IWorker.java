package torvania.worker;

/** Interface of the protocol torvania.worker/IWorker: a Worker performs activity in a background thread. */
public interface IWorker {
	/** Returns a promise which will contain the result of (f) or any exception it threw */
	Object submit(Object f);

	/** Returns the number of elements in the worker's queue */
	Object queue_size();
}

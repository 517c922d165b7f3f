package torvania.queue;

/** Interface of the protocol torvania.queue/BlockingConsumer. */
public interface BlockingConsumer {
	/** The next item, waiting at most timeout ms; nil when none came. */
	Object take(Object timeout);
}

package torvania.common;

/** Interface of the protocol torvania.common/AsyncShutdown. */
public interface AsyncShutdown {
	/** Starts closing this and returns what deref waits on until it is closed. */
	Object async_shutdown();
}

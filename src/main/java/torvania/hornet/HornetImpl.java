package torvania.hornet;

/** Interface of the protocol torvania.hornet/HornetImpl. */
public interface HornetImpl {
	/** A started session of this factory, for creds [user password] and the options args. */
	Object start_session_STAR_(Object creds, Object args);
}

/*
 * Declares four untyped operations a connector implementation supplies, each taking and returning
 * plain Object.
 */
package torvania.connector;

public interface TransactorConnector {

	Object start_updater(Object connection, Object service, Object opts);
	Object create_notifier(Object connection, Object service);

	Object admin_request_STAR_(Object node, Object service, Object body);
	Object endpoint();

}

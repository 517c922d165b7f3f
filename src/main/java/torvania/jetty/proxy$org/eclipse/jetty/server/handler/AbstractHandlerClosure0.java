/*
 * Bridges a Jetty AbstractHandler to Clojure. Each overridden method looks up a fn in a persistent
 * map under the method's own name. If it finds one, it invokes the fn with this instance first and
 * the method's arguments after. Otherwise it calls the AbstractHandler implementation, so a map
 * needs to supply only the methods it changes. The map is installed by __initClojureFnMappings,
 * can be extended later while the handler is live, and is read afresh on every call; handle alone
 * has no superclass to fall back on.
 */
package torvania.jetty.proxy$org.eclipse.jetty.server.handler;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.AbstractHandler;
import org.eclipse.jetty.util.component.LifeCycle;

/**
 * Proxy that dispatches each method to the Clojure fn mapped under its name,
 * falling back to the superclass when none is mapped (the abstract handle throws instead).
 */
public class AbstractHandlerClosure0 extends AbstractHandler implements
		IProxy {
	/**
	 * Method-name-to-fn table consulted by every override. It is volatile so that a map stored by
	 * init or update is seen by later lookups on other threads. While the field is still null,
	 * RT.get yields null for every key, so each method except handle runs the superclass code.
	 */
	private volatile IPersistentMap __clojureFnMap;

	/**
	 * Replaces the whole table, so any key absent from m loses its fn and that method reverts to
	 * the superclass behaviour.
	 */
	public void __initClojureFnMappings(IPersistentMap m) {
		__clojureFnMap = m;
	}

	public void __updateClojureFnMappings(IPersistentMap m) {
		// cons of a map onto a persistent map adds each entry of m, with m's fn winning for a key
		// already present. It returns a new map that is then stored. For example, {"doStart" f}
		// updated with {"doStop" g} maps both names. init must run first, because cons on a null
		// field throws NullPointerException.
		__clojureFnMap = (IPersistentMap) __clojureFnMap
				.cons(m);
	}

	public IPersistentMap __getClojureFnMappings() {
		// Returns the current table, letting callers inspect it or build a modified copy to pass
		// back to init.
		return __clojureFnMap;
	}

	public void addLifeCycleListener(LifeCycle.Listener listener) {
		// In void overrides like this one, the fn's return value is discarded and only its side
		// effects matter.
		Object x = RT.get(__clojureFnMap, "addLifeCycleListener");
		if (x != null)
			((IFn) x).invoke(this, listener);
		else
			super.addLifeCycleListener(listener);
	}

	public boolean isStopping() {
		Object x = RT.get(__clojureFnMap, "isStopping");
		// The fn's result is cast to Boolean and unboxed, so a fn returning nil throws
		// NullPointerException and any other type throws ClassCastException; every boolean
		// override here works the same way.
		if (x != null)
			return ((Boolean) ((IFn) x).invoke(this))
					.booleanValue();
		else
			return super.isStopping();
	}

	public void doStop() throws Exception {
		// A mapped fn runs instead of the superclass doStop, not in addition to it; the same holds
		// for doStart.
		Object x = RT.get(__clojureFnMap, "doStop");
		if (x != null)
			((IFn) x).invoke(this);
		else
			super.doStop();
	}

	/**
	 * Shares the getBeans key with the no-argument getBeans below, so one fn serves both and must
	 * accept the arities (this) and (this, clazz).
	 */
	public List getBeans(Class clazz) {
		Object x = RT.get(__clojureFnMap, "getBeans");
		if (x != null)
			return (List) ((IFn) x).invoke(this, clazz);
		else
			return super.getBeans(clazz);
	}

	public boolean isStopped() {
		Object x = RT.get(__clojureFnMap, "isStopped");
		if (x != null)
			return ((Boolean) ((IFn) x).invoke(this))
					.booleanValue();
		else
			return super.isStopped();
	}

	public Object clone() throws CloneNotSupportedException {
		Object x = RT.get(__clojureFnMap, "clone");
		if (x != null)
			return ((IFn) x).invoke(this);
		else
			return super.clone();
	}

	public String toString() {
		Object x = RT.get(__clojureFnMap, "toString");
		if (x != null)
			return (String) ((IFn) x).invoke(this);
		else
			return super.toString();
	}

	/**
	 * All three dump overloads read the same dump key. A mapped fn is therefore called with this
	 * plus appendable and indent, with this plus appendable, or with this alone, and must handle
	 * each arity. The last form also needs it to return a String.
	 */
	public void dump(Appendable appendable, String indent) throws IOException {
		Object x = RT.get(__clojureFnMap, "dump");
		if (x != null)
			((IFn) x).invoke(this, appendable, indent);
		else
			super.dump(appendable, indent);
	}

	public void unmanage(Object bean) {
		Object x = RT.get(__clojureFnMap, "unmanage");
		if (x != null)
			((IFn) x).invoke(this, bean);
		else
			super.unmanage(bean);
	}

	public boolean isFailed() {
		Object x = RT.get(__clojureFnMap, "isFailed");
		if (x != null)
			return ((Boolean) ((IFn) x).invoke(this))
					.booleanValue();
		else
			return super.isFailed();
	}

	/**
	 * Shares the addBean key with the two-argument overload, so the fn must accept (this, object)
	 * and (this, bean, managed).
	 */
	public boolean addBean(Object object) {
		Object x = RT.get(__clojureFnMap, "addBean");
		if (x != null)
			return ((Boolean) ((IFn) x).invoke(this, object))
					.booleanValue();
		else
			return super.addBean(object);
	}

	public void dumpStdErr() {
		Object x = RT.get(__clojureFnMap, "dumpStdErr");
		if (x != null)
			((IFn) x).invoke(this);
		else
			super.dumpStdErr();
	}

	public void dumpThis(Appendable appendable) throws IOException {
		Object x = RT.get(__clojureFnMap, "dumpThis");
		if (x != null)
			((IFn) x).invoke(this, appendable);
		else
			super.dumpThis(appendable);
	}

	public void doStart() throws Exception {
		Object x = RT.get(__clojureFnMap, "doStart");
		if (x != null)
			((IFn) x).invoke(this);
		else
			super.doStart();
	}

	public boolean isStarting() {
		Object x = RT.get(__clojureFnMap, "isStarting");
		if (x != null)
			return ((Boolean) ((IFn) x).invoke(this))
					.booleanValue();
		else
			return super.isStarting();
	}

	public void dump(Appendable appendable) throws IOException {
		Object x = RT.get(__clojureFnMap, "dump");
		if (x != null)
			((IFn) x).invoke(this, appendable);
		else
			super.dump(appendable);
	}

	public boolean removeBean(Object object) {
		Object x = RT.get(__clojureFnMap, "removeBean");
		if (x != null)
			return ((Boolean) ((IFn) x).invoke(this,
					object)).booleanValue();
		else
			return super.removeBean(object);
	}

	public Collection getBeans() {
		Object x = RT.get(__clojureFnMap, "getBeans");
		if (x != null)
			return (Collection) ((IFn) x).invoke(this);
		else
			return super.getBeans();
	}

	public boolean isManaged(Object bean) {
		Object x = RT.get(__clojureFnMap, "isManaged");
		if (x != null)
			return ((Boolean) ((IFn) x).invoke(this, bean))
					.booleanValue();
		else
			return super.isManaged(bean);
	}

	public void destroy() {
		Object x = RT.get(__clojureFnMap, "destroy");
		if (x != null)
			((IFn) x).invoke(this);
		else
			super.destroy();
	}

	public String dump() {
		Object x = RT.get(__clojureFnMap, "dump");
		if (x != null)
			return (String) ((IFn) x).invoke(this);
		else
			return super.dump();
	}

	public void manage(Object bean) {
		Object x = RT.get(__clojureFnMap, "manage");
		if (x != null)
			((IFn) x).invoke(this, bean);
		else
			super.manage(bean);
	}

	public void removeBeans() {
		Object x = RT.get(__clojureFnMap, "removeBeans");
		if (x != null)
			((IFn) x).invoke(this);
		else
			super.removeBeans();
	}

	public String getState() {
		Object x = RT.get(__clojureFnMap, "getState");
		if (x != null)
			return (String) ((IFn) x).invoke(this);
		else
			return super.getState();
	}

	public Object getBean(Class clazz) {
		Object x = RT.get(__clojureFnMap, "getBean");
		if (x != null)
			return ((IFn) x).invoke(this, clazz);
		else
			return super.getBean(clazz);
	}

	public boolean isRunning() {
		Object x = RT.get(__clojureFnMap, "isRunning");
		if (x != null)
			return ((Boolean) ((IFn) x).invoke(this))
					.booleanValue();
		else
			return super.isRunning();
	}

	public boolean equals(Object obj) {
		Object x = RT.get(__clojureFnMap, "equals");
		if (x != null)
			return ((Boolean) ((IFn) x).invoke(this, obj))
					.booleanValue();
		else
			return super.equals(obj);
	}

	public Server getServer() {
		Object x = RT.get(__clojureFnMap, "getServer");
		if (x != null)
			return (Server) ((IFn) x)
					.invoke(this);
		else
			return super.getServer();
	}

	public boolean contains(Object bean) {
		Object x = RT.get(__clojureFnMap, "contains");
		if (x != null)
			return ((Boolean) ((IFn) x).invoke(this, bean))
					.booleanValue();
		else
			return super.contains(bean);
	}

	public boolean isStarted() {
		Object x = RT.get(__clojureFnMap, "isStarted");
		if (x != null)
			return ((Boolean) ((IFn) x).invoke(this))
					.booleanValue();
		else
			return super.isStarted();
	}

	public boolean addBean(Object bean, boolean managed) {
		Object x = RT.get(__clojureFnMap, "addBean");
		// The primitive flag is boxed to the shared Boolean constants before being passed to the
		// fn.
		if (x != null)
			return ((Boolean) ((IFn) x).invoke(this, bean,
					managed ? Boolean.TRUE : Boolean.FALSE)).booleanValue();
		else
			return super.addBean(bean, managed);
	}

	public void setServer(Server server) {
		Object x = RT.get(__clojureFnMap, "setServer");
		if (x != null)
			((IFn) x).invoke(this,
					server);
		else
			super.setServer(server);
	}

	/**
	 * The result is cast to Number, so a fn may return a Long; intValue keeps the low 32 bits,
	 * turning 4294967297 into 1.
	 */
	public int hashCode() {
		Object x = RT.get(__clojureFnMap, "hashCode");
		if (x != null)
			return ((Number) ((IFn) x).invoke(this))
					.intValue();
		else
			return super.hashCode();
	}

	public void removeLifeCycleListener(LifeCycle.Listener listener) {
		Object x = RT.get(__clojureFnMap, "removeLifeCycleListener");
		if (x != null)
			((IFn) x).invoke(this, listener);
		else
			super.removeLifeCycleListener(listener);
	}

	public void handle(String target, Request request, HttpServletRequest httpservletrequest,
			HttpServletResponse httpservletresponse) throws IOException, ServletException {
		// Once a fn is mapped, every request is routed through it. Without one, the call fails, as
		// AbstractHandler's handle is abstract.
		Object x = RT.get(__clojureFnMap, "handle");
		// The fn receives five arguments: this, the target, Jetty's Request and the two servlet
		// objects. Its return value is ignored.
		if (x != null)
			((IFn) x).invoke(this, target, request,
					httpservletrequest, httpservletresponse);
		else
			throw new UnsupportedOperationException("handle");
	}
}

/*
 * Every listed method reads the volatile function map, takes the entry stored under its own method
 * name, and calls it with the proxy first, followed by the method's arguments. Overloads share a
 * name and therefore one function, which must accept each arity. Results are cast to the declared
 * return type, and primitive results are unboxed from Number or Boolean. The map is installed with
 * init and extended with update, which reads the installed map and so depends on init having run.
 */
package torvania.jetty.proxy$org.eclipse.jetty.server.handler;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.AbstractHandler;
import org.eclipse.jetty.util.component.LifeCycle;

/**
 * Jetty handler in which any listed method can be replaced by the Clojure function mapped under
 * its name, with AbstractHandler used when no function is mapped (the abstract handle throws
 * UnsupportedOperationException).
 */
public class AbstractHandler$ff19274a extends AbstractHandler implements IProxy {

	/**
	 * Until init runs this is null; RT.get on null yields null, so every method then takes its
	 * superclass path, and handle throws.
	 */
	private volatile IPersistentMap __clojureFnMap;

	public void __initClojureFnMappings(IPersistentMap map) {
		__clojureFnMap = map;
	}

	public void __updateClojureFnMappings(IPersistentMap map) {
		// cons with a map argument merges its entries into a new map, entries from the argument
		// replacing same-named ones, and the result replaces the field.
		__clojureFnMap = (IPersistentMap) __clojureFnMap
				.cons(map);
	}

	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}

	/* [handle java.lang.String org.eclipse.jetty.server.Request javax.servlet.http.HttpServletRequest javax.servlet.http.HttpServletResponse] */
	public void handle(String arg0, Request arg1, HttpServletRequest arg2,
			HttpServletResponse arg3) {
		// The function receives the proxy, then target, base request, servlet request and
		// response; its return value is discarded.
		Object fn = RT.get(__clojureFnMap, "handle");
		if (fn != null)
			((IFn) fn).invoke(this, arg0, arg1, arg2, arg3);
		else
			throw new UnsupportedOperationException("handle");
	}

	/* [getBeans] */
	public Collection getBeans() {
		// Both getBeans overloads share the key "getBeans", so one function gets either (proxy) or
		// (proxy, class); its result is cast to Collection here and to List in the other overload.
		Object fn = RT.get(__clojureFnMap, "getBeans");
		return (Collection) (fn != null ? ((IFn) fn).invoke(this) : super
				.getBeans());
	}

	/* [getBeans java.lang.Class] */
	public List getBeans(Class arg0) {
		Object fn = RT.get(__clojureFnMap, "getBeans");
		return (List) (fn != null ? ((IFn) fn).invoke(this, arg0) : super
				.getBeans(arg0));
	}

	/* [manage java.lang.Object] */
	public void manage(Object arg0) {
		// manage, unmanage and isManaged use separate keys, so mapping one leaves the others on
		// the superclass path.
		Object fn = RT.get(__clojureFnMap, "manage");
		if (fn != null)
			((IFn) fn).invoke(this, arg0);
		else
			super.manage(arg0);
	}

	/* [equals java.lang.Object] */
	public boolean equals(Object obj) {
		// Boolean results are cast to Boolean: a nil result throws NullPointerException on
		// unboxing, and any other non-Boolean value, even a truthy number, throws
		// ClassCastException.
		Object fn = RT.get(__clojureFnMap, "equals");
		return fn != null ? ((Boolean) ((IFn) fn).invoke(this, obj))
				.booleanValue() : super.equals(obj);
	}

	/* [hashCode] */
	public int hashCode() {
		// The function's result must be a Number; intValue truncates, so a Long 4294967297 becomes
		// hash 1.
		Object fn = RT.get(__clojureFnMap, "hashCode");
		return fn != null ? ((Number) ((IFn) fn).invoke(this)).intValue()
				: super.hashCode();
	}

	/* [contains java.lang.Object] */
	public boolean contains(Object arg0) {
		Object fn = RT.get(__clojureFnMap, "contains");
		return fn != null ? ((Boolean) ((IFn) fn).invoke(this, arg0))
				.booleanValue() : super.contains(arg0);
	}

	/* [dump java.lang.Appendable] */
	public void dump(Appendable arg0) throws java.io.IOException {
		// The three dump overloads share the key "dump": one function sees (proxy), where it must
		// return a String, or (proxy, appendable) or (proxy, appendable, indent), where its result
		// is ignored.
		Object fn = RT.get(__clojureFnMap, "dump");
		if (fn != null)
			((IFn) fn).invoke(this, arg0);
		else
			super.dump(arg0);
	}

	/* [getState] */
	public String getState() {
		// The result is cast to String, so a non-String return throws ClassCastException.
		Object fn = RT.get(__clojureFnMap, "getState");
		return (String) (fn != null ? ((IFn) fn).invoke(this) : super
				.getState());
	}

	/* [setServer org.eclipse.jetty.server.Server] */
	public void setServer(Server arg0) {
		// setServer and getServer are looked up independently; mapping setServer alone leaves
		// getServer reading whatever the superclass holds.
		Object fn = RT.get(__clojureFnMap, "setServer");
		if (fn != null)
			((IFn) fn).invoke(this, arg0);
		else
			super.setServer(arg0);
	}

	/* [dump] */
	public String dump() {
		Object fn = RT.get(__clojureFnMap, "dump");
		return (String) (fn != null ? ((IFn) fn).invoke(this) : super.dump());
	}

	/* [isManaged java.lang.Object] */
	public boolean isManaged(Object arg0) {
		Object fn = RT.get(__clojureFnMap, "isManaged");
		return fn != null ? ((Boolean) ((IFn) fn).invoke(this, arg0))
				.booleanValue() : super.isManaged(arg0);
	}

	/* [getServer] */
	public Server getServer() {
		Object fn = RT.get(__clojureFnMap, "getServer");
		return (Server) (fn != null ? ((IFn) fn).invoke(this) : super
				.getServer());
	}

	/* [removeBean java.lang.Object] */
	public boolean removeBean(Object arg0) {
		Object fn = RT.get(__clojureFnMap, "removeBean");
		return fn != null ? ((Boolean) ((IFn) fn).invoke(this, arg0))
				.booleanValue() : super.removeBean(arg0);
	}

	/* [clone] */
	public Object clone() throws CloneNotSupportedException {
		Object fn = RT.get(__clojureFnMap, "clone");
		// Unlike the other proxies, no rethrow is used here, since this clone declares
		// CloneNotSupportedException.
		return fn != null ? ((IFn) fn).invoke(this) : super.clone();
	}

	/* [addBean java.lang.Object] */
	public boolean addBean(Object arg0) {
		// Both addBean overloads share the key "addBean", so one function gets (proxy, bean) or
		// (proxy, bean, flag).
		Object fn = RT.get(__clojureFnMap, "addBean");
		return fn != null ? ((Boolean) ((IFn) fn).invoke(this, arg0))
				.booleanValue() : super.addBean(arg0);
	}

	/* [getBean java.lang.Class] */
	public Object getBean(Class arg0) {
		// Unlike the other getters, the result is returned uncast as Object.
		Object fn = RT.get(__clojureFnMap, "getBean");
		return fn != null ? ((IFn) fn).invoke(this, arg0) : super.getBean(arg0);
	}

	/* [destroy] */
	public void destroy() {
		Object fn = RT.get(__clojureFnMap, "destroy");
		if (fn != null)
			((IFn) fn).invoke(this);
		else
			super.destroy();
	}

	/* [unmanage java.lang.Object] */
	public void unmanage(Object arg0) {
		Object fn = RT.get(__clojureFnMap, "unmanage");
		if (fn != null)
			((IFn) fn).invoke(this, arg0);
		else
			super.unmanage(arg0);
	}

	/* [dump java.lang.Appendable java.lang.String] */
	public void dump(Appendable arg0, String arg1) throws java.io.IOException {
		Object fn = RT.get(__clojureFnMap, "dump");
		if (fn != null)
			((IFn) fn).invoke(this, arg0, arg1);
		else
			super.dump(arg0, arg1);
	}

	/* [toString] */
	public String toString() {
		Object fn = RT.get(__clojureFnMap, "toString");
		return fn != null ? (String) ((IFn) fn).invoke(this) : super.toString();
	}

	/* [removeBeans] */
	public void removeBeans() {
		Object fn = RT.get(__clojureFnMap, "removeBeans");
		if (fn != null)
			((IFn) fn).invoke(this);
		else
			super.removeBeans();
	}

	/* [isStarting] */
	public boolean isStarting() {
		Object fn = RT.get(__clojureFnMap, "isStarting");
		return fn != null ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue()
				: super.isStarting();
	}

	/* [addBean java.lang.Object boolean] */
	public boolean addBean(Object arg0, boolean arg1) {
		// The primitive flag is passed as Boolean.TRUE or Boolean.FALSE, so the function sees a
		// real boolean.
		Object fn = RT.get(__clojureFnMap, "addBean");
		return fn != null ? ((Boolean) ((IFn) fn).invoke(this, arg0,
				arg1 ? Boolean.TRUE : Boolean.FALSE)).booleanValue() : super
				.addBean(arg0, arg1);
	}

	/* [doStop] */
	public void doStop() throws Exception {
		// A mapped doStop runs instead of AbstractHandler's doStop, not in addition to it; the
		// same holds for doStart.
		Object fn = RT.get(__clojureFnMap, "doStop");
		if (fn != null)
			((IFn) fn).invoke(this);
		else
			super.doStop();
	}

	/* [isFailed] */
	public boolean isFailed() {
		// Each state query (isStarting, isFailed, isStopping, isStopped, isRunning, isStarted) has
		// its own key; mapping one does not change what the others report.
		Object fn = RT.get(__clojureFnMap, "isFailed");
		return fn != null ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue()
				: super.isFailed();
	}

	/* [removeLifeCycleListener org.eclipse.jetty.util.component.LifeCycle$Listener] */
	public void removeLifeCycleListener(LifeCycle.Listener arg0) {
		// Adding and removing listeners use separate keys, so overriding only one mixes function
		// and superclass behaviour.
		Object fn = RT.get(__clojureFnMap, "removeLifeCycleListener");
		if (fn != null)
			((IFn) fn).invoke(this, arg0);
		else
			super.removeLifeCycleListener(arg0);
	}

	/* [isStopping] */
	public boolean isStopping() {
		Object fn = RT.get(__clojureFnMap, "isStopping");
		return fn != null ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue()
				: super.isStopping();
	}

	/* [addLifeCycleListener org.eclipse.jetty.util.component.LifeCycle$Listener] */
	public void addLifeCycleListener(LifeCycle.Listener arg0) {
		Object fn = RT.get(__clojureFnMap, "addLifeCycleListener");
		if (fn != null)
			((IFn) fn).invoke(this, arg0);
		else
			super.addLifeCycleListener(arg0);
	}

	/* [doStart] */
	public void doStart() throws Exception {
		Object fn = RT.get(__clojureFnMap, "doStart");
		if (fn != null)
			((IFn) fn).invoke(this);
		else
			super.doStart();
	}

	/* [isStopped] */
	public boolean isStopped() {
		Object fn = RT.get(__clojureFnMap, "isStopped");
		return fn != null ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue()
				: super.isStopped();
	}

	/* [isRunning] */
	public boolean isRunning() {
		Object fn = RT.get(__clojureFnMap, "isRunning");
		return fn != null ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue()
				: super.isRunning();
	}

	/* [dumpStdErr] */
	public void dumpStdErr() {
		// Looked up under its own key, not "dump", so a function mapped under "dump" is not
		// invoked directly here.
		Object fn = RT.get(__clojureFnMap, "dumpStdErr");
		if (fn != null)
			((IFn) fn).invoke(this);
		else
			super.dumpStdErr();
	}

	/* [isStarted] */
	public boolean isStarted() {
		Object fn = RT.get(__clojureFnMap, "isStarted");
		return fn != null ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue()
				: super.isStarted();
	}

	/* [dumpThis java.lang.Appendable] */
	public void dumpThis(Appendable arg0) throws java.io.IOException {
		// dumpThis has its own key and is not covered by a function mapped under "dump".
		Object fn = RT.get(__clojureFnMap, "dumpThis");
		if (fn != null)
			((IFn) fn).invoke(this, arg0);
		else
			super.dumpThis(arg0);
	}
}

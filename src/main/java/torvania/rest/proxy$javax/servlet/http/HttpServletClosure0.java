/*
 * Bridges a servlet-API HttpServlet to Clojure in the same way. Each override fetches the fn
 * mapped under its method name from a volatile persistent map and calls it with this and the
 * arguments; when no fn is mapped, it falls back to HttpServlet. Overloads that share a name also
 * share one key. HttpServlet's dispatch methods call the overridable doX methods, so an unmapped
 * service still routes through this class's doGet, doPost and the rest.
 */
package torvania.rest.proxy$javax.servlet.http;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Proxy that dispatches each method to the Clojure fn mapped under its name,
 * falling back to the superclass when none is mapped.
 */
public class HttpServletClosure0 extends HttpServlet implements
		IProxy {
	/**
	 * Name-to-fn table read on every call. It is volatile so that a replaced map is visible to
	 * request threads. Until it is set, RT.get returns null for each key and every method uses
	 * HttpServlet's behaviour.
	 */
	private volatile IPersistentMap __clojureFnMap;

	public void __initClojureFnMappings(IPersistentMap m) {
		__clojureFnMap = m;
	}

	public void __updateClojureFnMappings(IPersistentMap m) {
		// Adds each entry of m to a new map, where m's fn wins for a repeated key, and stores it.
		// This must follow __initClojureFnMappings, since cons on a null field throws
		// NullPointerException.
		__clojureFnMap = (IPersistentMap) __clojureFnMap
				.cons(m);
	}

	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}

	/**
	 * Both init overloads share the init key, so a fn must accept (this, servletconfig) and
	 * (this). A mapped fn replaces GenericServlet's init(config) entirely: that code stores the
	 * config later read by getServletConfig and getInitParameter, and then calls the no-argument
	 * init.
	 */
	public void init(ServletConfig servletconfig) throws ServletException {
		Object x = RT.get(__clojureFnMap, "init");
		if (x != null)
			((IFn) x).invoke(this, servletconfig);
		else
			super.init(servletconfig);
	}

	public String getInitParameter(String name) {
		Object x = RT.get(__clojureFnMap, "getInitParameter");
		if (x != null)
			return (String) ((IFn) x).invoke(this,
					name);
		else
			return super.getInitParameter(name);
	}

	public void doPut(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
			throws ServletException, IOException {
		Object x = RT.get(__clojureFnMap, "doPut");
		if (x != null)
			((IFn) x).invoke(this, httpservletrequest,
					httpservletresponse);
		else
			super.doPut(httpservletrequest, httpservletresponse);
	}

	public void init() throws ServletException {
		Object x = RT.get(__clojureFnMap, "init");
		if (x != null)
			((IFn) x).invoke(this);
		else
			super.init();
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

	public ServletContext getServletContext() {
		Object x = RT.get(__clojureFnMap, "getServletContext");
		if (x != null)
			return (ServletContext) ((IFn) x)
					.invoke(this);
		else
			return super.getServletContext();
	}

	/**
	 * The result is cast to Number and widened with longValue, so any numeric type works, while
	 * nil throws NullPointerException. HttpServlet's GET handling reads this value, with -1
	 * meaning unknown.
	 */
	public long getLastModified(HttpServletRequest httpservletrequest) {
		Object x = RT.get(__clojureFnMap, "getLastModified");
		if (x != null)
			return ((Number) ((IFn) x).invoke(this,
					httpservletrequest)).longValue();
		else
			return super.getLastModified(httpservletrequest);
	}

	/**
	 * Unmapped, HttpServlet's doGet sends an error response for the unsupported method; the other
	 * doX fallbacks behave alike, except head, options and trace, which have working defaults.
	 */
	public void doGet(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
			throws ServletException, IOException {
		Object x = RT.get(__clojureFnMap, "doGet");
		if (x != null)
			((IFn) x).invoke(this, httpservletrequest,
					httpservletresponse);
		else
			super.doGet(httpservletrequest, httpservletresponse);
	}

	public void doPost(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
			throws ServletException, IOException {
		Object x = RT.get(__clojureFnMap, "doPost");
		if (x != null)
			((IFn) x).invoke(this, httpservletrequest,
					httpservletresponse);
		else
			super.doPost(httpservletrequest, httpservletresponse);
	}

	public void doHead(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
			throws ServletException, IOException {
		Object x = RT.get(__clojureFnMap, "doHead");
		if (x != null)
			((IFn) x).invoke(this, httpservletrequest,
					httpservletresponse);
		else
			super.doHead(httpservletrequest, httpservletresponse);
	}

	public void destroy() {
		Object x = RT.get(__clojureFnMap, "destroy");
		if (x != null)
			((IFn) x).invoke(this);
		else
			super.destroy();
	}

	public Enumeration getInitParameterNames() {
		Object x = RT.get(__clojureFnMap, "getInitParameterNames");
		if (x != null)
			return (Enumeration) ((IFn) x).invoke(this);
		else
			return super.getInitParameterNames();
	}

	public void doOptions(HttpServletRequest httpservletrequest,
			HttpServletResponse httpservletresponse) throws ServletException, IOException {
		Object x = RT.get(__clojureFnMap, "doOptions");
		if (x != null)
			((IFn) x).invoke(this, httpservletrequest,
					httpservletresponse);
		else
			super.doOptions(httpservletrequest, httpservletresponse);
	}

	public ServletConfig getServletConfig() {
		Object x = RT.get(__clojureFnMap, "getServletConfig");
		if (x != null)
			return (ServletConfig) ((IFn) x)
					.invoke(this);
		else
			return super.getServletConfig();
	}

	/**
	 * Shares the service key with the HTTP overload below, so a single fn receives both the
	 * generic call and the HTTP call and must handle either set of argument types.
	 */
	public void service(ServletRequest servletrequest, ServletResponse servletresponse)
			throws ServletException, IOException {
		Object x = RT.get(__clojureFnMap, "service");
		if (x != null)
			((IFn) x).invoke(this, servletrequest,
					servletresponse);
		else
			super.service(servletrequest, servletresponse);
	}

	public String getServletName() {
		Object x = RT.get(__clojureFnMap, "getServletName");
		if (x != null)
			return (String) ((IFn) x).invoke(this);
		else
			return super.getServletName();
	}

	/**
	 * Unmapped, HttpServlet picks a doX method by the request's method name, and that call passes
	 * back through this class's lookup, so mapping only doGet suffices for GET requests.
	 */
	public void service(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
			throws ServletException, IOException {
		Object x = RT.get(__clojureFnMap, "service");
		if (x != null)
			((IFn) x).invoke(this, httpservletrequest,
					httpservletresponse);
		else
			super.service(httpservletrequest, httpservletresponse);
	}

	public void doDelete(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
			throws ServletException, IOException {
		Object x = RT.get(__clojureFnMap, "doDelete");
		if (x != null)
			((IFn) x).invoke(this, httpservletrequest,
					httpservletresponse);
		else
			super.doDelete(httpservletrequest, httpservletresponse);
	}

	public boolean equals(Object obj) {
		Object x = RT.get(__clojureFnMap, "equals");
		if (x != null)
			return ((Boolean) ((IFn) x).invoke(this, obj))
					.booleanValue();
		else
			return super.equals(obj);
	}

	public String getServletInfo() {
		Object x = RT.get(__clojureFnMap, "getServletInfo");
		if (x != null)
			return (String) ((IFn) x).invoke(this);
		else
			return super.getServletInfo();
	}

	public void doTrace(HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
			throws ServletException, IOException {
		Object x = RT.get(__clojureFnMap, "doTrace");
		if (x != null)
			((IFn) x).invoke(this, httpservletrequest,
					httpservletresponse);
		else
			super.doTrace(httpservletrequest, httpservletresponse);
	}

	/**
	 * The result is cast to Number and truncated by intValue, so a fn returning a Long is
	 * accepted.
	 */
	public int hashCode() {
		Object x = RT.get(__clojureFnMap, "hashCode");
		if (x != null)
			return ((Number) ((IFn) x).invoke(this))
					.intValue();
		else
			return super.hashCode();
	}

	/**
	 * Both log overloads share the log key, so the fn must accept (this, msg) and (this, msg,
	 * throwable).
	 */
	public void log(String msg) {
		Object x = RT.get(__clojureFnMap, "log");
		if (x != null)
			((IFn) x).invoke(this, msg);
		else
			super.log(msg);
	}

	public void log(String msg, Throwable throwable) {
		Object x = RT.get(__clojureFnMap, "log");
		if (x != null)
			((IFn) x).invoke(this, msg, throwable);
		else
			super.log(msg, throwable);
	}
}

/*
 * Builds and starts one Jetty server with two servlets and returns it, so the caller can stop it
 * or read the port it bound.
 */
package torvania;

import clojure.lang.AFunction;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import javax.servlet.Servlet;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

import static torvania.rest.Fns.*;

/** Starts Jetty on the loopback address at port (0: a free one): routes at /, events at /events/. */
public final class rest$start extends AFunction {
    public Object invoke(Object port) {
        Server server = new Server(new InetSocketAddress(InetAddress.getLoopbackAddress(), ((Number) port).intValue()));
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder((Servlet) vcall(SERVLET, vcall(LOG_REQUEST, ROUTES.getRawRoot()))), "/*");
        context.addServlet(new ServletHolder((Servlet) vcall(EVENT_SERVLET)), "/events/*");
        server.setHandler(context);
        try {
            server.start();
        } catch (Exception e) {
            // Server.start declares Exception, and sneakyThrow rethrows it unchanged without a
            // checked declaration.
            throw clojure.lang.Util.sneakyThrow(e);
        }
        return server;
    }
}

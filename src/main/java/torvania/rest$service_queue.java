package torvania;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.RT;

import java.util.Queue;
import java.util.concurrent.BlockingQueue;

import static torvania.rest.Fns.*;

/**
 * Starts the daemon thread that takes the transaction reports of the database desc ("storage/db")
 * and offers each, as an event frame, to the queues in the clients atom.
 */
public final class rest$service_queue extends AFunction {
    /**
     * Server-sent event frame, e.g. t 1005 gives "id: 1005", "event: tx", the data line, then a
     * blank line that ends the event.
     */
    public static String frame(Object t, Object data) {
        return "id: " + t + "\nevent: tx\ndata: " + vcall(PR_STR, data) + "\n\n";
    }

    public Object invoke(Object desc, Object clients) {
        // desc must contain "/"; without one sd[1] throws ArrayIndexOutOfBoundsException.
        String[] sd = ((String) desc).split("/", 2);
        BlockingQueue<?> reports = (BlockingQueue<?>) vcall(TX_REPORT_QUEUE, vcall(CONN, sd[0], sd[1]));
        Thread th = new Thread(() -> {
            try {
                while (true) {
                    // Blocks until a report arrives; an interrupt ends the loop and the thread.
                    Object r = reports.take();
                    String frame = frame(vcall(BASIS_T, RT.get(r, k("db-after"))), vcall(PREP_TX_RET, r, sd[0], sd[1]));
                    // Clients are read afresh per report, so a queue added later gets frames from
                    // then on; offer never blocks, so a full bounded queue drops the frame.
                    for (Object s = RT.seq(((Atom) clients).deref()); s != null; s = RT.next(s))
                        ((Queue<String>) RT.first(s)).offer(frame);
                }
            } catch (InterruptedException e) {
            }
        }, "torvania.rest events " + desc);
        // A daemon thread does not keep the JVM alive.
        th.setDaemon(true);
        th.start();
        return th;
    }
}

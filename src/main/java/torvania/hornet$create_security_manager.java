package torvania;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.RT;
import clojure.lang.Util;
import java.util.Set;
import org.hornetq.core.security.CheckType;
import org.hornetq.core.security.Role;
import org.hornetq.spi.core.security.HornetQSecurityManager;
import torvania.hornet.Fns;

/**
 * A security manager that admits a user while the server (deref of server-ref) has connections from
 * at most n remote addresses, and the user and password are the endpoint's :user and :password
 * (nil when it has none).
 */
public final class hornet$create_security_manager extends AFunction {
	public Object invoke(Object serverRef, Object endpoint, Object n) {
		return new HornetQSecurityManager() {
			public boolean validateUser(String user, String password) {
				// nil equals nil, so an endpoint without :user and :password admits a null user
				// with a null password; with n 1, users are admitted only while connections come
				// from at most one remote address.
				return Util.equiv(user, RT.get(endpoint, Fns.kw("user"))) && Util.equiv(password, RT.get(endpoint, Fns.kw("password")))
						&& RT.count(Fns.REMOTE_IPS.invoke(((IDeref) serverRef).deref())) <= RT.longCast(n);
			}

			public boolean validateUserAndRole(String user, String password, Set<Role> roles, CheckType checkType) {
				// Roles and check type are ignored, so a validated user passes every check.
				return validateUser(user, password);
			}

			public void addUser(String user, String password) {
				// Users and roles come only from endpoint; every change made here is refused.
				throw new UnsupportedOperationException("addUser");
			}

			public void removeUser(String user) {
				throw new UnsupportedOperationException("removeUser");
			}

			public void addRole(String user, String role) {
				throw new UnsupportedOperationException("addRole");
			}

			public void removeRole(String user, String role) {
				throw new UnsupportedOperationException("removeRole");
			}

			public void setDefaultUser(String user) {
				throw new UnsupportedOperationException("setDefaultUser");
			}

			// There is nothing to start or stop, and the manager always reports itself started.
			public void start() {
			}

			public void stop() {
			}

			public boolean isStarted() {
				return true;
			}
		};
	}
}

/*
 * Builds an AddressSettings from the rest arguments, read as options, and registers it for the
 * address match pattern; returns the settings.
 */
package torvania;

import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import org.hornetq.core.server.HornetQServer;
import org.hornetq.core.settings.impl.AddressFullMessagePolicy;
import org.hornetq.core.settings.impl.AddressSettings;
import torvania.hornet.Fns;

/** Sets on the server's addresses matching address the settings :max-size-bytes and :address-full-policy (:block, :page, :drop, :fail). */
public final class hornet$add_address_settings extends RestFn {
	/**
	 * Two fixed arguments, server and address; the rest become settings.
	 */
	public int getRequiredArity() {
		return 2;
	}

	protected Object doInvoke(Object server, Object address, Object settings) {
		IPersistentMap o = Fns.opts(settings);
		AddressSettings s = new AddressSettings();
		Object v = o.valAt(Fns.kw("max-size-bytes"));
		// Absent keys leave the AddressSettings defaults in place.
		if (v != null)
			s.setMaxSizeBytes(RT.longCast(v));
		if ((v = o.valAt(Fns.kw("address-full-policy"))) != null)
			s.setAddressFullMessagePolicy(AddressFullMessagePolicy.valueOf(((Keyword) v).getName().toUpperCase()));
		((HornetQServer) server).getAddressSettingsRepository().addMatch((String) address, s);
		return s;
	}
}

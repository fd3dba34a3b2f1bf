/*
 * Stand-in for the app's back end (see StandInServer): what version B's home (QedHomeIndexFragment)
 * asks for a signed-in user besides the product lists, banners, assets and level: how far the user's
 * verification has gone, and whether unread messages wait.
 */
package server;

import static server.StandInServer.ok;
import static server.StandInServer.sessionInvalid;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BHomeApi {

	private State state;

	public void register(StandInServer server) {
		state = server.state;

		// verification level: 1 phone, 2 and real name, 3 and a bound card
		server.framework("userinfoCtr", "queryUserAuthenticInfo", r -> {
			State.User u = server.session(r, "user_id");
			if (u == null) {
				return sessionInvalid();
			}
			int status = u.realName.isEmpty() ? 1 : 2;
			for (State.BankCard c : state.bankCards) {
				if (status == 2 && u.id.equals(c.user_id) && "Y".equals(c.is_verified)) {
					status = 3;
				}
			}
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("status", String.valueOf(status));
			List<Object> data = new ArrayList<Object>();
			data.add(m);
			return ok(data);
		});
		server.route("/app/message/haveUnreadMessage", r -> {
			State.User u = server.session(r, "user_tid");
			if (u == null) {
				return sessionInvalid();
			}
			int unread = 0;
			for (State.Message m : state.messages) {
				if ((m.user_id.isEmpty() || m.user_id.equals(u.id)) && !m.read_by.contains(u.id)) {
					unread++;
				}
			}
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("count", unread);
			return ok(data);
		});
	}
}

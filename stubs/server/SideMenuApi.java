/*
 * Stand-in for the app's back end (see StandInServer): what version B's side menu calls. Opening the
 * message centre from the menu while unread messages are flagged clears the user's unread flag.
 */
package server;

import static server.StandInServer.fail;
import static server.StandInServer.ok;
import static server.StandInServer.sessionInvalid;

import java.util.LinkedHashMap;
import java.util.Map;

public class SideMenuApi {

	public void register(StandInServer server) {
		final State state = server.state;

		// status "1": every message the user can see (for everyone or for the user) is read
		server.framework("usermsgCtr", "update", r -> {
			State.User u = server.session(r, "user_tid");
			if (u == null) {
				return sessionInvalid();
			}
			if (!"1".equals(r.p("status"))) {
				return fail(1, "状态有误");
			}
			int count = 0;
			for (State.Message m : state.messages) {
				if (m.user_id.isEmpty() || m.user_id.equals(u.id)) {
					count += m.read_by.add(u.id) ? 1 : 0;
				}
			}
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("count", count);
			return ok(data);
		});
	}
}

/*
 * Stand-in for the app's back end (see StandInServer): version B's personal-centre calls, the user's
 * share link for the QR code page and bookings for offline events.
 */
package server;

import static server.StandInServer.fail;
import static server.StandInServer.ok;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class PersonalApi {

	private static final Pattern PHONE = Pattern.compile("1\\d{10}");
	/** Most people one booking brings. */
	static final int EVENT_MAX_PEOPLE = 5;

	public void register(StandInServer server) {
		final State state = server.state;

		// the user's share link: the user's referral code, appended by the client to its share page
		server.framework("UserShareActivityInfoCtr", "getUserEncryptInfo",
				r -> MiscApi.shareLink(state, state.user(r.p("user_id")), r));

		// offline events: a booking with name, phone, event and head count
		server.framework("OfflineActivityInfoCtr", "setOfflineActivityInfo", r -> {
			int people = toInt(r.p("join_num"));
			if (r.p("user_name").trim().isEmpty() || !PHONE.matcher(r.p("telephone")).matches()) {
				return fail(1, "请填写您的真实姓名和正确的手机号");
			}
			if (r.p("activity_id").isEmpty()) {
				return fail(1, "请选择要参加的活动");
			}
			if (people < 1 || people > EVENT_MAX_PEOPLE) {
				return fail(1, "参加人数为1到" + EVENT_MAX_PEOPLE + "人");
			}
			State.EventBooking b = new State.EventBooking();
			b.id = state.nextId();
			b.user_name = r.p("user_name").trim();
			b.telephone = r.p("telephone");
			b.activity_id = r.p("activity_id");
			b.join_num = people;
			b.create_time = System.currentTimeMillis();
			state.eventBookings.add(b);
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("id", b.id);
			return ok(data, "预约成功");
		});
	}

	private static int toInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}

/*
 * Stand-in for the app's back end (see StandInServer): requests for entrusted wealth management,
 * kept as applications of kind "entrust" with the rate and period the user picked.
 */
package server;

import static server.StandInServer.fail;
import static server.StandInServer.ok;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class TrustApi {

	private static final Pattern PHONE = Pattern.compile("1\\d{10}");
	/** Expected yields by the index the rate picker sends, and the periods by theirs (3 to 18 months). */
	static final String[] RATES = {"12%以下", "12%-18%", "18%以上"};
	static final int FIRST_MONTHS = 3;
	static final int PERIODS = 16;
	/** Amounts taken, in 10 000 yuan (the form's unit). */
	static final int MIN_MONEY = 100;
	static final int MAX_MONEY = 10000;

	public void register(StandInServer server) {
		final State state = server.state;

		server.framework("AuthorizeManageWealthCtr", "setAuthorizeInfo", r -> {
			String name = r.p("user_name").trim();
			String phone = r.p("telephone").trim();
			int money = toInt(r.p("authorize_money"));
			int rate = toInt(r.p("income_rate"));
			int period = toInt(r.p("investment_period"));
			if (name.isEmpty() || !PHONE.matcher(phone).matches()) {
				return fail(1, "请输入姓名和正确的手机号");
			}
			if (money < MIN_MONEY || money > MAX_MONEY) {
				return fail(1, "委托金额应在100万到1亿之间");
			}
			if (rate < 0 || rate >= RATES.length || period < 0 || period >= PERIODS) {
				return fail(1, "请选择年化收益和投资周期");
			}
			State.User u = state.userByPhone(phone);
			State.LoanApplication a = new State.LoanApplication();
			a.id = state.nextId();
			a.user_id = u == null ? "" : u.id;
			a.kind = "entrust";
			a.fields.put("user_name", name);
			a.fields.put("telephone", phone);
			a.fields.put("authorize_money", String.valueOf(money));
			a.fields.put("income_rate", RATES[rate]);
			a.fields.put("investment_period", (FIRST_MONTHS + period) + "个月");
			a.create_time = System.currentTimeMillis();
			state.loanApplications.add(a);
			Map<String, Object> data = new LinkedHashMap<String, Object>(a.fields);
			data.put("id", a.id);
			return ok(data, "委托成功");
		});
	}

	private static int toInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}
}

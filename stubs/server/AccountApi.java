/*
 * Stand-in for the app's back end (see StandInServer): start-up, login, registration, passwords,
 * real-name verification, and the user and asset summaries that start-up and login read.
 */
package server;

import static server.StandInServer.fail;
import static server.StandInServer.ok;
import static server.StandInServer.sessionInvalid;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AccountApi {

	private static final Pattern PHONE = Pattern.compile("1\\d{10}");
	private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]");
	private static final String[] LEVEL_NAMES = {"", "普通会员", "白银会员", "黄金会员", "铂金会员", "钻石会员"};

	private State state;

	public void register(StandInServer server) {
		state = server.state;

		// start-up: update check (the version is in the user-agent), statistics, pop-up advert, banners
		server.route("/auth/safeguard", r -> {
			Matcher m = Pattern.compile("/([0-9][0-9.]*)").matcher(String.valueOf(r.headers.get("user-agent")));
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("version", state.latestVersion);
			if (m.find() && compareVersions(m.group(1), state.latestVersion) < 0) {
				data.put("url", "http://apk.loanapp.example/sameway.apk");
				return fail(1, "发现新版本" + state.latestVersion + "，请更新", data);
			}
			return ok(data, "已是最新版本");
		});
		server.route("/sameway.apk", r -> new StandInServer.Raw("application/vnd.android.package-archive",
				"stand-in update file".getBytes("UTF-8")));
		server.route("/userAction/actionStatistics/userActionStat", r -> {
			state.statistics.add(r.body);
			Object notes = r.body.get("data");
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("count", notes instanceof List ? ((List<?>) notes).size() : 0);
			return ok(data);
		});
		server.framework("advertInfoCtr", "getAdvertInfo", r -> ok(state.ads));
		server.route("/app/adscfg/home", r -> ok(state.banners));

		// login, registration, password recovery
		server.route("/app/login/checkLogin", r -> {
			String phone = r.p("telephone");
			if (phone.isEmpty() || r.p("login_pwd").isEmpty()) {
				return fail(1, "请输入手机号和密码");
			}
			State.User u = state.userByPhone(phone);
			if (u == null) {
				return fail(1, "该手机号尚未注册");
			}
			if (!State.md5(phone + u.loginMd5).equalsIgnoreCase(r.p("login_pwd"))) {
				return fail(1, "手机号或密码错误");
			}
			state.login(u);
			return ok(userInfo(u), "登录成功");
		});
		server.route("/app/login/registerCode", r -> {
			String phone = r.p("telephone");
			if (!PHONE.matcher(phone).matches()) {
				return fail(1, "手机号格式不正确");
			}
			if (state.userByPhone(phone) != null) {
				return fail(1, "该手机号已注册");
			}
			state.sendSms(phone);
			return ok(smsData(phone), "验证码已发送");
		});
		server.route("/app/login/validationCode", r -> {
			if (!state.smsMatches(r.p("telephone"), r.p("verifyCode"))) {
				return fail(1, "验证码错误");
			}
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("telephone", r.p("telephone"));
			return ok(data, "验证成功");
		});
		server.route("/app/login/registerNewUser", r -> {
			String phone = r.p("telephone");
			if (!PHONE.matcher(phone).matches()) {
				return fail(1, "手机号格式不正确");
			}
			if (state.userByPhone(phone) != null) {
				return fail(1, "该手机号已注册");
			}
			if (!state.smsMatches(phone, r.p("verifyCode"))) {
				return fail(1, "验证码错误");
			}
			if (r.p("login_md5_pwd").isEmpty()) {
				return fail(1, "请输入密码");
			}
			state.smsCodes.remove(phone);
			State.User u = state.addUser(phone, r.p("login_md5_pwd"));
			State.Coupon gold = new State.Coupon();
			gold.id = state.nextId();
			gold.user_id = u.id;
			gold.kind = "cash";
			gold.coupon_number = "QED" + gold.id;
			gold.face_value = 5888;
			gold.remark1 = "体验金5888元";
			gold.expire_time = System.currentTimeMillis() + 7L * 24 * 3600 * 1000;
			state.coupons.add(gold);
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("id", u.id);
			data.put("telephone", u.telephone);
			return ok(data, "注册成功");
		});
		server.route("/app/login/getVerifyid", r -> {
			String phone = r.p("telephone");
			if (state.userByPhone(phone) == null) {
				return fail(1, "该手机号尚未注册");
			}
			state.sendSms(phone);
			return ok(smsData(phone), "验证码已发送");
		});
		server.route("/app/login/updatePwd", r -> {
			String phone = r.p("telephone");
			State.User u = state.userByPhone(phone);
			if (u == null) {
				return fail(1, "该手机号尚未注册");
			}
			if (!state.smsMatches(phone, r.p("verifyCode"))) {
				return fail(1, "验证码错误");
			}
			if (r.p("login_pwd").isEmpty()) {
				return fail(1, "请输入新密码");
			}
			state.smsCodes.remove(phone);
			u.loginMd5 = State.md5(URLDecoder.decode(r.p("login_pwd"), "UTF-8"));
			u.token = null;
			return ok(null, "密码重置成功");
		});

		// passwords and real name of a logged-in user
		server.route("/app/login/checkUserPwd", r -> {
			State.User u = server.session(r, "id");
			if (u == null) {
				return sessionInvalid();
			}
			if (!u.loginMd5.equalsIgnoreCase(r.p("login_pwd"))) {
				return fail(1, "登录密码错误");
			}
			return ok(null, "验证成功");
		});
		server.framework("userinfoCtr", "update", r -> {
			State.User u = server.session(r, "id");
			if (u == null) {
				return sessionInvalid();
			}
			String loginPwd = r.p("login_pwd");
			String safePwd = r.p("safe_pwd");
			if (loginPwd.isEmpty() && safePwd.isEmpty()) {
				return fail(1, "请输入新密码");
			}
			if (!loginPwd.isEmpty()) {
				if (loginPwd.length() < 6) {
					return fail(1, "密码长度不能少于6位");
				}
				u.loginMd5 = State.md5(loginPwd);
			}
			if (!safePwd.isEmpty()) {
				u.safePwd = safePwd;
			}
			return ok(new ArrayList<Object>(), "修改成功");
		});
		server.route("/app/login/getSafeVerifyid", r -> {
			String phone = r.p("telephone");
			if (state.userByPhone(phone) == null) {
				return fail(1, "该手机号尚未注册");
			}
			state.sendSms(phone);
			return ok(smsData(phone), "验证码已发送");
		});
		server.route("/app/login/updateSafePwd", r -> {
			State.User u = server.session(r, "id");
			if (u == null) {
				return sessionInvalid();
			}
			if (!u.telephone.equals(r.p("telephone")) || !state.smsMatches(u.telephone, r.p("verifyCode"))) {
				return fail(1, "验证码错误");
			}
			if (u.identityCard.isEmpty()) {
				return fail(1, "请先完成实名认证");
			}
			if (!u.identityCard.equalsIgnoreCase(r.p("identity_card"))) {
				return fail(1, "身份证号码与实名信息不符");
			}
			if (r.p("safe_pwd").isEmpty()) {
				return fail(1, "请输入交易密码");
			}
			state.smsCodes.remove(u.telephone);
			u.safePwd = r.p("safe_pwd");
			return ok(null, "交易密码设置成功");
		});
		server.framework("passportCtr", "setrealname", r -> {
			State.User u = server.session(r, "id");
			if (u == null) {
				return sessionInvalid();
			}
			if (!u.identityCard.isEmpty()) {
				return fail(1, "您已完成实名认证");
			}
			if (r.p("real_name").trim().isEmpty()) {
				return fail(1, "请输入真实姓名");
			}
			if (!ID_CARD.matcher(r.p("identity_card")).matches()) {
				return fail(1, "身份证号码格式不正确");
			}
			for (State.User other : state.users) {
				if (other.identityCard.equalsIgnoreCase(r.p("identity_card"))) {
					return fail(1, "该身份证号码已被认证");
				}
			}
			u.realName = r.p("real_name").trim();
			u.identityCard = r.p("identity_card").toUpperCase(Locale.US);
			return ok(new ArrayList<Object>(), "认证成功");
		});

		// what start-up and login read: level and assets
		server.route("/app/userlevel/getUserLevelByUserId", r -> {
			State.User u = state.user(r.p("userId"));
			if (u == null) {
				return fail(1, "用户不存在");
			}
			return ok(level(u));
		});
		server.route("/pay/getAssets", r -> {
			State.User u = server.session(r, "userId");
			if (u == null) {
				return sessionInvalid();
			}
			return ok(assets(u));
		});
	}

	private Map<String, Object> smsData(String phone) {
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		data.put("id", state.nextId());
		data.put("telephone", phone);
		data.put("create_time", State.format(System.currentTimeMillis()));
		return data;
	}

	/** The login answer: the client stores it as its User row. */
	static Map<String, Object> userInfo(State.User u) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("id", u.id);
		m.put("real_name", u.realName);
		m.put("user_name", u.telephone);
		m.put("identity_card", u.identityCard);
		m.put("telephone", u.telephone);
		m.put("user_account_tid", u.accountTid);
		m.put("token", u.token);
		m.put("user_type_id", u.typeId);
		m.put("account", u.telephone);
		// no trade password: the field is left out (a null is not sent), so the client stores null
		m.put("safe_pwd", u.safePwd.isEmpty() ? null : u.safePwd);
		m.put("referrer_id", u.referrerId);
		m.put("cash", State.money(u.cash));
		m.put("frozen_money", State.money(u.frozen));
		return m;
	}

	private Map<String, Object> level(State.User u) {
		StringBuilder picked = new StringBuilder();
		int count = 0;
		for (State.User other : state.users) {
			if (u.id.equals(other.referrerId)) {
				picked.append(count++ == 0 ? "" : ",").append(other.id);
			}
		}
		StringBuilder orders = new StringBuilder();
		double today = 0;
		long dayStart = System.currentTimeMillis() - System.currentTimeMillis() % (24L * 3600 * 1000);
		for (State.Order o : state.orders) {
			if (o.user_id.equals(u.id) && !"unpaid".equals(o.status)) {
				orders.append(orders.length() == 0 ? "" : ",").append(o.id);
				if (o.pay_time >= dayStart) {
					today += o.amount;
				}
			}
		}
		int level = Integer.parseInt(u.levelId);
		long now = System.currentTimeMillis();
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("id", u.id);
		m.put("user_level_user_tid", u.id);
		m.put("user_level_id", u.levelId);
		m.put("lucky_money", State.money(u.luckyMoney));
		m.put("picked_user_count", String.valueOf(count));
		m.put("amount_per_day", State.money(today));
		m.put("picked_user_ids", picked.toString());
		m.put("amount_order_ids", orders.toString());
		m.put("last_update_time", String.valueOf(now));
		m.put("level_version", "1");
		// real name once verified, else the phone: the client tells the two apart by the digits
		m.put("userName", u.realName.isEmpty() ? u.telephone : u.realName);
		m.put("userLevelName", LEVEL_NAMES[Math.min(level, LEVEL_NAMES.length - 1)]);
		m.put("last_update_time_str", State.format(now));
		return m;
	}

	/** The asset summary, computed from the user's balance and orders. */
	private Map<String, Object> assets(State.User u) {
		double producting = 0;
		double expectedInterest = 0;
		double receivedPrincipal = 0;
		double receivedInterest = 0;
		for (State.Order o : state.orders) {
			if (!o.user_id.equals(u.id)) {
				continue;
			}
			if ("paid".equals(o.status) || "repaying".equals(o.status)) {
				producting += o.amount - o.received_principal;
				expectedInterest += o.expected_interest - o.received_interest;
			}
			receivedPrincipal += o.received_principal;
			receivedInterest += o.received_interest;
		}
		double expected = producting + expectedInterest;
		double received = receivedPrincipal + receivedInterest;
		double total = u.cash + u.frozen + expected;
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("user_id", u.id);
		m.put("amount", State.money(total));
		m.put("cash", State.money(u.cash));
		m.put("productingAmount", State.money(producting));
		m.put("withdrawingAmount", State.money(u.frozen));
		m.put("expectedAmount", State.money(expected));
		m.put("expectedInterest", State.money(expectedInterest));
		m.put("receivedAmount", State.money(received));
		m.put("receivedPrincipal", State.money(receivedPrincipal));
		m.put("receivedInterest", State.money(receivedInterest));
		m.put("recievedLuckyMoney", State.money(u.luckyMoney));
		m.put("productName", "");
		m.put("cashRatio", ratio(u.cash, total));
		m.put("notcashRatio", ratio(total - u.cash, total));
		m.put("productingAmountRatio", ratio(producting, expected));
		m.put("expectedInterestRatio", ratio(expectedInterest, expected));
		m.put("receivedPrincipalRatio", ratio(receivedPrincipal, received));
		m.put("receivedProceedsRatio", ratio(receivedInterest, received));
		return m;
	}

	private static String ratio(double part, double whole) {
		return String.format(Locale.US, "%.4f", whole > 0 ? part / whole : 0);
	}

	/** Compares dotted versions part by part as numbers. */
	static int compareVersions(String a, String b) {
		String[] x = a.split("\\.");
		String[] y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
			int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
			if (p != q) {
				return p < q ? -1 : 1;
			}
		}
		return 0;
	}
}

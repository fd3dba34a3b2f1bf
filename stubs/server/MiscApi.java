/*
 * Stand-in for the app's back end (see StandInServer): the message centre, feedback with photos,
 * personal share links, loan (pawn) applications and referrals with their pickers and photos, and
 * the loan advisors.
 */
package server;

import static server.StandInServer.fail;
import static server.StandInServer.ok;
import static server.StandInServer.sessionInvalid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

public class MiscApi {

	private static final Pattern PHONE = Pattern.compile("1\\d{10}");
	/** Longest feedback text the service takes, and most photos a feedback carries. */
	static final int FEEDBACK_MAX_LENGTH = 500;
	static final int FEEDBACK_MAX_IMAGES = 4;
	/** Smallest loan, in 10 000 yuan (the form's unit), and the periods offered, in months. */
	static final int LOAN_MIN = 50;
	static final int LOAN_MAX_MONTHS = 18;
	/** Audit states by the status code the lists filter on ("0" is every state). */
	private static final String[] AUDIT = {"", "审核中", "审核通过", "审核不通过", "融资成功", "融资失败"};
	/** Collateral types by category (the financing home tiles: 0 home, 1 shop, 2 office, 3 other). */
	private static final String[][][] PAWN_TYPES = {
			{{"1001", "住宅"}, {"1002", "别墅"}},
			{{"1101", "商铺"}},
			{{"1201", "写字楼"}},
			{{"1301", "厂房"}, {"1302", "土地"}}};
	private static final String[][] PROVINCES = {{"11", "北京市"}, {"31", "上海市"}, {"44", "广东省"}};
	private static final String[][][] CITIES = {
			{{"1101", "东城区"}, {"1105", "朝阳区"}, {"1108", "海淀区"}},
			{{"3101", "黄浦区"}, {"3115", "浦东新区"}},
			{{"4401", "广州市"}, {"4403", "深圳市"}}};

	private State state;

	public void register(StandInServer server) {
		state = server.state;

		// message centre
		server.route("/app/message/queryMessageList", r -> {
			State.User u = server.session(r, "user_tid");
			if (u == null) {
				return sessionInvalid();
			}
			List<State.Message> mine = messages(u, r.p("msg_type_id").trim());
			int page = Math.max(1, toInt(r.p("page"), 1));
			int size = Math.max(1, toInt(r.p("pageSize"), 50));
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
				State.Message m = mine.get(i);
				Map<String, Object> row = new LinkedHashMap<String, Object>();
				row.put("id", m.id);
				row.put("title", m.title);
				row.put("content", m.content);
				row.put("create_time", State.format(m.create_time));
				row.put("is_read", m.read_by.contains(u.id) ? "1" : "0");
				row.put("subtitle", m.subtitle);
				row.put("pate_title", m.pate_title);
				list.add(row);
			}
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("list", list);
			data.put("total", mine.size());
			return ok(data);
		});
		server.route("/app/message/readNewMessage", r -> {
			State.User u = state.user(r.p("user_tid"));
			for (State.Message m : state.messages) {
				if (u != null && m.id.equals(r.p("id")) && (m.user_id.isEmpty() || m.user_id.equals(u.id))) {
					m.read_by.add(u.id);
					return ok(null, "已读");
				}
			}
			return fail(1, "消息不存在");
		});
		server.route("/app/message/messageCenter/readAllMessgaeByType", r -> {
			State.User u = state.user(r.p("user_tid"));
			if (u == null) {
				return fail(1, "用户不存在");
			}
			int count = 0;
			for (State.Message m : messages(u, r.p("msg_type_id").trim())) {
				count += m.read_by.add(u.id) ? 1 : 0;
			}
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("count", count);
			return ok(data, "全部已读");
		});

		// feedback: each photo first (one file a request), then the text with the photos' names
		server.route("/app/feedback/*", r -> {
			String[] parts = r.path.split("/");
			List<byte[]> files = r.files.get("file");
			if (parts.length != 5 || !"images".equals(parts[4])) {
				return null;
			}
			if (files == null || files.isEmpty()) {
				return fail(1, "请选择图片");
			}
			return ok(store("feedback/" + parts[3], files.get(0)));
		});
		server.route("/app/feedback", r -> {
			String problem = r.p("problem").trim();
			int type = toInt(r.p("type"), 0);
			List<String> images = r.p("images").isEmpty() ? new ArrayList<String>()
					: Arrays.asList(r.p("images").split(","));
			if (r.p("contract").trim().isEmpty()) {
				return fail(1, "请输入您的联系方式");
			}
			if (type < 1 || type > 9) {
				return fail(1, "请选择问题类型");
			}
			if (problem.isEmpty() || problem.length() > FEEDBACK_MAX_LENGTH) {
				return fail(1, "反馈内容请控制在1到" + FEEDBACK_MAX_LENGTH + "字");
			}
			if (images.size() > FEEDBACK_MAX_IMAGES) {
				return fail(1, "最多上传" + FEEDBACK_MAX_IMAGES + "张图片");
			}
			for (String name : images) {
				if (!state.uploads.containsKey(name)) {
					return fail(1, "图片不存在，请重新上传");
				}
			}
			State.Feedback f = new State.Feedback();
			f.id = state.nextId();
			f.contract = r.p("contract").trim();
			f.type = String.valueOf(type);
			f.problem = problem;
			f.app_version = r.p("app_version");
			f.mobile_version = r.p("mobile_version");
			f.network = r.p("network");
			f.images.addAll(images);
			f.create_time = System.currentTimeMillis();
			state.feedbacks.add(f);
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("id", f.id);
			return ok(data, "反馈成功");
		});

		// share: the user's referral code, appended by the client to its share page
		server.route("/app/register/createShareLink", r -> shareLink(state, state.user(r.p("uid")), r));

		// loan applications: pickers
		server.route("/pawn/getProvinceData", r -> ok(pairs(PROVINCES)));
		server.route("/pawn/getCityData", r -> {
			for (int i = 0; i < PROVINCES.length; i++) {
				if (PROVINCES[i][0].equals(r.p("provinceCode"))) {
					return ok(pairs(CITIES[i]));
				}
			}
			return fail(1, "请选择省份");
		});
		server.route("/pawn/getPawnType", r -> {
			int category = toInt(r.p("typeId"), -1);
			if (category < 0 || category >= PAWN_TYPES.length) {
				return fail(1, "没有该类抵押物");
			}
			return ok(pairs(PAWN_TYPES[category]));
		});
		server.route("/pawn/getAllPawnType", r -> {
			List<Map<String, Object>> all = new ArrayList<Map<String, Object>>();
			for (String[][] types : PAWN_TYPES) {
				all.addAll(pairs(types));
			}
			return ok(all);
		});

		// loan applications: photos (several files a request), the application, the referral
		server.route("/pawn/*", r -> {
			String[] parts = r.path.split("/");
			List<byte[]> files = r.files.get("file");
			if (parts.length != 4 || !"upload".equals(parts[3])) {
				return null;
			}
			if (files == null || files.isEmpty()) {
				return fail(1, "请选择图片");
			}
			StringBuilder names = new StringBuilder();
			for (byte[] file : files) {
				names.append(names.length() == 0 ? "" : ",").append(store("pawn/" + parts[2], file));
			}
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("fileNames", names.toString());
			return ok(data);
		});
		server.route("/pawn/createPawn", r -> {
			State.User u = server.session(r, "pawn_user_tid");
			if (u == null) {
				return sessionInvalid();
			}
			String problem = pawnProblem(r);
			if (problem != null) {
				return fail(1, problem);
			}
			State.LoanApplication a = new State.LoanApplication();
			a.id = state.nextId();
			a.user_id = u.id;
			a.audit_status = "1";
			for (String key : new String[] {"pawn_location_id", "pawn_type_id", "pawn_images", "identity_card_images",
					"financing_amount", "pawn_time_limit", "pawn_user_name", "pawn_telephone", "user_name",
					"telephone", "identity_card", "work_unit", "marital_status", "is_bad_record", "pawn_source"}) {
				a.fields.put(key, r.p(key));
			}
			a.create_time = System.currentTimeMillis();
			state.loanApplications.add(a);
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("id", a.id);
			return ok(data, "申请已提交");
		});
		server.route("/pawn/introducer/createIntroducer", r -> {
			State.User u = state.user(r.p("introducer_user_tid"));
			if (u == null) {
				return fail(101, "登录已失效，请重新登录");
			}
			if (r.p("name").trim().isEmpty() || !PHONE.matcher(r.p("telephone")).matches()) {
				return fail(1, "请输入借款人姓名和正确的手机号");
			}
			if (pawnType(r.p("introducer_pawn_type_id")) == null || city(r.p("introducer_pawn_location_id")) == null
					|| r.p("introducer_pawn_location_detail").trim().isEmpty()) {
				return fail(1, "请选择抵押物类型和地址");
			}
			State.LoanApplication a = new State.LoanApplication();
			a.id = state.nextId();
			a.user_id = u.id;
			a.kind = "introducer";
			a.audit_status = "1";
			for (String key : new String[] {"name", "telephone", "introducer_pawn_type_id",
					"introducer_pawn_location_id", "introducer_pawn_location_detail"}) {
				a.fields.put(key, r.p(key).trim());
			}
			a.create_time = System.currentTimeMillis();
			state.loanApplications.add(a);
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("id", a.id);
			return ok(data, "推荐成功");
		});

		// loan advisors (the loan-advisor page)
		server.route("/pawn/planner/getPawnPlanner", r -> {
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (Map.Entry<String, String> advisor : state.loanAdvisors.entrySet()) {
				Map<String, Object> row = new LinkedHashMap<String, Object>();
				row.put("name", advisor.getKey());
				row.put("mobile", advisor.getValue());
				row.put("head_image", "http://image.lender.example/img/planner-" + advisor.getValue());
				list.add(row);
			}
			return ok(list);
		});

		// my loans and my referrals
		server.route("/pawn/getPawnInfoListByUserId", r -> {
			State.User u = server.session(r, "userId");
			if (u == null) {
				return sessionInvalid();
			}
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (State.LoanApplication a : applications(u, "pawn", r.p("status"))) {
				Map<String, Object> row = new LinkedHashMap<String, Object>();
				row.put("id", a.id);
				row.put("pawn_user_tid", a.user_id);
				row.put("financing_amount", yuan(a));
				row.put("create_time_str", State.format(a.create_time));
				row.put("audit_status", AUDIT[toInt(a.audit_status, 1)]);
				list.add(row);
			}
			return ok(list);
		});
		server.route("/pawn/getPawnInfoByUserId", r -> {
			State.User u = server.session(r, "userId");
			if (u == null) {
				return sessionInvalid();
			}
			for (State.LoanApplication a : applications(u, "pawn", "0")) {
				if (a.id.equals(r.p("id"))) {
					Map<String, Object> data = new LinkedHashMap<String, Object>();
					data.put("id", a.id);
					data.put("financing_amount", yuan(a));
					data.put("pawn_time_limit", a.fields.get("pawn_time_limit"));
					data.put("pawn_type", pawnType(a.fields.get("pawn_type_id")));
					data.put("pawn_location", city(a.fields.get("pawn_location_id")));
					data.put("create_time_str", State.format(a.create_time));
					data.put("processList", process(a));
					return ok(data);
				}
			}
			return fail(1, "没有该融资申请");
		});
		server.route("/pawn/introducer/getIntroducerListByUserId", r -> {
			State.User u = server.session(r, "userId");
			if (u == null) {
				return sessionInvalid();
			}
			List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
			for (State.LoanApplication a : applications(u, "introducer", r.p("status"))) {
				Map<String, Object> row = new LinkedHashMap<String, Object>();
				row.put("id", a.id);
				row.put("name", a.fields.get("name"));
				row.put("telephone", a.fields.get("telephone"));
				row.put("introducer_user_tid", a.user_id);
				row.put("introducer_pawn_type_id", a.fields.get("introducer_pawn_type_id"));
				row.put("introducer_pawn_type", pawnType(a.fields.get("introducer_pawn_type_id")));
				row.put("introducer_pawn_location_id", a.fields.get("introducer_pawn_location_id"));
				row.put("introducer_pawn_location", city(a.fields.get("introducer_pawn_location_id")));
				row.put("introducer_pawn_location_detail", a.fields.get("introducer_pawn_location_detail"));
				row.put("introducer_status_id", a.audit_status);
				row.put("introducer_status", AUDIT[toInt(a.audit_status, 1)]);
				row.put("create_time", String.valueOf(a.create_time));
				row.put("create_time_str", State.format(a.create_time));
				list.add(row);
			}
			return ok(list);
		});
	}

	/** The user's messages of one type (those for everyone and those for the user), newest first. */
	private List<State.Message> messages(State.User u, String type) {
		List<State.Message> mine = new ArrayList<State.Message>();
		for (State.Message m : state.messages) {
			if (m.msg_type_id.equals(type) && (m.user_id.isEmpty() || m.user_id.equals(u.id))) {
				mine.add(m);
			}
		}
		Collections.sort(mine, new Comparator<State.Message>() {
			@Override
			public int compare(State.Message a, State.Message b) {
				return Long.compare(b.create_time, a.create_time);
			}
		});
		return mine;
	}

	/** The user's applications of a kind in an audit state ("0" or "": all), newest first. */
	private List<State.LoanApplication> applications(State.User u, String kind, String status) {
		List<State.LoanApplication> list = new ArrayList<State.LoanApplication>();
		for (State.LoanApplication a : state.loanApplications) {
			if (a.user_id.equals(u.id) && a.kind.equals(kind)
					&& (status.isEmpty() || "0".equals(status) || a.audit_status.equals(status))) {
				list.add(0, a);
			}
		}
		return list;
	}

	/** What a loan application lacks, or null when it is complete. */
	private String pawnProblem(StandInServer.Request r) {
		if (pawnType(r.p("pawn_type_id")) == null) {
			return "请选择抵押物类型";
		}
		if (city(r.p("pawn_location_id")) == null) {
			return "请选择抵押物归属地";
		}
		if (toDouble(r.p("financing_amount")) < LOAN_MIN) {
			return "融资金额最少" + LOAN_MIN + "万";
		}
		int months = toInt(r.p("pawn_time_limit"), 0);
		if (months < 1 || months > LOAN_MAX_MONTHS) {
			return "请选择借款周期";
		}
		if (r.p("user_name").trim().isEmpty() || !PHONE.matcher(r.p("telephone")).matches()
				|| r.p("identity_card").trim().isEmpty()) {
			return "请填写借款人姓名、手机号和身份证号";
		}
		for (String key : new String[] {"pawn_images", "identity_card_images"}) {
			if (r.p(key).isEmpty()) {
				return "pawn_images".equals(key) ? "请上传抵押物证件照片" : "请上传您的身份证照片";
			}
			for (String name : r.p(key).split(",")) {
				if (!state.uploads.containsKey(name)) {
					return "图片不存在，请重新上传";
				}
			}
		}
		return null;
	}

	/** The steps an application has passed, for its detail page (1 to 3 of them). */
	private List<Map<String, Object>> process(State.LoanApplication a) {
		int status = toInt(a.audit_status, 1);
		List<String> steps = new ArrayList<String>();
		steps.add(AUDIT[1]);
		if (status == 3) {
			steps.add(AUDIT[3]);
		} else if (status != 1) {
			steps.add(AUDIT[2]);
		}
		if (status >= 4) {
			steps.add(AUDIT[status]);
		}
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (String step : steps) {
			Map<String, Object> row = new LinkedHashMap<String, Object>();
			row.put("audit_status", step);
			row.put("create_time_str", State.format(a.create_time));
			list.add(row);
		}
		return list;
	}

	/** The form takes the amount in 10 000 yuan; the lists show yuan. */
	private static String yuan(State.LoanApplication a) {
		return State.money(toDouble(a.fields.get("financing_amount")) * 10000);
	}

	/** Keeps an uploaded file and gives back its name. */
	private String store(String folder, byte[] bytes) {
		String name = folder + "/" + state.nextId() + ".jpg";
		state.uploads.put(name, bytes);
		return name;
	}

	/** The user's referral code: the one handed out before, or a new one. */
	/** A share link for the user (null: not signed in), under the user's referral code. */
	static Object shareLink(State state, State.User u, StandInServer.Request r) {
		if (u == null) {
			return fail(1, "请先登录");
		}
		State.ShareLink link = new State.ShareLink();
		link.code = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
		for (State.ShareLink l : state.shareLinks) {
			if (l.user_id.equals(u.id)) {
				link.code = l.code;
				break;
			}
		}
		link.user_id = u.id;
		link.extend_type = r.p("extend_type");
		link.time = r.p("time");
		link.create_time = System.currentTimeMillis();
		state.shareLinks.add(link);
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		data.put("share", "?referId=" + link.code);
		return ok(data);
	}

	private static String pawnType(String key) {
		for (String[][] types : PAWN_TYPES) {
			for (String[] t : types) {
				if (t[0].equals(key)) {
					return t[1];
				}
			}
		}
		return null;
	}

	private static String city(String key) {
		for (String[][] cities : CITIES) {
			for (String[] c : cities) {
				if (c[0].equals(key)) {
					return c[1];
				}
			}
		}
		return null;
	}

	private static List<Map<String, Object>> pairs(String[][] pairs) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (String[] p : pairs) {
			Map<String, Object> row = new LinkedHashMap<String, Object>();
			row.put("key", p[0]);
			row.put("value", p[1]);
			list.add(row);
		}
		return list;
	}

	private static int toInt(String s, int otherwise) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			return otherwise;
		}
	}

	private static double toDouble(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return 0;
		}
	}
}

/*
 * Stand-in for the app's back end (see StandInServer): the in-memory state that all areas share.
 * Seeded at start with a demo user, products of each type (house and car mortgage, newbie,
 * experience), a transfer on sale, coupons, messages and adverts. SMS codes are made and printed,
 * never sent. Requests are served one at a time, so areas change these collections freely.
 */
package server;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class State {

	public static class User {
		public String id;
		public String telephone;
		/** MD5(password), lower-case hex, as the client hashes it; login sends MD5(telephone + this). */
		public String loginMd5;
		/** null when logged out or replaced by a newer login. */
		public String token;
		public String realName = "";
		public String identityCard = "";
		/** Trade password, plain as the client sends it; "" when not set. */
		public String safePwd = "";
		public String accountTid;
		public String typeId = "1";
		public String referrerId = "";
		public String levelId = "1";
		public double cash;
		public double frozen;
		public double luckyMoney;
		public long created;
	}

	/** A loan project; fields carry the names the client reads. */
	public static class Product {
		public String id;
		public String product_name;
		public String product_type_id;
		/** "0" house, "3" car, "1" newbie/credit, "2" experience. */
		public String productTypeCode;
		public String product_type;
		public double normal_rate;
		/** days */
		public int time_limit;
		public double min_loan;
		public double setp_loan;
		public double investment_max;
		public double collect_count;
		public double real_collect_count;
		public String product_states_id = "1";
		public String product_states = "募集中";
		public String interest_next_day = "1";
		public String proceeds_of_payment = "按月付息，到期还本";
		public String proceeds_of_payment_id = "103040";
		public String creditor_name;
		public String collateral;
		public String memo;
		public String img_ids;
		public List<String> product_tag_list = new ArrayList<String>();
		public long create_time;
		public long raise_end_time;
	}

	public static class Order {
		public String id;
		public String user_id;
		public String product_id;
		/** set when the order bought a transfer */
		public String transfer_id = "";
		public double amount;
		public double coupon_amount;
		public String deductible_coupon_id = "0";
		public String interest_coupon_ids = "";
		/** "unpaid", "paid", "repaying", "done", "transferred" */
		public String status = "unpaid";
		public double expected_interest;
		public double received_principal;
		public double received_interest;
		public long create_time;
		public long pay_time;
	}

	/** A holding offered on the transfer market. */
	public static class Transfer {
		public String id;
		public String order_id;
		public String product_id;
		public String seller_id;
		public String buyer_id = "";
		public double transfer_amount;
		public double transfer_fee;
		/** "0" on sale, "1" sold, "2" withdrawn */
		public String transfer_status = "0";
		public long create_time;
		public long success_time;
	}

	public static class BankCard {
		public String id;
		public String user_id;
		public String bank_name;
		public String bank_char_code;
		public String account_info;
		public String subbranch_name;
		public String province;
		public String city;
		public String phone;
		/** "Y" once bound with the SMS code */
		public String is_verified = "N";
		public String ticket;
		public long create_time;
	}

	public static class Coupon {
		public String id;
		public String user_id;
		/** "rate" (interest-rate coupon), "deductible", "cash" (experience gold) */
		public String kind;
		public String coupon_number;
		public double face_value;
		public String remark1 = "";
		/** "1" usable, "2" used, "0" not activated */
		public String status = "1";
		public long expire_time;
	}

	public static class Message {
		public String id;
		/** "" for every user */
		public String user_id = "";
		/** "101137" activity, "101138" project, "101139" system */
		public String msg_type_id;
		public String title;
		public String content;
		public String subtitle = "";
		public String pate_title = "";
		public long create_time;
		public Set<String> read_by = new HashSet<String>();
	}

	/** A pawn (mortgage loan) application, a referral or an entrust request; fields holds what the request carried. */
	public static class LoanApplication {
		public String id;
		public String user_id;
		public String kind = "pawn";
		public String audit_status = "0";
		public Map<String, String> fields = new LinkedHashMap<String, String>();
		public long create_time;
	}

	/** A feedback from the help pages; images are names of files in uploads. */
	public static class Feedback {
		public String id;
		public String contract;
		public String type;
		public String problem;
		public String app_version;
		public String mobile_version;
		public String network;
		public List<String> images = new ArrayList<String>();
		public long create_time;
	}

	/** A personal share link: the code the link carries, whose it is and the channel it went to. */
	public static class ShareLink {
		public String code;
		public String user_id;
		public String extend_type;
		public String time;
		public long create_time;
	}

	/** One line of a user's account statement. */
	public static class Bill {
		public String id;
		public String user_id;
		public String account_type_id;
		public String account_type_name;
		public double amount;
		public double remainder;
		public String product_name = "";
		public long create_time;
	}

	/** A top-up: created when the SMS code is sent, paid when the code comes back. */
	public static class Recharge {
		public String out_trade_no;
		public String user_id;
		public String ticket;
		public double amount;
		/** "created" or "paid" */
		public String status = "created";
		public long create_time;
	}

	/** A withdrawal application; its amount stays frozen while it waits for the audit. */
	public static class Withdrawal {
		public String id;
		public String user_id;
		public String bank_id;
		public double amount;
		public double counter_fee;
		public String audit_status = "审核中";
		public long create_time;
	}

	/** The start-up pop-up advert. */
	public static class Ad {
		public String image_url;
		public String title1;
		public String title2;
		public String article_url1;
		public String article_url2;
		public String pop_interval;
	}

	/** A home-page banner. */
	public static class Banner {
		public String imageUrl;
		public String detailUrl;
		public String title;
	}

	/** A booking for an offline event: who comes, how to reach them and with how many people. */
	public static class EventBooking {
		public String id;
		public String user_name;
		public String telephone;
		public String activity_id;
		public int join_num;
		public long create_time;
	}

	public final List<User> users = new ArrayList<User>();
	/** Latest code sent to each phone. */
	public final Map<String, String> smsCodes = new LinkedHashMap<String, String>();
	public final List<Product> products = new ArrayList<Product>();
	public final List<Order> orders = new ArrayList<Order>();
	public final List<Transfer> transfers = new ArrayList<Transfer>();
	public final List<BankCard> bankCards = new ArrayList<BankCard>();
	public final List<Coupon> coupons = new ArrayList<Coupon>();
	public final List<Message> messages = new ArrayList<Message>();
	public final List<LoanApplication> loanApplications = new ArrayList<LoanApplication>();
	public final List<Bill> bills = new ArrayList<Bill>();
	public final List<Recharge> recharges = new ArrayList<Recharge>();
	public final List<Withdrawal> withdrawals = new ArrayList<Withdrawal>();
	public final List<Ad> ads = new ArrayList<Ad>();
	public final List<Banner> banners = new ArrayList<Banner>();
	public final List<Feedback> feedbacks = new ArrayList<Feedback>();
	public final List<ShareLink> shareLinks = new ArrayList<ShareLink>();
	/** Loan advisors (name to mobile) the loan-advisor page lists. */
	public final Map<String, String> loanAdvisors = new LinkedHashMap<String, String>();
	/** Uploaded files (feedback and loan photos) by the name handed back to the client. */
	public final Map<String, byte[]> uploads = new LinkedHashMap<String, byte[]>();
	/** Usage statistics uploads, as sent. */
	public final List<Map<String, Object>> statistics = new ArrayList<Map<String, Object>>();
	public final List<EventBooking> eventBookings = new ArrayList<EventBooking>();
	/** The update check says an update exists when the client's version is below this. */
	public String latestVersion = "3.8.1";

	public static final String DEMO_PHONE = "13800138000";
	public static final String DEMO_PASSWORD = "qed123456";

	private final Random random = new Random();
	private int nextId = 1000;

	public State() {
		seed();
	}

	public synchronized String nextId() {
		return String.valueOf(++nextId);
	}

	public User user(String id) {
		for (User u : users) {
			if (u.id.equals(id)) {
				return u;
			}
		}
		return null;
	}

	public User userByPhone(String telephone) {
		for (User u : users) {
			if (u.telephone.equals(telephone)) {
				return u;
			}
		}
		return null;
	}

	public User userByToken(String token) {
		if (token == null || token.length() == 0) {
			return null;
		}
		for (User u : users) {
			if (token.equals(u.token)) {
				return u;
			}
		}
		return null;
	}

	public Product product(String id) {
		for (Product p : products) {
			if (p.id.equals(id)) {
				return p;
			}
		}
		return null;
	}

	public Order order(String id) {
		for (Order o : orders) {
			if (o.id.equals(id)) {
				return o;
			}
		}
		return null;
	}

	public User addUser(String telephone, String loginMd5) {
		User u = new User();
		u.id = nextId();
		u.accountTid = nextId();
		u.telephone = telephone;
		u.loginMd5 = loginMd5.toLowerCase();
		u.created = System.currentTimeMillis();
		users.add(u);
		return u;
	}

	/** A new token for the user; the one before stops working. */
	public String login(User u) {
		u.token = UUID.randomUUID().toString().replace("-", "");
		return u.token;
	}

	/** Makes a 6-digit code for the phone and prints it in place of sending it. */
	public String sendSms(String telephone) {
		String code = String.format("%06d", random.nextInt(1000000));
		smsCodes.put(telephone, code);
		System.out.println("[stand-in] SMS to " + telephone + ": verification code " + code);
		return code;
	}

	public boolean smsMatches(String telephone, String code) {
		return code != null && code.length() > 0 && code.equals(smsCodes.get(telephone));
	}

	public static String md5(String s) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : d) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Money as the client shows it, "1234.50". */
	public static String money(double amount) {
		return String.format(Locale.US, "%.2f", amount);
	}

	/** "yyyy-MM-dd HH:mm:ss", the form of the *_str fields. */
	public static String format(long time) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
	}

	// ---------------------------------------------------------------- seed

	private void seed() {
		long now = System.currentTimeMillis();
		long day = 24L * 3600 * 1000;

		User demo = addUser(DEMO_PHONE, md5(DEMO_PASSWORD));
		demo.realName = "王小明";
		demo.identityCard = "11010519491231002X";
		demo.safePwd = "123456";
		demo.cash = 10000;
		User seller = addUser("13900139000", md5("seller123"));
		seller.realName = "李华";
		seller.identityCard = "110101199003074514";

		product("房易贷QF2024001", "103035", "0", "房产抵押", 10.5, 90, 100, 100, 0, 500000, 123400, now, day);
		product("房易贷QF2024002", "103035", "0", "房产抵押", 11.2, 180, 100, 100, 0, 800000, 0, now, day);
		product("车易贷QC2024001", "103036", "3", "车辆质押", 9.6, 60, 100, 100, 0, 200000, 45000, now, day);
		product("车易贷QC2024002", "103036", "3", "车辆质押", 10.0, 120, 100, 100, 0, 300000, 300000, now, day);
		product("新手专享QX2024001", "101160", "1", "新手标", 12.0, 30, 1000, 1000, 1000, 100000, 20000, now, day);
		product("体验金QT2024001", "101223", "2", "体验标", 8.0, 7, 0, 0, 5888, 10000000, 0, now, day);

		Product house = products.get(0);
		Order held = new Order();
		held.id = nextId();
		held.user_id = seller.id;
		held.product_id = house.id;
		held.amount = 5000;
		held.status = "repaying";
		held.expected_interest = held.amount * house.normal_rate / 100 * house.time_limit / 365;
		held.create_time = now - 20 * day;
		held.pay_time = now - 20 * day;
		orders.add(held);
		Transfer t = new Transfer();
		t.id = nextId();
		t.order_id = held.id;
		t.product_id = house.id;
		t.seller_id = seller.id;
		t.transfer_amount = held.amount;
		t.transfer_fee = held.amount * 0.002;
		t.create_time = now - day;
		transfers.add(t);

		coupon(demo, "rate", 1.0, "加息1%", now + 30 * day);
		coupon(demo, "deductible", 50, "满5000减50", now + 30 * day);
		coupon(demo, "cash", 5888, "体验金5888元", now + 7 * day);

		message("101137", "新手福利上线", "注册即送体验金5888元", "http://native.app.example/events/newcomer?", "img/newcomer.png", now - 2 * day);
		message("101138", "房易贷QF2024001开始募集", "年化10.5%，期限90天，欢迎投资。", "", "", now - day);
		message("101139", "系统维护通知", "本周六凌晨2点至4点系统维护，期间暂停服务。", "", "", now - 3 * day);

		Ad ad = new Ad();
		ad.image_url = "http://image.lender.example/img/popup-newcomer.png";
		ad.title1 = "活动详情";
		ad.title2 = "立即参与";
		ad.article_url1 = "http://native.app.example/events/newcomer";
		ad.article_url2 = "http://native.app.example/events/firmgift";
		ad.pop_interval = "24";
		ads.add(ad);
		banner("新手专享 12%", "http://image.lender.example/img/banner-newcomer.png", "http://native.app.example/events/newcomer?");
		banner("安全保障", "http://image.lender.example/img/banner-safe.png", "http://native.app.example/events/business?");
		banner("邀请有礼", "http://image.lender.example/img/banner-invite.png", "http://native.app.example/events/firmgift?");
		loanAdvisors.put("赵刚", "13700137101");
		loanAdvisors.put("孙丽", "13700137102");
	}

	private void product(String name, String typeId, String typeCode, String type, double rate, int days,
			double minLoan, double step, double max, double total, double raised, long now, long day) {
		Product p = new Product();
		p.id = nextId();
		p.product_name = name;
		p.product_type_id = typeId;
		p.productTypeCode = typeCode;
		p.product_type = type;
		p.normal_rate = rate;
		p.time_limit = days;
		p.min_loan = minLoan;
		p.setp_loan = step;
		p.investment_max = max;
		p.collect_count = total;
		p.real_collect_count = raised;
		if (raised >= total) {
			p.product_states_id = "2";
			p.product_states = "已满标";
		}
		p.creditor_name = "张*";
		p.collateral = type;
		p.memo = name + "，" + type + "，借款用于资金周转。";
		p.img_ids = "img/" + p.id + "-1||img/" + p.id + "-2";
		p.product_tag_list = new ArrayList<String>(Arrays.asList(type, "本息保障"));
		p.create_time = now - 2 * day;
		p.raise_end_time = now + 10 * day;
		products.add(p);
	}

	private void coupon(User u, String kind, double value, String remark, long expire) {
		Coupon c = new Coupon();
		c.id = nextId();
		c.user_id = u.id;
		c.kind = kind;
		c.coupon_number = "QED" + c.id;
		c.face_value = value;
		c.remark1 = remark;
		c.expire_time = expire;
		coupons.add(c);
	}

	private void message(String type, String title, String content, String subtitle, String image, long time) {
		Message m = new Message();
		m.id = nextId();
		m.msg_type_id = type;
		m.title = title;
		m.content = content;
		m.subtitle = subtitle;
		m.pate_title = image;
		m.create_time = time;
		messages.add(m);
	}

	private void banner(String title, String imageUrl, String detailUrl) {
		Banner b = new Banner();
		b.title = title;
		b.imageUrl = imageUrl;
		b.detailUrl = detailUrl;
		banners.add(b);
	}
}

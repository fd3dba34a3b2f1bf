/*
 * Stand-in for the app's back end (see StandInServer): the invest side. Product lists with their
 * sort orders, project detail with investors and repayment plan, the transfer market, the yield
 * expressions, coupons, buying (loan projects, newbie projects, experience gold, transferred debt)
 * with the balance and the raised amount moved, the red packet after paying, sold-out
 * projects and the platform track record. Rates are kept in percent in State and sent as fractions.
 */
package server;

import static server.StandInServer.fail;
import static server.StandInServer.ok;
import static server.StandInServer.sessionInvalid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InvestApi {

	static final long DAY = 24L * 3600 * 1000;
	/** The current-account (bank) rate the order screens compare with, a fraction a year. */
	static final String BANK_RATE = "0.0035";
	/** A transfer stays on the market this long. */
	static final long TRANSFER_DAYS = 3;
	private static final Pattern MINIMUM = Pattern.compile("满(\\d+)");

	private State state;

	public void register(StandInServer server) {
		state = server.state;

		// lists: type 3 house, 4 car, 1 newbie, 2 experience, 0 all; order 0 default, 1 yield, 2 term, 3 amount
		server.route("/app/products/getProductInfo", r -> {
			List<State.Product> list = new ArrayList<State.Product>();
			String code = typeCode(r.p("type"));
			for (State.Product p : state.products) {
				if (code == null || code.equals(p.productTypeCode)) {
					list.add(p);
				}
			}
			sort(list, r.p("order"), !"ASC".equalsIgnoreCase(r.p("sort")));
			List<Object> data = new ArrayList<Object>();
			for (State.Product p : page(list, r.p("pagenum"), r.p("pagesize"))) {
				data.add(product(p));
			}
			return ok(data);
		});
		server.route("/app/products/getProductInfoDetailById", r -> {
			State.Product p = state.product(r.p("id"));
			return p == null ? fail(1, "项目不存在") : ok(product(p));
		});
		server.route("/app/base/getBaseNum", r -> {
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("baseNum", rate(baseRate()));
			return ok(data);
		});
		server.route("/app/project/project/exportsWithPer", r -> investors(r.p("productId")));
		server.route("/app/products/*", r -> {
			Matcher m = Pattern.compile("/app/products/([^/]+)/repayplan").matcher(r.path);
			if (!m.matches()) {
				return null;
			}
			State.Product p = state.product(m.group(1));
			return p == null ? fail(1, "项目不存在") : ok(repayPlan(p));
		});

		// sold-out projects and the platform's record
		server.route("/app/products/getProductIncomeList", r -> {
			List<Object> data = new ArrayList<Object>();
			for (State.Product p : state.products) {
				if (!"1".equals(p.product_states_id)) {
					Map<String, Object> m = new LinkedHashMap<String, Object>();
					m.put("productId", p.id);
					m.put("productName", p.product_name);
					m.put("realRate", rate(p.normal_rate));
					m.put("timeLimit", String.valueOf(p.time_limit));
					m.put("productStatus", p.product_states);
					m.put("product_states_id", p.product_states_id);
					m.put("realAmount", State.money(p.real_collect_count));
					data.add(m);
				}
			}
			return ok(data);
		});
		server.route("/app/products/getProductInvestorIncomeList", r -> {
			State.Product p = state.product(r.p("productId"));
			if (p == null) {
				return fail(1, "项目不存在");
			}
			List<Object> data = new ArrayList<Object>();
			for (State.Order o : paidOrders(p.id)) {
				Map<String, Object> m = new LinkedHashMap<String, Object>();
				m.put("userName", mask(state.user(o.user_id).telephone));
				m.put("timeLimit", String.valueOf(p.time_limit));
				m.put("interest", State.money(o.expected_interest));
				data.add(m);
			}
			return ok(data);
		});
		server.route("/app/message/PlatPerf/queryPlatPerf", r -> {
			double raised = 0;
			double overdue = 0;
			long now = System.currentTimeMillis();
			for (State.Product p : state.products) {
				raised += p.real_collect_count;
				if (p.raise_end_time + p.time_limit * DAY < now && !"4".equals(p.product_states_id)) {
					overdue += p.real_collect_count;
				}
			}
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("borrowing_overdue_amount", State.money(overdue));
			data.put("compensatory_amount", State.money(overdue));
			data.put("borrowing_probability", percent(raised > 0 ? overdue / raised : 0));
			data.put("borrowing_probability_probability", percent(raised > 0 ? overdue / raised : 0));
			return ok(data);
		});

		// the transfer market
		server.route("/app/transfer/getTransferingProductList", r -> {
			List<Object> data = new ArrayList<Object>();
			for (State.Transfer t : state.transfers) {
				if (!"2".equals(t.transfer_status)) {
					data.add(transfer(t));
				}
			}
			return ok(data);
		});
		server.route("/app/transf/transf/getTransferingProductInfo", r -> {
			State.Transfer t = transfer(r.p("id"));
			return t == null ? fail(1, "转让不存在") : ok(transfer(t));
		});

		// ordering: expressions, coupons, pay
		server.route("/pay/getYieldExpression", r -> {
			State.Product p = state.product(r.p("productId"));
			if (p == null) {
				return fail(1, "项目不存在");
			}
			String day = String.valueOf(p.time_limit);
			Map<String, Object> all = new LinkedHashMap<String, Object>();
			all.put("bankRateExpress", expression("amount*bankRate*day/365", day, "bankRate", BANK_RATE));
			all.put("couponRateExpress", expression("amount*coupon*day/365", day, null, null));
			all.put("annualizeRateExpress", expression("amount*annualizedRate*day/365", day, "annualizedRate", rate(p.normal_rate)));
			List<Object> data = new ArrayList<Object>();
			data.add(all);
			return ok(data);
		});
		server.route("/app/ratecoupon/getCategory", r -> {
			List<Object> data = new ArrayList<Object>();
			for (State.Coupon c : coupons(r.p("mobile"), "rate")) {
				Map<String, Object> m = new LinkedHashMap<String, Object>();
				m.put("coupon_id", c.id);
				m.put("face_value", State.money(c.face_value));
				m.put("remark1", c.remark1);
				data.add(m);
			}
			return ok(data);
		});
		server.route("/app/ratecoupon/update", r -> {
			State.User u = state.userByPhone(r.p("mobile"));
			if (u == null) {
				return fail(1, "用户不存在");
			}
			for (State.Coupon c : state.coupons) {
				if (c.coupon_number.equalsIgnoreCase(r.p("coupon_number").trim())) {
					if (!"0".equals(c.status)) {
						return fail(1, "该加息券已激活");
					}
					if (c.expire_time < System.currentTimeMillis()) {
						return fail(1, "该加息券已过期");
					}
					c.user_id = u.id;
					c.status = "1";
					return ok(null, "激活成功");
				}
			}
			return fail(1, "券码不存在");
		});
		server.route("/app/marketing/deductiblecoupon/queryDeductibleCouponListByMobile", r -> {
			double orderMoney = number(r.p("orderMoney"));
			List<Object> list = new ArrayList<Object>();
			for (State.Coupon c : coupons(r.p("mobile"), "deductible")) {
				if (minimum(c) <= orderMoney) {
					Map<String, Object> m = new LinkedHashMap<String, Object>();
					m.put("id", c.id);
					m.put("face_value", State.money(c.face_value));
					m.put("remark1", c.remark1);
					m.put("remark2", "有效期至" + State.format(c.expire_time).substring(0, 10));
					list.add(m);
				}
			}
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("list", list);
			return ok(data);
		});
		server.route("/pay/createOrderAndPay", r -> {
			State.User u = server.session(r, "userId");
			if (u == null) {
				return sessionInvalid();
			}
			State.Product p = state.product(r.p("productId"));
			if (p == null) {
				return fail(1, "项目不存在");
			}
			return createOrderAndPay(u, p, number(r.p("amount")), r.p("deductibleCouponId"), r.p("interestRateCouponIds"));
		});
		server.route("/pay/createOrderAndPayWithTransferProduct", r -> {
			State.User u = server.session(r, "userId");
			if (u == null) {
				return sessionInvalid();
			}
			State.Transfer t = transfer(r.p("transferId"));
			if (t == null || !t.product_id.equals(r.p("productId"))) {
				return fail(1, "转让不存在");
			}
			return buyTransfer(u, t, number(r.p("amount")));
		});

		// experience gold
		server.route("/app/cashcoupon/query", r -> {
			State.User u = state.userByPhone(r.p("mobile"));
			State.Product p = state.product(r.p("product_id"));
			if (u == null || p == null) {
				return fail(1, "用户或项目不存在");
			}
			List<State.Coupon> gold = coupons(u.telephone, "cash");
			double face = gold.isEmpty() ? 0 : gold.get(0).face_value;
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("face_value", State.money(face));
			m.put("coupon_number", gold.isEmpty() ? "" : gold.get(0).coupon_number);
			m.put("limit", String.valueOf(p.time_limit));
			m.put("expected_earning", State.money(interest(face, p.normal_rate, p.time_limit)));
			m.put("bank_earning", State.money(face * number(BANK_RATE) * p.time_limit / 365));
			m.put("reward_earning", State.money(0));
			m.put("collect_count", State.money(p.collect_count));
			m.put("real_collect_count", State.money(p.real_collect_count));
			List<Object> data = new ArrayList<Object>();
			data.add(m);
			return ok(data);
		});
		server.route("/app/cashcoupon/pay", r -> {
			State.User u = state.userByPhone(r.p("mobile"));
			State.Product p = state.product(r.p("product_id"));
			Map<String, Object> answer;
			State.Coupon gold = null;
			if (u != null) {
				for (State.Coupon c : coupons(u.telephone, "cash")) {
					if (c.coupon_number.equalsIgnoreCase(r.p("coupon").trim())) {
						gold = c;
					}
				}
			}
			if (u == null || p == null || !"2".equals(p.productTypeCode)) {
				answer = fail(1, "体验项目不存在");
			} else if (gold == null) {
				answer = fail(1, "体验金券码无效或已使用");
			} else if (p.collect_count - p.real_collect_count < gold.face_value) {
				answer = fail(1, "体验项目已满标");
			} else {
				State.Order o = newOrder(u, p, gold.face_value);
				o.interest_coupon_ids = gold.id;
				gold.status = "2";
				paid(o, p);
				answer = ok(null, "体验成功");
				answer.put("order_id", o.id);
				answer.put("invest_time", State.format(interestStart(p)).substring(0, 10));
				return answer;
			}
			answer.put("order_id", "");
			return answer;
		});

		// after paying (the payment status, /app/orders/queryAsynResult, is in AssetApi)
		server.route("/lucky/order", r -> {
			State.Order o = state.order(r.p("orderId"));
			int num = o == null || "unpaid".equals(o.status) ? 0 : (int) (o.amount / 1000);
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("num", num);
			data.put("amount", State.money(num));
			return ok(data);
		});
	}

	// ---------------------------------------------------------------- buying

	/**
	 * amount is what the user pays; a deductible coupon adds its face value to the invested sum.
	 * The invested sum must be the minimum plus whole steps, within what is left and the per-user
	 * maximum; a newbie project is one purchase of the minimum. A short balance leaves the order
	 * unpaid and answers the missing amount.
	 */
	private Map<String, Object> createOrderAndPay(State.User u, State.Product p, double amount, String deductibleId,
			String rateIds) {
		State.Coupon deductible = null;
		if (!deductibleId.isEmpty() && !"0".equals(deductibleId)) {
			deductible = coupon(u, deductibleId, "deductible");
			if (deductible == null) {
				return fail(1, "抵扣券不可用");
			}
		}
		double invest = amount + (deductible == null ? 0 : deductible.face_value);
		if (deductible != null && invest < minimum(deductible)) {
			return fail(1, "订单金额未满足抵扣券的使用条件");
		}
		double left = p.collect_count - p.real_collect_count;
		if (!"1".equals(p.product_states_id) || left <= 0) {
			return fail(1, "该项目" + p.product_states + "，请选择其他项目");
		}
		if (invest <= 0) {
			return fail(1, "请输入投资金额");
		}
		if (invest > left) {
			return fail(1, "投资金额超过剩余可投金额" + State.money(left) + "元");
		}
		if (invest < p.min_loan && invest != left) {
			return fail(1, "投资金额不能少于" + State.money(p.min_loan) + "元");
		}
		if (p.setp_loan > 0 && invest != left && Math.abs(Math.IEEEremainder(invest - p.min_loan, p.setp_loan)) > 1e-6) {
			return fail(1, "投资金额必须是" + (int) p.setp_loan + "的倍数");
		}
		if (p.investment_max > 0 && invested(u, p) + invest > p.investment_max) {
			return fail(1, "该项目每人限投" + State.money(p.investment_max) + "元");
		}
		if ("1".equals(p.productTypeCode) && hasNewbieOrder(u)) {
			return fail(1, "新手项目仅限首次投资");
		}
		List<State.Coupon> rates = new ArrayList<State.Coupon>();
		double extra = 0;
		for (String id : rateIds.split(",")) {
			if (!id.trim().isEmpty()) {
				State.Coupon c = coupon(u, id.trim(), "rate");
				if (c == null) {
					return fail(1, "加息券不可用");
				}
				rates.add(c);
				extra += c.face_value;
			}
		}
		State.Order o = newOrder(u, p, invest);
		o.coupon_amount = deductible == null ? 0 : deductible.face_value;
		o.deductible_coupon_id = deductible == null ? "0" : deductible.id;
		o.interest_coupon_ids = rateIds;
		o.expected_interest = interest(invest, p.normal_rate + extra, p.time_limit);
		if (u.cash < amount) {
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("orderId", Integer.parseInt(o.id));
			data.put("missingAmount", State.money(amount - u.cash));
			return fail(1, "账户余额不足", data);
		}
		u.cash -= amount;
		bill(u, "101100", "投资", -amount, p.product_name);
		if (deductible != null) {
			deductible.status = "2";
		}
		for (State.Coupon c : rates) {
			c.status = "2";
		}
		paid(o, p);
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		data.put("id", Integer.parseInt(o.id));
		data.put("interest_time_str", State.format(interestStart(p)));
		return ok(data, "支付成功");
	}

	/** The buyer pays the price plus the interest the seller has earned so far; the seller gets it less the fee. */
	private Map<String, Object> buyTransfer(State.User u, State.Transfer t, double amount) {
		State.Product p = state.product(t.product_id);
		if (!"0".equals(t.transfer_status)) {
			return fail(1, "该转让已结束");
		}
		if (u.id.equals(t.seller_id)) {
			return fail(1, "不能购买自己转让的项目");
		}
		double price = Math.round((t.transfer_amount + advanceInterest(t)) * 100) / 100.0;
		if (Math.abs(amount - price) > 0.005) {
			return fail(1, "支付金额应为" + State.money(price) + "元");
		}
		State.Order o = newOrder(u, p, t.transfer_amount);
		o.transfer_id = t.id;
		o.expected_interest = interest(t.transfer_amount, p.normal_rate, remainingDays(t));
		if (u.cash < price) {
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("orderId", Integer.parseInt(o.id));
			data.put("missingAmount", State.money(price - u.cash));
			return fail(1, "账户余额不足", data);
		}
		u.cash -= price;
		bill(u, "101100", "投资", -price, p.product_name);
		State.User seller = state.user(t.seller_id);
		seller.cash += price - t.transfer_fee;
		bill(seller, "101192", "转让回款", price - t.transfer_fee, p.product_name);
		State.Order sold = state.order(t.order_id);
		sold.status = "transferred";
		t.transfer_status = "1";
		t.buyer_id = u.id;
		t.success_time = System.currentTimeMillis();
		o.status = "repaying";
		o.pay_time = t.success_time;
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		data.put("id", Integer.parseInt(o.id));
		data.put("interest_time_str", State.format(t.success_time));
		return ok(data, "支付成功");
	}

	/** A line of the account statement, as AssetApi writes them. */
	private void bill(State.User u, String type, String name, double amount, String productName) {
		State.Bill b = new State.Bill();
		b.id = state.nextId();
		b.user_id = u.id;
		b.account_type_id = type;
		b.account_type_name = name;
		b.amount = amount;
		b.remainder = u.cash;
		b.product_name = productName;
		b.create_time = System.currentTimeMillis();
		state.bills.add(b);
	}

	private State.Order newOrder(State.User u, State.Product p, double invest) {
		State.Order o = new State.Order();
		o.id = state.nextId();
		o.user_id = u.id;
		o.product_id = p.id;
		o.amount = invest;
		o.expected_interest = interest(invest, p.normal_rate, p.time_limit);
		o.create_time = System.currentTimeMillis();
		state.orders.add(o);
		return o;
	}

	/** The order counts toward the raised amount; a product raised in full is closed. */
	private static void paid(State.Order o, State.Product p) {
		o.status = "paid";
		o.pay_time = System.currentTimeMillis();
		p.real_collect_count += o.amount;
		if (p.real_collect_count >= p.collect_count) {
			p.product_states_id = "2";
			p.product_states = "已满标";
		}
	}

	private double invested(State.User u, State.Product p) {
		double sum = 0;
		for (State.Order o : state.orders) {
			if (o.user_id.equals(u.id) && o.product_id.equals(p.id) && !"unpaid".equals(o.status)) {
				sum += o.amount;
			}
		}
		return sum;
	}

	private boolean hasNewbieOrder(State.User u) {
		for (State.Order o : state.orders) {
			State.Product p = state.product(o.product_id);
			if (o.user_id.equals(u.id) && !"unpaid".equals(o.status) && "1".equals(p.productTypeCode)) {
				return true;
			}
		}
		return false;
	}

	/** amount * rate% * days / 365, the same sum the annualize expression gives. */
	static double interest(double amount, double ratePercent, int days) {
		return amount * ratePercent / 100 * days / 365;
	}

	// ---------------------------------------------------------------- answers

	private Map<String, Object> product(State.Product p) {
		String flag = "1".equals(p.product_states_id) ? "0" : "2".equals(p.product_states_id) ? "1" : "2";
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("id", p.id);
		m.put("product_name", p.product_name);
		m.put("normal_rate", rate(p.normal_rate));
		m.put("time_limit", String.valueOf(p.time_limit));
		m.put("min_loan", String.valueOf((long) p.min_loan));
		m.put("setp_loan", String.valueOf((long) p.setp_loan));
		m.put("investment_max", String.valueOf((long) p.investment_max));
		m.put("collect_count", State.money(p.collect_count));
		m.put("real_collect_count", State.money(p.real_collect_count));
		m.put("project_complete_ratio", String.format(Locale.US, "%.4f", p.real_collect_count / p.collect_count));
		m.put("product_type_flag", flag);
		m.put("productTypeCode", p.productTypeCode);
		m.put("product_type", p.product_type);
		m.put("product_type_id", p.product_type_id);
		m.put("product_tag_list", p.product_tag_list);
		m.put("product_states_id", p.product_states_id);
		m.put("product_states", p.product_states);
		m.put("interest_next_day", p.interest_next_day);
		m.put("proceeds_of_payment", p.proceeds_of_payment);
		m.put("proceeds_of_payment_id", p.proceeds_of_payment_id);
		m.put("creditor_name", p.creditor_name);
		m.put("collateral", p.collateral);
		m.put("memo", p.memo);
		m.put("img_ids", p.img_ids);
		m.put("has_video", "0");
		m.put("product_info_content", p.memo);
		m.put("product_safeplan_content", "抵押物：" + p.collateral + "，逾期由平台先行代偿。");
		m.put("product_timeplan_content", "投资期限" + p.time_limit + "天，" + p.proceeds_of_payment + "。");
		m.put("create_time_str", State.format(p.create_time));
		m.put("raise_end_time_str", State.format(p.raise_end_time));
		m.put("project_start_time_str", State.format(interestStart(p)));
		m.put("project_end_time_str", State.format(interestStart(p) + p.time_limit * DAY));
		m.put("progress", String.valueOf((int) (p.real_collect_count * 100 / p.collect_count)));
		return m;
	}

	private Map<String, Object> transfer(State.Transfer t) {
		State.Product p = state.product(t.product_id);
		State.Order held = state.order(t.order_id);
		int days = remainingDays(t);
		boolean onSale = "0".equals(t.transfer_status);
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("id", t.id);
		m.put("transfer_product_tid", p.id);
		m.put("transfer_order_tid", t.order_id);
		m.put("transfer_new_order_tid", newOrderOf(t));
		m.put("transfer_user_tid", t.seller_id);
		m.put("transfer_status_id", t.transfer_status);
		m.put("transfer_status", onSale ? "转让中" : "已转让");
		m.put("transfer_flag", onSale ? "1" : "0");
		m.put("transfer_order_money", State.money(held.amount));
		m.put("transfer_amount", State.money(t.transfer_amount));
		m.put("transfer_fee", State.money(t.transfer_fee));
		m.put("transfer_fee_rate", String.format(Locale.US, "%.1f", t.transfer_fee * 100 / t.transfer_amount));
		m.put("transfer_advance_interest", State.money(advanceInterest(t)));
		m.put("transfer_advance_date", String.valueOf(p.time_limit - days));
		m.put("transfer_create_time_str", State.format(t.create_time));
		m.put("transfer_success_time_str", t.success_time == 0 ? "" : State.format(t.success_time));
		m.put("transfer_left_time", leftTime(t));
		m.put("transfered_time_limit", String.valueOf(days));
		m.put("annualize_amount", State.money(interest(t.transfer_amount, p.normal_rate, days)));
		m.put("bank_amount", State.money(t.transfer_amount * number(BANK_RATE) * days / 365));
		m.put("order_user_tid", held.user_id);
		m.put("order_product_tid", p.id);
		m.put("order_money", State.money(held.amount));
		m.put("pay_time_str", State.format(held.pay_time));
		m.put("product_id", p.id);
		m.put("product_name", p.product_name);
		m.put("product_type_id", p.product_type_id);
		m.put("collect_count", State.money(t.transfer_amount));
		m.put("real_collect_count", State.money(onSale ? 0 : t.transfer_amount));
		m.put("normal_rate", rate(p.normal_rate));
		m.put("product_states_id", p.product_states_id);
		m.put("product_states", p.product_states);
		m.put("project_time_limit", String.valueOf(p.time_limit));
		m.put("time_limit", String.valueOf(p.time_limit));
		m.put("proceeds_of_payment", p.proceeds_of_payment);
		m.put("interest_next_day", p.interest_next_day);
		m.put("project_start_time_str", State.format(interestStart(p)));
		m.put("project_end_time_str", State.format(interestStart(p) + p.time_limit * DAY));
		m.put("availableAmount", State.money(onSale ? t.transfer_amount : 0));
		m.put("has_video", "0");
		m.put("img_ids", p.img_ids);
		m.put("product_info_content", p.memo);
		m.put("product_safeplan_content", "抵押物：" + p.collateral + "，逾期由平台先行代偿。");
		m.put("product_timeplan_content", "剩余期限" + days + "天，" + p.proceeds_of_payment + "。");
		return m;
	}

	private State.Transfer transfer(String id) {
		for (State.Transfer t : state.transfers) {
			if (t.id.equals(id)) {
				return t;
			}
		}
		return null;
	}

	private String newOrderOf(State.Transfer t) {
		for (State.Order o : state.orders) {
			if (t.id.equals(o.transfer_id) && !"unpaid".equals(o.status)) {
				return o.id;
			}
		}
		return "";
	}

	private Map<String, Object> investors(String productId) {
		State.Product p = state.product(productId);
		if (p == null) {
			return fail(1, "项目不存在");
		}
		List<State.Order> orders = paidOrders(p.id);
		List<Double> amounts = new ArrayList<Double>();
		List<Object> list = new ArrayList<Object>();
		double total = 0;
		for (State.Order o : orders) {
			amounts.add(o.amount);
			total += o.amount;
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("phone", mask(state.user(o.user_id).telephone));
			m.put("amount", State.money(o.amount));
			m.put("time", State.format(o.pay_time));
			list.add(m);
		}
		Collections.sort(amounts, Collections.reverseOrder());
		double ten = 0;
		for (int i = 0; i < Math.min(10, amounts.size()); i++) {
			ten += amounts.get(i);
		}
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		data.put("maxPercent", percent(total > 0 ? amounts.get(0) / total : 0));
		data.put("tenPercent", percent(total > 0 ? ten / total : 0));
		data.put("totalOrder", String.valueOf(orders.size()));
		data.put("list", list);
		return ok(data);
	}

	/** Interest each 30 days from the interest start, the principal with the last one. */
	private List<Object> repayPlan(State.Product p) {
		List<Object> plan = new ArrayList<Object>();
		double principal = p.real_collect_count;
		long start = interestStart(p);
		for (int done = 0; done < p.time_limit; done += 30) {
			int days = Math.min(30, p.time_limit - done);
			boolean last = done + days >= p.time_limit;
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("time", State.format(start + (done + days) * DAY).substring(0, 10));
			m.put("principal", State.money(last ? principal : 0));
			m.put("interest", State.money(interest(principal, p.normal_rate, days)));
			plan.add(m);
		}
		return plan;
	}

	private static Map<String, Object> expression(String expression, String day, String key, String value) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("expression", expression);
		m.put("day", day);
		if (key != null) {
			m.put(key, value);
		}
		return m;
	}

	// ---------------------------------------------------------------- helpers

	/** The list type the client asks for as the products' type code; null for all. */
	private static String typeCode(String type) {
		switch (type) {
			case "1":
				return "1";
			case "2":
				return "2";
			case "3":
				return "0";
			case "4":
				return "3";
			default:
				return null;
		}
	}

	/** 0: on sale first, newest first; 1: yield; 2: term; 3: amount raised for. */
	static void sort(List<State.Product> list, String order, final boolean descending) {
		Comparator<State.Product> by;
		switch (order) {
			case "1":
				by = Comparator.comparingDouble(p -> p.normal_rate);
				break;
			case "2":
				by = Comparator.comparingInt(p -> p.time_limit);
				break;
			case "3":
				by = Comparator.comparingDouble(p -> p.collect_count);
				break;
			default:
				Collections.sort(list, Comparator.comparing((State.Product p) -> !"1".equals(p.product_states_id))
						.thenComparing(Comparator.comparingLong((State.Product p) -> p.create_time).reversed()));
				return;
		}
		Collections.sort(list, descending ? by.reversed() : by);
	}

	private static <T> List<T> page(List<T> list, String pageNum, String pageSize) {
		int size = (int) number(pageSize);
		int from = Math.max(0, ((int) number(pageNum) - 1)) * Math.max(size, 0);
		if (size <= 0) {
			return list;
		}
		return from >= list.size() ? new ArrayList<T>() : list.subList(from, Math.min(list.size(), from + size));
	}

	private List<State.Order> paidOrders(String productId) {
		List<State.Order> list = new ArrayList<State.Order>();
		for (State.Order o : state.orders) {
			if (o.product_id.equals(productId) && !"unpaid".equals(o.status) && o.transfer_id.isEmpty()) {
				list.add(o);
			}
		}
		return list;
	}

	/** The user's usable, unexpired coupons of a kind. */
	private List<State.Coupon> coupons(String mobile, String kind) {
		List<State.Coupon> list = new ArrayList<State.Coupon>();
		State.User u = state.userByPhone(mobile);
		for (State.Coupon c : state.coupons) {
			if (u != null && u.id.equals(c.user_id) && kind.equals(c.kind) && "1".equals(c.status)
					&& c.expire_time > System.currentTimeMillis()) {
				list.add(c);
			}
		}
		return list;
	}

	private State.Coupon coupon(State.User u, String id, String kind) {
		for (State.Coupon c : coupons(u.telephone, kind)) {
			if (c.id.equals(id)) {
				return c;
			}
		}
		return null;
	}

	/** A deductible coupon's rule is in its remark, "满5000减50": the order amount it needs. */
	private static double minimum(State.Coupon c) {
		Matcher m = MINIMUM.matcher(c.remark1);
		return m.find() ? Double.parseDouble(m.group(1)) : 0;
	}

	/** The lowest rate on sale, which the detail shows as the base with the rest as an addition. */
	private double baseRate() {
		double base = 0;
		for (State.Product p : state.products) {
			if ("1".equals(p.product_states_id) && ("0".equals(p.productTypeCode) || "3".equals(p.productTypeCode))
					&& (base == 0 || p.normal_rate < base)) {
				base = p.normal_rate;
			}
		}
		return base;
	}

	/** Interest starts the day after the raising ends. */
	private static long interestStart(State.Product p) {
		return p.raise_end_time + DAY;
	}

	private int remainingDays(State.Transfer t) {
		State.Order held = state.order(t.order_id);
		State.Product p = state.product(t.product_id);
		int heldDays = (int) ((System.currentTimeMillis() - held.pay_time) / DAY);
		return Math.max(0, p.time_limit - heldDays);
	}

	private double advanceInterest(State.Transfer t) {
		State.Product p = state.product(t.product_id);
		return interest(t.transfer_amount, p.normal_rate, p.time_limit - remainingDays(t));
	}

	private static String leftTime(State.Transfer t) {
		long left = t.create_time + TRANSFER_DAYS * DAY - System.currentTimeMillis();
		return left <= 0 ? "0小时" : (left / 3600000) + "小时";
	}

	private static String rate(double percent) {
		return java.math.BigDecimal.valueOf(percent).divide(java.math.BigDecimal.valueOf(100))
				.setScale(4, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
	}

	private static String percent(double fraction) {
		return String.format(Locale.US, "%.2f%%", fraction * 100);
	}

	private static String mask(String phone) {
		return phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
	}

	private static double number(String s) {
		try {
			return Double.parseDouble(s.replace(",", "").trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}

/*
 * Stand-in for the app's back end (see StandInServer): the asset pages, the account statement,
 * my investments and transfers, order detail, contracts, advisors, the Sina-hosted bank card,
 * recharge and withdrawal. Balances move in State, so the asset summary follows them.
 */
package server;

import static server.StandInServer.fail;
import static server.StandInServer.ok;
import static server.StandInServer.sessionInvalid;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public class AssetApi {

	private static final Pattern PHONE = Pattern.compile("1\\d{10}");
	private static final Pattern CARD = Pattern.compile("\\d{12,19}");
	private static final long DAY = 24L * 3600 * 1000;
	/** Fixed withdrawal fee and limits of the hosted account. */
	private static final double WITHDRAW_FEE = 2;
	private static final double WITHDRAW_ONE_TIME = 50000;
	private static final double WITHDRAW_ONE_DAY = 200000;
	private static final double TRANSFER_FEE_RATE = 0.002;

	/** Supported banks: name, code, first-time, one-time and one-day recharge limits, notice. */
	private static final String[][] BANKS = {
			{"中国工商银行", "ICBC", "50000", "50000", "100000", ""},
			{"中国农业银行", "ABC", "20000", "20000", "50000", ""},
			{"中国建设银行", "CCB", "50000", "50000", "100000", "中国建设银行每日23:00至次日01:00系统维护，期间暂停充值。"},
			{"中国银行", "BOC", "50000", "50000", "100000", ""},
			{"招商银行", "CMB", "50000", "50000", "500000", ""}};

	/** Province, city, areas (comma-separated) where the banks have branches. */
	private static final String[][] PLACES = {
			{"北京市", "北京市", "东城区,西城区,朝阳区,海淀区"},
			{"上海市", "上海市", "黄浦区,徐汇区,浦东新区"},
			{"重庆市", "重庆市", "渝中区,江北区"},
			{"广东省", "广州市", "天河区,越秀区,海珠区"},
			{"广东省", "深圳市", "南山区,福田区,罗湖区"},
			{"浙江省", "杭州市", "西湖区,上城区,滨江区"}};

	/** Advisors for the wealth (false) and loan (true) planner pages. */
	private static final String[][] PLANNERS = {
			{"张敏", "13700137001"}, {"刘洋", "13700137002"}, {"陈静", "13700137003"}};

	private State state;

	public void register(StandInServer server) {
		state = server.state;

		// bank card (Sina-hosted account)
		server.framework("bankinfoCtr", "query", r -> {
			State.User u = server.session(r, "userId");
			if (u == null) {
				return sessionInvalid();
			}
			List<Object> data = new ArrayList<Object>();
			data.add(cardInfo(u));
			return ok(data);
		});
		server.framework("bankinfoCtr", "unbindingBankCard", r -> {
			State.User u = server.session(r, "user_id");
			if (u == null) {
				return sessionInvalid();
			}
			State.BankCard card = card(u, r.p("bank_id"));
			if (card == null) {
				return fail(1, "银行卡不存在");
			}
			state.bankCards.remove(card);
			List<Object> data = new ArrayList<Object>();
			for (State.BankCard c : state.bankCards) {
				if (c.user_id.equals(u.id)) {
					data.add(cardMap(u, c));
				}
			}
			return ok(data, "解绑成功");
		});
		server.framework("bankinfoCtr", "queryBankclass", r -> {
			List<Object> data = new ArrayList<Object>();
			for (String[] b : BANKS) {
				Map<String, Object> m = new LinkedHashMap<String, Object>();
				m.put("bank_name", b[0]);
				m.put("bank_char_code", b[1]);
				m.put("first_time_limit_money", b[2]);
				m.put("one_time_limit_money", b[3]);
				m.put("one_day_limit_money", b[4]);
				data.add(m);
			}
			return ok(data);
		});
		// no province and no city: the provinces; a province: its cities; a city: its areas
		server.framework("bankinfoCtr", "queryCityInfo", r -> {
			String province = r.p("province");
			String city = r.p("city");
			if (bank(r.p("bank_name")) == null) {
				return fail(1, "不支持该银行");
			}
			List<Object> data = new ArrayList<Object>();
			Set<String> seen = new LinkedHashSet<String>();
			for (String[] p : PLACES) {
				if (province.isEmpty() && city.isEmpty() && seen.add(p[0])) {
					data.add(place(p[0], "", ""));
				} else if (!province.isEmpty() && p[0].equals(province) && seen.add(p[1])) {
					data.add(place(p[0], p[1], ""));
				} else if (province.isEmpty() && p[1].equals(city)) {
					for (String area : p[2].split(",")) {
						data.add(place(p[0], p[1], area));
					}
				}
			}
			return ok(data);
		});
		server.framework("bankinfoCtr", "queryBankSubbranchInfo", r -> {
			String[] bank = bank(r.p("bank"));
			if (bank == null) {
				return fail(1, "不支持该银行");
			}
			List<Object> data = new ArrayList<Object>();
			for (String[] p : PLACES) {
				for (String area : p[2].split(",")) {
					// an area, or a city picked as its own area
					if (area.equals(r.p("area")) || p[1].equals(r.p("area")) && data.isEmpty()) {
						String where = (p[0].equals(p[1]) ? "" : p[1]) + area;
						data.add(branch(bank[0] + where + "支行"));
						data.add(branch(bank[0] + where + "营业部"));
					}
				}
			}
			return ok(data);
		});
		// sends the SMS code to the card's phone; the card waits, unverified, for the code
		server.framework("bankinfoCtr", "add", r -> {
			State.User u = server.session(r, "user_id");
			if (u == null) {
				return sessionInvalid();
			}
			if (u.identityCard.isEmpty()) {
				return fail(1, "请先完成实名认证");
			}
			String[] bank = bankByCode(r.p("bank_char_code"));
			if (bank == null) {
				return fail(1, "不支持该银行");
			}
			if (!CARD.matcher(r.p("account_info")).matches()) {
				return fail(1, "银行卡号格式不正确");
			}
			if (!PHONE.matcher(r.p("phoneno")).matches()) {
				return fail(1, "预留手机号格式不正确");
			}
			if (verifiedCard(u) != null) {
				return fail(1, "您已绑定银行卡，请先解绑");
			}
			State.BankCard pending = pendingCard(u);
			if (pending != null) {
				state.bankCards.remove(pending);
			}
			State.BankCard card = new State.BankCard();
			card.id = state.nextId();
			card.user_id = u.id;
			card.bank_name = bank[0];
			card.bank_char_code = bank[1];
			card.account_info = r.p("account_info");
			card.subbranch_name = r.p("subbranch_name");
			card.province = r.p("province");
			card.city = r.p("city");
			card.phone = r.p("phoneno");
			card.ticket = UUID.randomUUID().toString().replace("-", "");
			card.create_time = System.currentTimeMillis();
			state.bankCards.add(card);
			state.sendSms(card.phone);
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("ticket", card.ticket);
			m.put("response_text", "验证码已发送至" + card.phone);
			List<Object> data = new ArrayList<Object>();
			data.add(m);
			return ok(data, "验证码已发送");
		});
		// the client sends its account id and user id here, no token
		server.framework("bankinfoCtr", "bindingBankCardAdvance", r -> {
			State.User u = state.user(r.p("user_id"));
			if (u == null || !u.accountTid.equals(r.p("id"))) {
				return sessionInvalid();
			}
			State.BankCard card = pendingCard(u);
			if (card == null || !card.ticket.equals(r.p("ticket"))) {
				return fail(1, "绑卡请求已失效，请重新获取验证码");
			}
			if (!state.smsMatches(card.phone, r.p("valid_code"))) {
				return fail(1, "验证码错误");
			}
			state.smsCodes.remove(card.phone);
			card.is_verified = "Y";
			return ok(new ArrayList<Object>(), "绑定成功");
		});
		server.route("/app/message/bankNotice/queryBankNotice", r -> {
			String[] bank = bankByCode(r.p("bank_char_code"));
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("bank_char_code", r.p("bank_char_code"));
			data.put("notice_txt", bank == null ? "" : bank[5]);
			return ok(data);
		});
		server.route("/app/qedAccount/userRemittanceBankInfo", r -> {
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("account_name", "企额贷平台资金托管账户");
			data.put("account_info", "6222020200112233445");
			data.put("subbranch_name", "中国工商银行北京东城区支行");
			return ok(data);
		});

		// recharge: an SMS code to the card's phone, then the code moves the money in
		server.route("/pay/createHostingDeposit", r -> {
			State.User u = state.user(r.p("userId"));
			if (u == null) {
				return sessionInvalid();
			}
			State.BankCard card = verifiedCard(u);
			if (card == null || !card.bank_char_code.equals(r.p("bankCode"))) {
				return fail(1, "请先绑定银行卡");
			}
			double amount = amount(r.p("amount"));
			if (amount <= 0) {
				return fail(1, "请输入正确的充值金额");
			}
			double limit = Double.parseDouble(bankByCode(card.bank_char_code)[3]);
			if (amount > limit) {
				return fail(1, "单笔充值金额不能超过" + State.money(limit) + "元");
			}
			State.Recharge rc = new State.Recharge();
			rc.out_trade_no = "R" + state.nextId() + System.currentTimeMillis() % 100000;
			rc.user_id = u.id;
			rc.ticket = UUID.randomUUID().toString().replace("-", "");
			rc.amount = amount;
			rc.create_time = System.currentTimeMillis();
			state.recharges.add(rc);
			state.sendSms(card.phone);
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("out_trade_no", rc.out_trade_no);
			data.put("deposit_status", "WAIT_PAY");
			data.put("ticket", rc.ticket);
			return ok(data, "验证码已发送");
		});
		server.route("/pay/advanceHostingPay", r -> {
			State.User u = server.session(r, "userId");
			if (u == null) {
				return sessionInvalid();
			}
			State.Recharge rc = recharge(r.p("outTradeNo"));
			State.BankCard card = verifiedCard(u);
			if (rc == null || !rc.user_id.equals(u.id) || !rc.ticket.equals(r.p("ticket")) || card == null) {
				return fail(1, "充值请求已失效，请重新获取验证码");
			}
			if (!"created".equals(rc.status)) {
				return fail(1, "该笔充值已完成");
			}
			if (!state.smsMatches(card.phone, r.p("validateCode"))) {
				return fail(1, "验证码错误");
			}
			state.smsCodes.remove(card.phone);
			rc.status = "paid";
			u.cash += rc.amount;
			bill(u, "101098", "充值", rc.amount, "");
			State.Order order = state.order(r.p("oidProduct"));
			if (order != null && order.user_id.equals(u.id) && "unpaid".equals(order.status)) {
				pay(u, order);
			}
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("rechargeOuterTradeNo", rc.out_trade_no);
			data.put("interest_time_str", State.format(System.currentTimeMillis() + DAY));
			return ok(data, "充值成功");
		});
		// type 1: a recharge; 0: an order (after a recharge when one is named); 2: an experience order
		server.route("/app/orders/queryAsynResult", r -> {
			State.Recharge rc = recharge(r.p("rechargeOuterTradeNo"));
			if ("1".equals(r.p("type")) || rc != null && r.p("orderId").isEmpty()) {
				if (rc == null) {
					return fail(1, "充值失败，未找到该笔充值");
				}
				return "paid".equals(rc.status) ? ok(null, "充值成功") : fail(2, "银行处理中");
			}
			if (rc != null && !"paid".equals(rc.status)) {
				return fail(2, "银行处理中");
			}
			State.Order order = state.order(r.p("orderId"));
			if (order == null) {
				return fail(1, "支付失败，订单不存在");
			}
			return "unpaid".equals(order.status) ? fail(1, "支付失败，余额不足") : ok(null, "支付成功");
		});

		// withdrawal: the amount leaves the cash and stays frozen until audited
		server.route("/pay/createWithdrawApplication", r -> {
			State.User u = server.session(r, "userId");
			if (u == null) {
				return sessionInvalid();
			}
			State.BankCard card = verifiedCard(u);
			if (card == null || !card.id.equals(r.p("bankId"))) {
				return fail(1, "请先绑定银行卡");
			}
			if (u.safePwd.isEmpty()) {
				return fail(1, "请先设置交易密码");
			}
			if (!u.safePwd.equals(r.p("safePwd"))) {
				return fail(1, "交易密码错误");
			}
			double amount = amount(r.p("amount"));
			if (amount <= WITHDRAW_FEE) {
				return fail(1, "提现金额需大于手续费" + State.money(WITHDRAW_FEE) + "元");
			}
			if (amount > u.cash) {
				return fail(1, "提现金额不能超过您的可用余额");
			}
			if (amount > WITHDRAW_ONE_TIME || amount > WITHDRAW_ONE_DAY - withdrawnToday(u)) {
				return fail(1, "提现金额超过限额");
			}
			State.Withdrawal w = new State.Withdrawal();
			w.id = state.nextId();
			w.user_id = u.id;
			w.bank_id = card.id;
			w.amount = amount;
			w.counter_fee = WITHDRAW_FEE;
			w.create_time = System.currentTimeMillis();
			state.withdrawals.add(w);
			u.cash -= amount;
			u.frozen += amount;
			bill(u, "101099", "提现", -amount, "");
			return ok(null, "提现申请已提交");
		});
		server.route("/app/wa/getWithdrawApplicationList", r -> {
			State.User u = server.session(r, "userId");
			if (u == null) {
				return sessionInvalid();
			}
			List<Object> data = new ArrayList<Object>();
			for (State.Withdrawal w : state.withdrawals) {
				if (w.user_id.equals(u.id)) {
					Map<String, Object> m = new LinkedHashMap<String, Object>();
					m.put("id", w.id);
					m.put("amount", State.money(w.amount));
					m.put("audit_status", w.audit_status);
					m.put("counter_fee", State.money(w.counter_fee));
					m.put("create_time_str", State.format(w.create_time));
					m.put("create_date_str", State.format(w.create_time).substring(0, 10));
					data.add(0, m);
				}
			}
			return ok(page(data, r.p("pageNum"), r.p("pageSize")));
		});

		// account statement: one type ("1" all) in one month
		server.route("/app/user/assets/getBillListWithPage", r -> {
			State.User u = state.user(r.p("userId"));
			if (u == null) {
				return sessionInvalid();
			}
			List<Object> data = new ArrayList<Object>();
			for (State.Bill b : bills(u, r.p("accountTypeId"), r.p("month"), r.p("year"))) {
				Map<String, Object> m = new LinkedHashMap<String, Object>();
				m.put("id", b.id);
				m.put("create_time_str", State.format(b.create_time));
				m.put("account_type_name", b.account_type_name);
				m.put("amount", State.money(b.amount));
				m.put("pruductName", b.product_name);
				m.put("remainder", State.money(b.remainder));
				data.add(0, m);
			}
			return ok(page(data, r.p("pageNum"), r.p("pageSize")));
		});
		// amount: the type's total; productAmount: principal returned; receivedAmount: earnings
		server.route("/app/user/assets/countBillList", r -> {
			State.User u = state.user(r.p("userId"));
			if (u == null) {
				return sessionInvalid();
			}
			double amount = 0;
			double principal = 0;
			double earned = 0;
			for (State.Bill b : bills(u, "1", r.p("month"), r.p("year"))) {
				if (matches(b, r.p("accountTypeId"))) {
					amount += b.amount;
				}
				if ("101192".equals(b.account_type_id)) {
					principal += b.amount;
				} else if ("101101".equals(b.account_type_id) || "103017".equals(b.account_type_id)
						|| "2".equals(b.account_type_id)) {
					earned += b.amount;
				}
			}
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("productAmount", State.money(principal));
			data.put("receivedAmount", State.money(earned));
			data.put("amount", State.money(amount));
			return ok(data);
		});

		// expected recovery and received amounts
		server.route("/app/orp/getExpectedAssetList", r -> {
			State.User u = server.session(r, "userId");
			if (u == null) {
				return sessionInvalid();
			}
			double principal = 0;
			double interest = 0;
			List<Object> data = new ArrayList<Object>();
			for (State.Order o : holding(u)) {
				Map<String, Object> m = new LinkedHashMap<String, Object>();
				m.put("orderId", o.id);
				m.put("productId", o.product_id);
				m.put("productName", productName(o));
				m.put("productingAmount", State.money(o.amount - o.received_principal));
				m.put("expectedInterest", State.money(o.expected_interest - o.received_interest));
				m.put("receivedInterest", State.money(o.received_interest));
				principal += o.amount - o.received_principal;
				interest += o.expected_interest - o.received_interest;
				data.add(m);
			}
			Map<String, Object> answer = ok(page(data, r.p("pageNum"), r.p("pageSize")));
			answer.put("productingAmount", State.money(principal));
			answer.put("expectedInterest", State.money(interest));
			return answer;
		});
		server.route("/app/orp/getExpectedAssetListWithMonth", r -> {
			State.User u = server.session(r, "userId");
			if (u == null) {
				return sessionInvalid();
			}
			double principal = 0;
			double interest = 0;
			List<Object> data = new ArrayList<Object>();
			for (State.Order o : holding(u)) {
				if (!inMonth(dueTime(o), r.p("month"), r.p("year"))) {
					continue;
				}
				Map<String, Object> m = new LinkedHashMap<String, Object>();
				m.put("productName", productName(o));
				m.put("productingAmount", State.money(o.amount - o.received_principal));
				m.put("expectedInterest", State.money(o.expected_interest - o.received_interest));
				m.put("expectedCapital", State.money(o.amount - o.received_principal));
				principal += o.amount - o.received_principal;
				interest += o.expected_interest - o.received_interest;
				data.add(m);
			}
			Map<String, Object> answer = ok(page(data, r.p("pageNum"), r.p("pageSize")));
			answer.put("expectedCapitial", State.money(principal));
			answer.put("expectedInterest", State.money(interest));
			return answer;
		});
		server.route("/app/userAsset/queryUserReceived", r -> {
			State.User u = server.session(r, "user_tid");
			if (u == null) {
				return sessionInvalid();
			}
			return ok(received(u, null, null, r.p("page"), r.p("pageSize")));
		});
		server.route("/app/userAsset/queryReceivedByDate", r -> {
			State.User u = server.session(r, "user_tid");
			if (u == null) {
				return sessionInvalid();
			}
			return ok(received(u, r.p("month"), r.p("year"), r.p("page"), r.p("pageSize")));
		});

		// my investments (0 all, 1 raising, 2 repaying, 3 finished, 4 transferable) and transfers
		server.route("/app/queryOrderByPStaus", r -> {
			State.User u = state.user(r.p("userId"));
			if (u == null || !u.telephone.equals(r.p("mobile"))) {
				return sessionInvalid();
			}
			String tab = r.p("product_states_id");
			List<Object> list = new ArrayList<Object>();
			for (State.Order o : state.orders) {
				if (!o.user_id.equals(u.id) || !inTab(o, tab)) {
					continue;
				}
				State.Product p = state.product(o.product_id);
				Map<String, Object> m = new LinkedHashMap<String, Object>();
				m.put("orderId", o.id);
				m.put("productId", o.product_id);
				m.put("productName", productName(o));
				m.put("investAmount", State.money(o.amount));
				m.put("payTime", o.pay_time == 0 ? "" : State.format(o.pay_time));
				m.put("productStatus", p == null ? "" : p.product_states);
				m.put("orderStatus", "unpaid".equals(o.status) ? 1 : 2);
				m.put("enable_transfer", String.valueOf(transferable(o)));
				list.add(0, m);
			}
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("list", page(list, r.p("page"), r.p("pageSize")));
			data.put("total", list.size());
			return ok(data);
		});
		// type: 0 all, 1 waiting for review, 2 on sale, 3 sold
		server.route("/app/transfer/getTransferingOrderListWithUserId", r -> {
			State.User u = server.session(r, "userId");
			if (u == null) {
				return sessionInvalid();
			}
			String type = r.p("type");
			List<Object> data = new ArrayList<Object>();
			for (State.Transfer t : state.transfers) {
				if (!t.seller_id.equals(u.id) || "2".equals(t.transfer_status)
						|| "1".equals(type) || "2".equals(type) && !"0".equals(t.transfer_status)
						|| "3".equals(type) && !"1".equals(t.transfer_status)) {
					continue;
				}
				data.add(0, transferMap(t));
			}
			return ok(data);
		});
		server.route("/pay/getOrderInfo", r -> {
			State.Order o = state.order(r.p("orderId"));
			if (o == null) {
				return fail(1, "订单不存在");
			}
			return ok(orderInfo(o));
		});
		server.route("/app/transfer/getTransferOrderInfo", r -> {
			State.User u = server.session(r, "userId");
			if (u == null) {
				return sessionInvalid();
			}
			State.Transfer t = transfer(r.p("transferId"));
			if (t == null || !t.seller_id.equals(u.id)) {
				return fail(1, "转让记录不存在");
			}
			State.Order o = state.order(t.order_id);
			Map<String, Object> data = orderInfo(o);
			data.putAll(transferMap(t));
			data.put("order_id", o.id);
			data.put("normal_rate", orderInfo(o).get("normal_rate"));
			return ok(data);
		});
		server.route("/contracts", r -> {
			State.Order o = state.order(r.p("orderId"));
			String kind = r.p("contract");
			if (o == null || !"trust".equals(kind) && !"cright".equals(kind)) {
				return fail(1, "合同不存在");
			}
			if ("cright".equals(kind) && o.transfer_id.isEmpty() && transferOf(o) == null) {
				return fail(1, "该订单没有转让合同");
			}
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("url", "http://api.lender.example/contracts/" + kind + "-" + o.id + ".pdf");
			return ok(data);
		});
		server.route("/contracts/*", r -> {
			String name = r.path.substring("/contracts/".length()).replace(".pdf", "");
			State.Order o = state.order(name.substring(name.indexOf('-') + 1));
			if (o == null) {
				return null;
			}
			return new StandInServer.Raw("application/pdf", pdf(name.startsWith("cright") ? "Transfer contract" : "Trust contract", o));
		});
		server.route("/pay/payOrder", r -> payOrder(server, r, false));
		server.route("/pay/payOrderWithTransferProduct", r -> payOrder(server, r, true));
		server.route("/app/transfer/addProductOrderTransferInfo", r -> {
			State.User u = server.session(r, "userId");
			if (u == null) {
				return sessionInvalid();
			}
			State.Order o = state.order(r.p("orderId"));
			if (o == null || !o.user_id.equals(u.id)) {
				return fail(1, "订单不存在");
			}
			if (!transferable(o)) {
				return fail(1, "该订单暂不可转让");
			}
			State.Transfer t = new State.Transfer();
			t.id = state.nextId();
			t.order_id = o.id;
			t.product_id = o.product_id;
			t.seller_id = u.id;
			t.transfer_amount = o.amount - o.received_principal;
			t.transfer_fee = t.transfer_amount * TRANSFER_FEE_RATE;
			t.create_time = System.currentTimeMillis();
			state.transfers.add(t);
			return ok(null, "转让申请已提交");
		});
		server.route("/app/planner/getFinancialPlanner", r -> {
			List<Object> data = new ArrayList<Object>();
			for (String[] p : PLANNERS) {
				Map<String, Object> m = new LinkedHashMap<String, Object>();
				m.put("name", p[0]);
				m.put("mobile", p[1]);
				m.put("head_image", "http://image.lender.example/img/planner-" + p[1]);
				data.add(m);
			}
			return ok(data);
		});
	}

	// ---------------------------------------------------------------- cards

	private String[] bank(String name) {
		for (String[] b : BANKS) {
			if (b[0].equals(name)) {
				return b;
			}
		}
		return null;
	}

	private String[] bankByCode(String code) {
		for (String[] b : BANKS) {
			if (b[1].equals(code)) {
				return b;
			}
		}
		return null;
	}

	private State.BankCard card(State.User u, String id) {
		for (State.BankCard c : state.bankCards) {
			if (c.user_id.equals(u.id) && c.id.equals(id)) {
				return c;
			}
		}
		return null;
	}

	private State.BankCard verifiedCard(State.User u) {
		for (State.BankCard c : state.bankCards) {
			if (c.user_id.equals(u.id) && "Y".equals(c.is_verified)) {
				return c;
			}
		}
		return null;
	}

	private State.BankCard pendingCard(State.User u) {
		for (State.BankCard c : state.bankCards) {
			if (c.user_id.equals(u.id) && !"Y".equals(c.is_verified)) {
				return c;
			}
		}
		return null;
	}

	/** The bound card, else the one waiting for its code, else an empty unverified entry. */
	private Map<String, Object> cardInfo(State.User u) {
		State.BankCard card = verifiedCard(u);
		return cardMap(u, card != null ? card : pendingCard(u));
	}

	private Map<String, Object> cardMap(State.User u, State.BankCard c) {
		String[] bank = c == null ? null : bankByCode(c.bank_char_code);
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("id", c == null ? "" : c.id);
		m.put("account_name", u.realName);
		m.put("bank_name_id", c == null ? "" : c.bank_char_code);
		m.put("account_info", c == null ? "" : c.account_info);
		m.put("create_time", c == null ? "" : State.format(c.create_time));
		m.put("subbranch_name", c == null ? "" : c.subbranch_name);
		m.put("bank_char_code", c == null ? "" : c.bank_char_code);
		m.put("bank_name", c == null ? "" : c.bank_name);
		m.put("is_verified", c == null ? "N" : c.is_verified);
		m.put("type", 1);
		m.put("needFee", 1);
		m.put("feeMoney", State.money(WITHDRAW_FEE));
		m.put("oneTimeMaxMoney", State.money(WITHDRAW_ONE_TIME));
		m.put("oneDayMaxMoney", State.money(WITHDRAW_ONE_DAY));
		m.put("currentWDMoney", State.money(withdrawnToday(u)));
		m.put("first_time_limit_money", bank == null ? "0" : bank[2]);
		m.put("one_time_limit_money", bank == null ? "0" : bank[3]);
		m.put("one_day_limit_money", bank == null ? "0" : bank[4]);
		m.put("available_balance", State.money(u.cash));
		return m;
	}

	private double withdrawnToday(State.User u) {
		Calendar start = Calendar.getInstance();
		start.set(Calendar.HOUR_OF_DAY, 0);
		start.set(Calendar.MINUTE, 0);
		start.set(Calendar.SECOND, 0);
		double sum = 0;
		for (State.Withdrawal w : state.withdrawals) {
			if (w.user_id.equals(u.id) && w.create_time >= start.getTimeInMillis()) {
				sum += w.amount;
			}
		}
		return sum;
	}

	private static Map<String, Object> place(String province, String city, String area) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("province", province);
		m.put("city", city);
		m.put("area", area);
		return m;
	}

	private static Map<String, Object> branch(String name) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("subbranch_name", name);
		return m;
	}

	private State.Recharge recharge(String outTradeNo) {
		for (State.Recharge rc : state.recharges) {
			if (rc.out_trade_no.equals(outTradeNo)) {
				return rc;
			}
		}
		return null;
	}

	// ---------------------------------------------------------------- bills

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

	private static boolean matches(State.Bill b, String type) {
		return "1".equals(type) || type.equals(b.account_type_id);
	}

	private List<State.Bill> bills(State.User u, String type, String month, String year) {
		List<State.Bill> list = new ArrayList<State.Bill>();
		for (State.Bill b : state.bills) {
			if (b.user_id.equals(u.id) && matches(b, type) && inMonth(b.create_time, month, year)) {
				list.add(b);
			}
		}
		return list;
	}

	/** True when time falls in the month and year given as numbers; an empty one matches any. */
	private static boolean inMonth(long time, String month, String year) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(time);
		return (month == null || month.trim().isEmpty() || Integer.parseInt(month.trim()) == c.get(Calendar.MONTH) + 1)
				&& (year == null || year.trim().isEmpty() || Integer.parseInt(year.trim()) == c.get(Calendar.YEAR));
	}

	private static List<Object> page(List<Object> all, String pageNum, String pageSize) {
		int num = pageNum.isEmpty() ? 1 : Math.max(1, Integer.parseInt(pageNum));
		int size = pageSize.isEmpty() ? all.size() : Integer.parseInt(pageSize);
		int from = Math.min(all.size(), (num - 1) * size);
		return new ArrayList<Object>(all.subList(from, Math.min(all.size(), from + size)));
	}

	private static double amount(String s) {
		try {
			return Double.parseDouble(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	// ---------------------------------------------------------------- orders

	private String productName(State.Order o) {
		State.Product p = state.product(o.product_id);
		return p == null ? "" : p.product_name;
	}

	private List<State.Order> holding(State.User u) {
		List<State.Order> list = new ArrayList<State.Order>();
		for (State.Order o : state.orders) {
			if (o.user_id.equals(u.id) && ("paid".equals(o.status) || "repaying".equals(o.status))) {
				list.add(o);
			}
		}
		return list;
	}

	private long dueTime(State.Order o) {
		State.Product p = state.product(o.product_id);
		return (o.pay_time == 0 ? o.create_time : o.pay_time) + (p == null ? 0 : p.time_limit) * DAY;
	}

	private Map<String, Object> received(State.User u, String month, String year, String page, String pageSize) {
		double principal = 0;
		double interest = 0;
		List<Object> list = new ArrayList<Object>();
		for (State.Order o : state.orders) {
			if (!o.user_id.equals(u.id) || o.received_principal + o.received_interest <= 0
					|| month != null && !inMonth(dueTime(o), month, year)) {
				continue;
			}
			Map<String, Object> m = new LinkedHashMap<String, Object>();
			m.put("product_name", productName(o));
			m.put("real_principal", State.money(o.received_principal));
			m.put("real_interest", State.money(o.received_interest));
			m.put("inInvestMoney", State.money(o.amount));
			principal += o.received_principal;
			interest += o.received_interest;
			list.add(m);
		}
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		data.put("allPrincipal", State.money(principal));
		data.put("allInterest", State.money(interest));
		data.put("list", page(list, page, pageSize));
		return data;
	}

	private boolean inTab(State.Order o, String tab) {
		State.Product p = state.product(o.product_id);
		boolean raising = p != null && "1".equals(p.product_states_id);
		if ("1".equals(tab)) {
			return raising && !"done".equals(o.status) && !"transferred".equals(o.status);
		} else if ("2".equals(tab)) {
			return !raising && ("paid".equals(o.status) || "repaying".equals(o.status));
		} else if ("3".equals(tab)) {
			return "done".equals(o.status) || "transferred".equals(o.status);
		} else if ("4".equals(tab)) {
			return transferable(o);
		}
		return true;
	}

	/** Paid house or car holdings without a transfer on sale or sold. */
	private boolean transferable(State.Order o) {
		State.Product p = state.product(o.product_id);
		if (p == null || !("0".equals(p.productTypeCode) || "3".equals(p.productTypeCode))
				|| !("paid".equals(o.status) || "repaying".equals(o.status))) {
			return false;
		}
		return transferOf(o) == null;
	}

	private State.Transfer transferOf(State.Order o) {
		for (State.Transfer t : state.transfers) {
			if (t.order_id.equals(o.id) && !"2".equals(t.transfer_status)) {
				return t;
			}
		}
		return null;
	}

	private State.Transfer transfer(String id) {
		for (State.Transfer t : state.transfers) {
			if (t.id.equals(id)) {
				return t;
			}
		}
		return null;
	}

	private Map<String, Object> transferMap(State.Transfer t) {
		State.Product p = state.product(t.product_id);
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("id", t.id);
		m.put("product_name", p == null ? "" : p.product_name);
		m.put("product_states", p == null ? "" : p.product_states);
		m.put("product_states_id", p == null ? "" : p.product_states_id);
		m.put("normal_rate", p == null ? "" : String.valueOf(p.normal_rate));
		m.put("transfer_amount", State.money(t.transfer_amount));
		m.put("transfer_fee", State.money(t.transfer_fee));
		m.put("transfer_order_money", State.money(t.transfer_amount));
		m.put("transfer_status_id", t.transfer_status);
		m.put("transfer_status", "1".equals(t.transfer_status) ? "已转让" : "0".equals(t.transfer_status) ? "转让中" : "已撤销");
		m.put("transfer_flag", t.transfer_status);
		m.put("transfer_create_time_str", State.format(t.create_time));
		m.put("transfer_success_time_str", t.success_time == 0 ? "" : State.format(t.success_time));
		m.put("transfer_order_tid", t.order_id);
		m.put("transfer_product_tid", t.product_id);
		m.put("product_id", t.product_id);
		return m;
	}

	/** The order as the detail and pay pages read it. */
	private Map<String, Object> orderInfo(State.Order o) {
		State.Product p = state.product(o.product_id);
		State.Transfer bought = transfer(o.transfer_id);
		double rate = p == null ? 0 : p.normal_rate;
		int days = p == null ? 0 : p.time_limit;
		double interest = o.expected_interest > 0 ? o.expected_interest : o.amount * rate / 100 * days / 365;
		double realMoney = o.amount - o.coupon_amount;
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		m.put("id", o.id);
		m.put("order_id", o.id);
		m.put("order_product_tid", o.product_id);
		m.put("product_name", p == null ? "" : p.product_name);
		m.put("product_type_id", p == null ? "" : p.product_type_id);
		m.put("product_states", p == null ? "" : p.product_states);
		// rates as fractions: the detail page shows them times 100
		m.put("normal_rate", String.valueOf(rate / 100));
		m.put("normal_rate_real", String.valueOf(rate / 100));
		m.put("time_limit", String.valueOf(days));
		m.put("project_time_limit", String.valueOf(days));
		m.put("collect_count", p == null ? "0" : State.money(p.collect_count));
		m.put("real_collect_count", p == null ? "0" : State.money(p.real_collect_count));
		m.put("availableAmount", p == null ? "0" : State.money(p.collect_count - p.real_collect_count));
		m.put("order_money", State.money(o.amount));
		m.put("real_order_money", State.money(realMoney));
		m.put("deductible_coupon_tid", o.deductible_coupon_id);
		State.Coupon deductible = coupon(o.deductible_coupon_id);
		m.put("deductible_remark1", deductible == null ? "" : deductible.remark1);
		m.put("deductible_face_value", deductible == null ? "0" : State.money(deductible.face_value));
		List<Object> ircList = new ArrayList<Object>();
		double couponInterest = 0;
		for (String id : o.interest_coupon_ids.split(",")) {
			State.Coupon c = coupon(id);
			if (c != null) {
				Map<String, Object> irc = new LinkedHashMap<String, Object>();
				irc.put("face_value", String.valueOf(c.face_value));
				ircList.add(irc);
				couponInterest += o.amount * c.face_value / 100 * days / 365;
			}
		}
		m.put("ircList", ircList);
		m.put("annualize_amount", State.money(interest + couponInterest));
		m.put("bank_amount", State.money(o.amount * 0.35 / 100 * days / 365));
		m.put("coupon_amount", State.money(couponInterest));
		m.put("create_time_str", State.format(o.create_time));
		// the page tells an unpaid order by the text "null"
		m.put("pay_time", o.pay_time == 0 ? "null" : State.format(o.pay_time));
		m.put("transfered_product_tid", bought == null ? "0" : bought.product_id);
		m.put("advancePayment", "0.00");
		m.put("transferedOrderMoney", bought == null ? "0.00" : State.money(bought.transfer_amount));
		m.put("order_source", "2");
		m.put("enable_deductible", bought == null ? 1 : 0);
		m.put("enable_transfer", String.valueOf(transferable(o)));
		m.put("transfer_fee", State.money((o.amount - o.received_principal) * TRANSFER_FEE_RATE));
		m.put("transfer_fee_rate", String.valueOf(TRANSFER_FEE_RATE * 100));
		return m;
	}

	private State.Coupon coupon(String id) {
		for (State.Coupon c : state.coupons) {
			if (c.id.equals(id)) {
				return c;
			}
		}
		return null;
	}

	/**
	 * Pays an unpaid order from the cash, as InvestApi pays a new one: its coupons are used and the
	 * product raises the amount; for a bought transfer the seller is paid instead, less the fee.
	 */
	private void pay(State.User u, State.Order o) {
		State.Product p = state.product(o.product_id);
		double due = o.amount - o.coupon_amount;
		long now = System.currentTimeMillis();
		u.cash -= due;
		o.pay_time = now;
		bill(u, "101100", "投资", -due, p == null ? "" : p.product_name);
		State.Transfer t = transfer(o.transfer_id);
		if (t != null) {
			o.status = "repaying";
			t.transfer_status = "1";
			t.buyer_id = u.id;
			t.success_time = now;
			State.Order sold = state.order(t.order_id);
			if (sold != null) {
				sold.status = "transferred";
			}
			State.User seller = state.user(t.seller_id);
			if (seller != null) {
				seller.cash += due - t.transfer_fee;
				bill(seller, "101192", "转让回款", due - t.transfer_fee, p == null ? "" : p.product_name);
			}
			return;
		}
		o.status = "paid";
		for (String id : (o.deductible_coupon_id + "," + o.interest_coupon_ids).split(",")) {
			State.Coupon c = coupon(id.trim());
			if (c != null) {
				c.status = "2";
			}
		}
		if (p != null) {
			p.real_collect_count += o.amount;
			if (p.real_collect_count >= p.collect_count) {
				p.product_states_id = "2";
				p.product_states = "已满标";
			}
		}
	}

	private Object payOrder(StandInServer server, StandInServer.Request r, boolean transfer) {
		State.User u = server.session(r, "userId");
		if (u == null) {
			return sessionInvalid();
		}
		State.Order o = state.order(r.p("orderId"));
		if (o == null || !o.user_id.equals(u.id) || transfer == o.transfer_id.isEmpty()) {
			return fail(1, "订单不存在");
		}
		if (!"unpaid".equals(o.status)) {
			return fail(1, "该订单已支付");
		}
		double due = o.amount - o.coupon_amount;
		if (u.cash < due) {
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("orderId", Integer.parseInt(o.id));
			data.put("missingAmount", State.money(due - u.cash));
			return fail(1, "余额不足，请先充值", data);
		}
		pay(u, o);
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		data.put("id", Integer.parseInt(o.id));
		data.put("interest_time_str", State.format(o.pay_time + DAY));
		return ok(data, "支付成功");
	}

	/** A one-page PDF naming the contract, the order and its parties. */
	private byte[] pdf(String title, State.Order o) {
		State.User u = state.user(o.user_id);
		String text = title + " No. " + o.id + ", amount " + State.money(o.amount) + ", investor "
				+ (u == null ? "" : u.telephone) + ", signed " + State.format(o.create_time);
		String content = "BT /F1 12 Tf 40 780 Td (" + text.replace("(", "").replace(")", "") + ") Tj ET";
		List<String> objects = new ArrayList<String>();
		objects.add("<< /Type /Catalog /Pages 2 0 R >>");
		objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
		objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>");
		objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
		objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
		StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
		List<Integer> offsets = new ArrayList<Integer>();
		for (int i = 0; i < objects.size(); i++) {
			offsets.add(pdf.length());
			pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
		}
		int xref = pdf.length();
		pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
		for (int off : offsets) {
			pdf.append(String.format(Locale.US, "%010d 00000 n \n", off));
		}
		pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
				.append(xref).append("\n%%EOF\n");
		return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
	}
}

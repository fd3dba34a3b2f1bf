package com.quatefen.qed.fragment.project;

import static com.quatefen.qed.Screens.waitFor;
import static com.quatefen.qed.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.quatefen.qed.R;
import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.State;

/**
 * Buying a loan project: detail, order screen with its yield expression, coupons, pay, and the
 * result; a short balance; and the rules the stand-in keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class QedOrderProjectFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	/** From the detail of the product to the coupon screen with amount typed on the order screen. */
	private DeductibleCouponPayFragment order(State.Product p, String amount) throws Exception {
		Activity order = orderScreen(p);
		((EditText) order.findViewById(R.id.et_invest_amount)).setText(amount);
		order.findViewById(R.id.btn_next).performClick();
		return Screens.top(Screens.next());
	}

	/** The order screen of the product, opened from its detail and loaded. */
	private static Activity orderScreen(State.Product p) throws Exception {
		QedInvestDetailFragment detail = QedInvestDetailFragmentTest.open(p);
		detail.binding.btnDetailBuy.performClick();
		final Activity order = Screens.next();
		assertTrue(waitFor(() -> !text(order, R.id.invest_date).isEmpty()));
		return order;
	}

	/** Pays on the coupon screen, agreeing in the confirm dialog (taps as a user, past the double-tap guard). */
	private static void pay(DeductibleCouponPayFragment pay) throws Exception {
		Screens.click(pay.binding.btnOrderpay);
		Screens.answerDialog(null, "同意");
	}

	@Test
	public void buyWithCouponsMovesBalanceAndRaisedAmount() throws Exception {
		State state = standIn.state();
		State.User u = Screens.logIn(state);
		State.Product house = state.products.get(0);
		final DeductibleCouponPayFragment pay = order(house, "5000");
		// 满5000减50 is applied, and the 1% interest coupon is picked
		assertTrue(waitFor(() -> "4950.00".equals(pay.binding.tvPayAmount.getText().toString())));
		// the deductible coupon row lists the user's coupons
		Screens.click(pay.binding.rlDeductibleCoupon);
		View coupons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		assertTrue(Screens.texts(Screens.laidOut((RecyclerView) coupons.findViewById(R.id.list_deductible_coupon))).contains("满5000减50"));
		final GridView grid = pay.binding.gridView;
		assertTrue(waitFor(() -> grid.getChildCount() == 1));
		grid.getChildAt(0).findViewById(R.id.cb).performClick();
		pay(pay);
		assertTrue(waitFor(() -> Screens.next() != null || state.orders.size() > 1));

		State.Order o = state.orders.get(state.orders.size() - 1);
		assertEquals(5050, u.cash, 0.001);
		assertEquals(123400 + 5000, house.real_collect_count, 0.001);
		assertEquals(5000, o.amount, 0.001);
		assertEquals(5000 * 0.115 * 90 / 365, o.expected_interest, 0.001);
		assertEquals("paid", o.status);
	}

	/** An interest coupon ticked and then unticked in the grid is not sent with the order. */
	@Test
	public void untickedInterestCouponIsNotSent() throws Exception {
		State state = standIn.state();
		Screens.logIn(state);
		final DeductibleCouponPayFragment pay = order(state.products.get(0), "5000");
		assertTrue(waitFor(() -> "4950.00".equals(pay.binding.tvPayAmount.getText().toString())));
		final GridView grid = pay.binding.gridView;
		assertTrue(waitFor(() -> grid.getChildCount() == 1));
		grid.getChildAt(0).findViewById(R.id.cb).performClick();
		grid.getChildAt(0).findViewById(R.id.cb).performClick();
		pay(pay);
		assertTrue(waitFor(() -> state.orders.size() > 1));
		State.Order o = state.orders.get(state.orders.size() - 1);
		assertEquals("", o.interest_coupon_ids);
		assertEquals(5000 * 0.105 * 90 / 365, o.expected_interest, 0.001);
	}

	@Test
	public void paymentResultAndRedPacket() throws Exception {
		State state = standIn.state();
		Screens.logIn(state);
		DeductibleCouponPayFragment pay = order(state.products.get(0), "5000");
		assertTrue(waitFor(() -> "4950.00".equals(pay.binding.tvPayAmount.getText().toString())));
		pay(pay);
		final QedPayResultFragment result = Screens.top(awaitNext());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertTrue(waitFor(() -> "购买成功".equals(result.binding.tvPayStatus.getText().toString())));
		assertEquals("5000.00", result.binding.investAmount.getText().toString());
		assertTrue("red packet shown", waitFor(() -> result.binding.imgPayLucky.getVisibility() == View.VISIBLE));
	}

	@Test
	public void shortBalanceOpensTheMissingAmount() throws Exception {
		State state = standIn.state();
		Screens.logIn(state).cash = 1000;
		DeductibleCouponPayFragment pay = order(state.products.get(0), "5000");
		assertTrue(waitFor(() -> "4950.00".equals(pay.binding.tvPayAmount.getText().toString())));
		pay(pay);
		QedPayMissingAmountFragment missing = Screens.top(awaitNext());
		assertEquals("5000.00", missing.binding.payMissingamount.getText().toString());
		State.Order o = state.orders.get(state.orders.size() - 1);
		assertEquals("unpaid", o.status);
		assertEquals(1000, state.userByPhone(State.DEMO_PHONE).cash, 0.001);
	}

	/** Steps and minimum (the screen's check, then the stand-in's), and a product sold out meanwhile. */
	@Test
	public void stepsMinimumAndSoldOut() throws Exception {
		State state = standIn.state();
		Screens.logIn(state);
		State.Product house = state.products.get(0);
		house.min_loan = 1000;
		DeductibleCouponPayFragment pay = order(house, "1050");
		Screens.click(pay.binding.btnOrderpay);
		assertTrue(waitFor(() -> Screens.dialogText().contains("输入的金额必须是100的倍数")));

		final DeductibleCouponPayFragment low = order(house, "500");
		assertTrue(waitFor(() -> "500".equals(low.binding.tvPayAmount.getText().toString())));
		pay(low);
		assertTrue(waitFor(() -> Screens.dialogText().contains("投资金额不能少于1000.00元")));

		final DeductibleCouponPayFragment late = order(house, "2000");
		assertTrue(waitFor(() -> "2000".equals(late.binding.tvPayAmount.getText().toString())));
		house.real_collect_count = house.collect_count;
		house.product_states_id = "2";
		house.product_states = "已满标";
		pay(late);
		assertTrue(waitFor(() -> Screens.dialogText().contains("该项目已满标，请选择其他项目")));
		assertEquals(1, state.orders.size());
	}

	/** An amount with a leading zero, as left by deleting the first digit of "505", empties the field. */
	@Test
	public void leadingZeroAmountIsCleared() throws Exception {
		State state = standIn.state();
		Screens.logIn(state);
		EditText amount = orderScreen(state.products.get(0)).findViewById(R.id.et_invest_amount);
		amount.setText("05");
		assertEquals("", amount.getText().toString());
	}

	private static Activity awaitNext() throws Exception {
		final Activity[] next = new Activity[1];
		assertTrue(waitFor(() -> (next[0] = Screens.next()) != null));
		return next[0];
	}
}

package com.quatefen.qed.base;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.fragment.project.QedExprojectFragment;
import com.quatefen.qed.fragment.project.QedPayResultFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.State;

/**
 * Binding a cash coupon from a scan result: the page shows the code out of the scanned link, and its
 * button opens the experience-gold page with that code, which invests the coupon's value.
 */
@RunWith(RobolectricTestRunner.class)
public class BondCashActivityTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void scannedCouponIsInvestedOnTheExperiencePage() throws Exception {
		State state = standIn.state();
		State.Coupon gold = state.coupons.get(2);
		Screens.signIn(State.DEMO_PHONE, State.DEMO_PASSWORD);
		Intent scan = new Intent(RuntimeEnvironment.getApplication(), BondCashActivity.class)
				.putExtra("result", "http://native.lender.example/cash?cash_coupon_code=" + gold.coupon_number);
		BondCashActivity bond = Screens.open(BondCashActivity.class, scan);
		assertEquals(gold.coupon_number, Screens.text(bond, R.id.cash_code));

		Screens.click(bond.findViewById(R.id.qed_btn_bond));
		final Activity exp = Screens.next(QedExprojectFragment.class);
		final TextView code = (TextView) exp.findViewById(R.id.tv_exp_code);
		Screens.until("the coupon", () -> gold.coupon_number.equals(code.getText().toString()));
		Screens.click(exp.findViewById(R.id.btn_expay));
		Screens.until("the experience order", () -> exp.isFinishing());
		Screens.next(QedPayResultFragment.class);

		State.Order o = state.orders.get(state.orders.size() - 1);
		assertEquals(state.products.get(5).id, o.product_id);
		assertEquals(gold.face_value, o.amount, 0.001);
		assertEquals("2", gold.status);
	}
}

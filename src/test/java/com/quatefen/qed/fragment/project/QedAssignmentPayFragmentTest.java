package com.quatefen.qed.fragment.project;

import static com.quatefen.qed.fragment.project.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.quatefen.qed.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.State;

/** Buying a transferred debt from its detail: the buyer pays, the seller is paid less the fee, the transfer is sold. */
@RunWith(RobolectricTestRunner.class)
public class QedAssignmentPayFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void buyTransferredDebt() throws Exception {
		State state = standIn.state();
		State.User buyer = Screens.login(state);
		State.Transfer t = state.transfers.get(0);
		State.User seller = state.user(t.seller_id);
		Bundle b = new Bundle();
		b.putString("product_id", t.product_id);
		b.putString("transfer_id", t.id);
		b.putString("product_name", state.product(t.product_id).product_name);
		b.putString("isTransfer", "0");
		final QedInvestDetailFragment detail = Screens.fragment(Screens.start(QedInvestDetailFragment.class, b));
		assertTrue(await(() -> "购买".equals(detail.binding.btnDetailBuy.getText().toString())));
		detail.binding.btnDetailBuy.performClick();

		QedAssignmentPayFragment pay = Screens.fragment(Screens.follow());
		double price = Double.parseDouble(pay.binding.tvTransferAmount.getText().toString());
		assertTrue("price holds the interest earned so far", price > t.transfer_amount);
		pay.binding.btnAssignpay.performClick();
		Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
		assertTrue(await(() -> "1".equals(t.transfer_status)));

		assertEquals(10000 - price, buyer.cash, 0.001);
		assertEquals(price - t.transfer_fee, seller.cash, 0.001);
		assertEquals("transferred", state.order(t.order_id).status);
		assertTrue(await(() -> Screens.follow() != null));
	}
}

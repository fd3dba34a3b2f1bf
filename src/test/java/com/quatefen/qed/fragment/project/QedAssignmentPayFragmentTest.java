package com.quatefen.qed.fragment.project;

import static com.quatefen.qed.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.State;

/** Buying a transferred debt from its detail: the buyer pays, the seller is paid less the fee, the transfer is sold. */
@RunWith(RobolectricTestRunner.class)
public class QedAssignmentPayFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void buyTransferredDebt() throws Exception {
		State state = standIn.state();
		State.User buyer = Screens.logIn(state);
		State.Transfer t = state.transfers.get(0);
		State.User seller = state.user(t.seller_id);
		Bundle b = new Bundle();
		b.putString("product_id", t.product_id);
		b.putString("transfer_id", t.id);
		b.putString("product_name", state.product(t.product_id).product_name);
		b.putString("isTransfer", "0");
		final QedInvestDetailFragment detail = Screens.top(Screens.openFragment(QedInvestDetailFragment.class, b));
		assertTrue(waitFor(() -> "购买".equals(detail.binding.btnDetailBuy.getText().toString())));
		detail.binding.btnDetailBuy.performClick();

		QedAssignmentPayFragment pay = Screens.top(Screens.next());
		double price = Double.parseDouble(pay.binding.tvTransferAmount.getText().toString());
		assertTrue("price holds the interest earned so far", price > t.transfer_amount);
		Screens.click(pay.binding.btnAssignpay);
		Screens.answerDialog(null, "同意");
		assertTrue(waitFor(() -> "1".equals(t.transfer_status)));

		assertEquals(10000 - price, buyer.cash, 0.001);
		assertEquals(price - t.transfer_fee, seller.cash, 0.001);
		assertEquals("transferred", state.order(t.order_id).status);
		assertTrue(waitFor(() -> Screens.next() != null));
	}
}

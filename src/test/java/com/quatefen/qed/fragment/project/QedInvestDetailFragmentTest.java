package com.quatefen.qed.fragment.project;

import static com.quatefen.qed.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.quatefen.qed.R;
import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.ui.EditableInfoBar.ClsEditTextView;
import com.quatefen.qed.databinding.QedInvestDetailLayoutBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.State;

/** Project detail: what is left to raise, the investor list, the repayment plan, the earnings calculator. */
@RunWith(RobolectricTestRunner.class)
public class QedInvestDetailFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	static QedInvestDetailFragment open(State.Product p) throws Exception {
		Bundle b = new Bundle();
		b.putString("product_id", p.id);
		b.putString("product_name", p.product_name);
		b.putString("isTransfer", "1");
		final QedInvestDetailFragment detail = Screens.top(Screens.openFragment(QedInvestDetailFragment.class, b));
		assertTrue(waitFor(() -> detail.binding.investDetailProductname.getText().toString().equals(p.product_name)));
		return detail;
	}

	@Test
	public void detailWithInvestorsAndRepayPlan() throws Exception {
		final QedInvestDetailLayoutBinding detail = open(standIn.state().products.get(0)).binding;
		assertEquals("37.66", detail.investDetailAvailable.getText().toString());
		assertEquals("立即购买", detail.btnDetailBuy.getText().toString());

		detail.tvInvestor.performClick();
		assertTrue(waitFor(() -> "1笔".equals(detail.investCount.getText().toString())));
		assertEquals("100.00%", detail.maxFirstInvest.getText().toString());

		detail.tvRepayPlan.performClick();
		final RecyclerView plan = detail.listPlan;
		assertTrue("90 days repay in three months", waitFor(() -> plan.getAdapter() != null && plan.getAdapter().getItemCount() == 3));
	}

	@Test
	public void earningsCalculator() throws Exception {
		QedInvestDetailFragment detail = open(standIn.state().products.get(0));
		detail.getActivity().findViewById(R.id.right).performClick();
		Activity earnings = Screens.next();
		((ClsEditTextView) earnings.findViewById(R.id.ed_money)).getEditView().setText("10000");
		// 10000 at 10.5 % for 90 days, and the 20 yuan off for 10000 over 30 days or more
		assertEquals("258.90", Screens.text(earnings, R.id.investment_amount));
		assertEquals("278.90", Screens.text(earnings, R.id.earning_amount));
	}

	@Test
	public void soldOutProjectCannotBeBought() throws Exception {
		QedInvestDetailLayoutBinding detail = open(standIn.state().products.get(3)).binding;
		assertEquals("募资结束", detail.btnDetailBuy.getText().toString());
		assertFalse(detail.btnDetailBuy.isEnabled());
	}
}

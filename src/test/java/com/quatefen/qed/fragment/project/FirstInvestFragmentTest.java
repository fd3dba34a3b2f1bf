package com.quatefen.qed.fragment.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.State;

/**
 * Buying a newbie project from its detail: the amount is the project's minimum, the earnings come
 * from its rate, and paying moves the balance and the raised amount and opens the result.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstInvestFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void buyANewbieProject() throws Exception {
		State state = standIn.state();
		State.Product newbie = state.products.get(4);
		Screens.signIn(State.DEMO_PHONE, State.DEMO_PASSWORD);
		Bundle b = new Bundle();
		b.putString("isTransfer", "2");
		b.putString("product_id", newbie.id);
		b.putString("product_name", newbie.product_name);
		final Activity detail = Screens.openFragment(QedInvestDetailFragment.class, b);
		assertTrue(Screens.waitFor(() -> "30".equals(text(detail, R.id.first_invest_time))));
		Screens.click(((QedInvestDetailFragment) ((FragmentActivity) detail).getSupportFragmentManager()
				.getFragments().get(0)).binding.btnDetailBuy);

		final Activity order = Screens.next();
		assertEquals("1,000", text(order, R.id.first_tv_exp_amount));
		assertTrue(Screens.waitFor(() -> "9.86元".equals(text(order, R.id.first_exp_earning_expect))));
		Screens.click(order.findViewById(R.id.first_btn_expay));
		assertTrue("not paid", Screens.waitFor(() -> state.orders.size() == 2));

		State.Order o = state.orders.get(1);
		assertEquals(newbie.id, o.product_id);
		assertEquals(1000, o.amount, 0.001);
		assertEquals("paid", o.status);
		assertEquals(9000, state.userByPhone(State.DEMO_PHONE).cash, 0.001);
		assertEquals(21000, newbie.real_collect_count, 0.001);
		assertTrue(Screens.waitFor(() -> order.isFinishing()));
		Activity result = Screens.next();
		assertTrue(((FragmentActivity) result).getSupportFragmentManager().getFragments().get(0) instanceof QedPayResultFragment);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}
}

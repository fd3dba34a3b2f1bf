package com.quatefen.qed.fragment.asset.assetMyInvest;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.quatefen.qed.Screens;
import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.State;

/** My investments lists the user's orders from the stand-in; the "transferable" filter keeps the house loan only. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class AssetMyInvestAssignListFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void listsOrdersAndFiltersTransferable() throws Exception {
		State state = standIn.state();
		order(state, state.products.get(0), "repaying");
		order(state, state.products.get(4), "paid");
		Screens.logInWithAssets();
		Activity mine = Screens.openFragment(AssetMyInvestAssignListFragment.class, new Bundle());
		Screens.until("orders", () -> Screens.shows(mine, "房易贷QF2024001") && Screens.shows(mine, "新手专享QX2024001"));

		Screens.click(Screens.menu(mine).findViewById(R.id.exit_sort));
		Screens.until("transferable only", () -> !Screens.shows(mine, "新手专享QX2024001"));
		assertTrue(Screens.shows(mine, "房易贷QF2024001"));
	}

	/** A demo-user order of 1000 on the product, paid ten days ago unless unpaid. */
	static State.Order order(State state, State.Product p, String status) {
		State.Order o = new State.Order();
		o.id = state.nextId();
		o.user_id = state.userByPhone(State.DEMO_PHONE).id;
		o.product_id = p.id;
		o.amount = 1000;
		o.status = status;
		o.create_time = System.currentTimeMillis() - 10L * 24 * 3600 * 1000;
		o.pay_time = "unpaid".equals(status) ? 0 : o.create_time;
		state.orders.add(o);
		return o;
	}
}

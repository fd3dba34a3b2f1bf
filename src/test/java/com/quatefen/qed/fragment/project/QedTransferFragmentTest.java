package com.quatefen.qed.fragment.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.activity.LoginActivity;
import com.quatefen.qed.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.State;

/**
 * The transfer market lists the transfers on sale; a row opens the transfer's detail, the title
 * opens the transfer notes and, for a logged-out user, "I want to transfer" asks for login.
 */
@RunWith(RobolectricTestRunner.class)
public class QedTransferFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void listsTransfersOnSale() throws Exception {
		State.Transfer t = standIn.state().transfers.get(0);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Screens.click(main.findViewById(R.id.foot_bar_im));
		View invest = QedInvestCarFragmentTest.investTab(main);
		Screens.click(invest.findViewById(R.id.rl_assign));
		final RecyclerView rows = (RecyclerView) invest.findViewById(R.id.list_assign);
		assertTrue("no transfers listed", Screens.waitFor(() -> rows.getChildCount() > 0));
		assertEquals(1, rows.getAdapter().getItemCount());
		assertTrue(Screens.waitFor(() -> "转让中".equals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_assign_state)).getText().toString())));

		Screens.click(rows.getChildAt(0));
		Intent detail = next();
		Bundle args = detail.getBundleExtra("KEY_FRAGMENT_ARGS");
		assertEquals(QedInvestDetailFragment.class.getCanonicalName(), detail.getStringExtra("KEY_FRAGMENT_CLASS"));
		assertEquals(t.id, args.getString("transfer_id"));
		assertEquals(t.product_id, args.getString("product_id"));
		assertEquals("0", args.getString("isTransfer"));

		Screens.click(invest.findViewById(R.id.left));
		Intent notes = next();
		assertEquals("http://native.app.example/3.6.1/events/transfer  ", notes.getStringExtra("url"));
		assertEquals("转让说明", notes.getStringExtra("title"));

		Screens.click(invest.findViewById(R.id.right));
		assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
	}

	private static Intent next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}
}

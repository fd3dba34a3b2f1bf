package com.quatefen.qed.fragment.asset.asset_title_fragment.detail;

import static org.junit.Assert.assertFalse;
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

/** The statement lists this month's lines of the stand-in's bills; the type menu narrows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class TotalassetsDetailFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void listsThisMonthAndFiltersByType() throws Exception {
		State state = standIn.state();
		long now = System.currentTimeMillis();
		bill(state, "101098", "充值", 512, now);
		bill(state, "101099", "提现", -256, now);
		bill(state, "101098", "充值", 128, now - 400L * 24 * 3600 * 1000);
		Screens.logInWithAssets();
		Activity statement = Screens.openFragment(TotalassetsDetailFragment.class, new Bundle());
		Screens.until("bills", () -> Screens.shows(statement, "512.00") && Screens.shows(statement, "-256.00"));
		assertFalse(Screens.shows(statement, "128.00"));

		Screens.click(Screens.menu(statement).findViewById(R.id.select_cash_out));
		Screens.until("withdrawals only", () -> !Screens.shows(statement, "512.00"));
		assertTrue(Screens.shows(statement, "-256.00"));
	}

	private static void bill(State state, String type, String name, double amount, long time) {
		State.Bill b = new State.Bill();
		b.id = state.nextId();
		b.user_id = state.userByPhone(State.DEMO_PHONE).id;
		b.account_type_id = type;
		b.account_type_name = name;
		b.amount = amount;
		b.create_time = time;
		state.bills.add(b);
	}
}

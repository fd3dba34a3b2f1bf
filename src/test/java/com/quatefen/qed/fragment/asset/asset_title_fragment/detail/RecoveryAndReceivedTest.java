package com.quatefen.qed.fragment.asset.asset_title_fragment.detail;

import android.app.Activity;
import android.os.Bundle;

import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.State;

/** The summary's expected-recovery and received pages show what the stand-in computes from the orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class RecoveryAndReceivedTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void expectedRecoveryShowsTheHoldingsInterest() throws Exception {
		order("repaying", 25.89, 0, 0);
		Screens.logInWithAssets();
		Activity expected = Screens.openFragment(AmountReceivedFragment.class, new Bundle());
		Screens.until("expected", () -> Screens.shows(expected, "25.89") && Screens.shows(expected, "房易贷QF2024001"));
	}

	@Test
	public void receivedShowsPrincipalAndInterestPaidBack() throws Exception {
		order("done", 25.89, 1000, 12.34);
		Screens.logInWithAssets();
		Activity received = Screens.openFragment(ExpectedRecoveryAmountFragment.class, new Bundle());
		Screens.until("received", () -> Screens.shows(received, "12.34") && Screens.shows(received, "房易贷QF2024001"));
	}

	private void order(String status, double interest, double principalBack, double interestBack) {
		State state = standIn.state();
		State.Order o = new State.Order();
		o.id = state.nextId();
		o.user_id = state.userByPhone(State.DEMO_PHONE).id;
		o.product_id = state.products.get(0).id;
		o.amount = 1000;
		o.status = status;
		o.expected_interest = interest;
		o.received_principal = principalBack;
		o.received_interest = interestBack;
		o.create_time = System.currentTimeMillis();
		o.pay_time = o.create_time;
		state.orders.add(o);
	}
}

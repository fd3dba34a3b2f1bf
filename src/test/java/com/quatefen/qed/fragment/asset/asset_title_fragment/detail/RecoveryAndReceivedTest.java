package com.quatefen.qed.fragment.asset.asset_title_fragment.detail;

import android.app.Activity;
import android.os.Bundle;

import com.quatefen.qed.Jobs;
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
		Jobs.login();
		Activity expected = Jobs.open(AmountReceivedFragment.class, new Bundle());
		Jobs.until("expected", () -> Jobs.shows(expected, "25.89") && Jobs.shows(expected, "房易贷QF2024001"));
	}

	@Test
	public void receivedShowsPrincipalAndInterestPaidBack() throws Exception {
		order("done", 25.89, 1000, 12.34);
		Jobs.login();
		Activity received = Jobs.open(ExpectedRecoveryAmountFragment.class, new Bundle());
		Jobs.until("received", () -> Jobs.shows(received, "12.34") && Jobs.shows(received, "房易贷QF2024001"));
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

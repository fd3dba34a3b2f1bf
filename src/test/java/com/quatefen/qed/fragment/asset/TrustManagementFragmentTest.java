package com.quatefen.qed.fragment.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quatefen.qed.R;
import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.fragment.h5JsFargment.common.H5UserActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.State;

/** The entrust form, with the yield and period picked on their pickers, is sent and opens the success page. */
@RunWith(RobolectricTestRunner.class)
public class TrustManagementFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();


	@Test
	public void pickedYieldAndPeriodReachTheServer() throws Exception {
		Screens.signIn(State.DEMO_PHONE, State.DEMO_PASSWORD);
		Activity form = Screens.openFragment(TrustManagementFragment.class, new Bundle());
		Screens.type(form.findViewById(R.id.Entrust_the_sum), "500");
		Screens.click(form.findViewById(R.id.earnings));
		Screens.tap(form, "12%-18%");
		Screens.until("the form again", () -> Screens.shows(form, "12%-18%") && Screens.shows(form, "委托金额"));
		Screens.click(form.findViewById(R.id.Period));
		Screens.tap(form, "6个月");
		Screens.until("the form again", () -> Screens.shows(form, "6个月") && Screens.shows(form, "委托金额"));
		Screens.click(form.findViewById(R.id.bt_commit));

		Screens.until("the result page", () -> form.isFinishing());
		Intent page = shadowOf(form).getNextStartedActivity();
		assertEquals(H5UserActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("委托成功", page.getStringExtra("title"));
		assertTrue(page.getStringExtra("url").endsWith("/view/delegateSuccess/delegateSuccess.php"));
		State.LoanApplication sent = standIn.state().loanApplications.get(standIn.state().loanApplications.size() - 1);
		assertEquals("entrust", sent.kind);
		assertEquals("王小明|13800138000|500|12%-18%|6个月", String.join("|", sent.fields.values()));
	}
}

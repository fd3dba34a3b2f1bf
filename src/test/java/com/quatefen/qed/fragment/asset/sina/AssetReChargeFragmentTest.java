package com.quatefen.qed.fragment.asset.sina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.quatefen.qed.Screens;
import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.State;

/** Recharging 500 with the SMS code the stand-in sent adds it to the balance; the result page says so. */
@RunWith(RobolectricTestRunner.class)
public class AssetReChargeFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void rechargeWithTheSmsCodeAddsToTheBalance() throws Exception {
		final State state = standIn.state();
		Screens.boundCard(state);
		Screens.logInWithAssets();
		final Activity recharge = Screens.openFragment(AssetReChargeFragment.class, new Bundle());
		// an amount with a leading zero is cleared, not crashed on
		((EditText) recharge.findViewById(R.id.credit)).setText("05");
		assertEquals("", Screens.text(recharge, R.id.credit));
		((EditText) recharge.findViewById(R.id.credit)).setText("500");
		Screens.tap(recharge, "获取验证码");
		Screens.until("SMS code", () -> state.smsCodes.containsKey(State.DEMO_PHONE));
		Screens.until("deposit", () -> recharge.findViewById(R.id.confirm_commit).hasOnClickListeners());
		((EditText) recharge.findViewById(R.id.card_phone_code)).setText(state.smsCodes.get(State.DEMO_PHONE));
		Screens.click(recharge.findViewById(R.id.confirm_commit));

		Activity result = Screens.next(AssetRechargeStuatsfragment.class);
		assertEquals(10500, state.userByPhone(State.DEMO_PHONE).cash, 0.001);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		Screens.until("result", () -> Screens.shows(result, "充值成功"));
		assertTrue(Screens.shows(result, "500.00"));
	}
}

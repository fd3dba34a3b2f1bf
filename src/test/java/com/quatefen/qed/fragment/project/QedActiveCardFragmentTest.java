package com.quatefen.qed.fragment.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.quatefen.qed.R;
import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.State;

/** Activating an interest-rate coupon by its code gives it to the user; an unknown code is refused. */
@RunWith(RobolectricTestRunner.class)
public class QedActiveCardFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void activateACouponCode() throws Exception {
		State state = standIn.state();
		State.Coupon c = new State.Coupon();
		c.id = state.nextId();
		c.user_id = "";
		c.kind = "rate";
		c.coupon_number = "RATE2024";
		c.face_value = 0.5;
		c.status = "0";
		c.expire_time = System.currentTimeMillis() + 86400000L;
		state.coupons.add(c);
		Screens.signIn(State.DEMO_PHONE, State.DEMO_PASSWORD);
		final Activity screen = Screens.openFragment(QedActiveCardFragment.class, new Bundle());

		Screens.type(screen.findViewById(R.id.et_coupon), "NOSUCH");
		Screens.click(screen.findViewById(R.id.btn_active));
		assertTrue(Screens.waitFor(() -> "券码不存在".equals(ShadowToast.getTextOfLatestToast())));

		Screens.type(screen.findViewById(R.id.et_coupon), " rate2024 ");
		Screens.click(screen.findViewById(R.id.btn_active));
		assertTrue("screen still open", Screens.waitFor(() -> screen.isFinishing()));
		assertEquals(state.userByPhone(State.DEMO_PHONE).id, c.user_id);
		assertEquals("1", c.status);
	}
}

package com.quatefen.qed.fragment.personal;

import static com.quatefen.qed.Screens.click;
import static com.quatefen.qed.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.quatefen.qed.R;
import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.activity.MainActivity;
import com.quatefen.qed.utils.ThreadPoolForQed;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.State;

/** Booking an offline event, opened for an event as its H5 page opens it. */
@RunWith(RobolectricTestRunner.class)
public class BTL_EventFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	private static Activity form(String name, String phone, String people) throws Exception {
		Bundle args = new Bundle();
		args.putString("actid", "301");
		Activity form = Screens.openFragment(BTL_EventFragment.class, args);
		type(form.findViewById(R.id.user_name), name);
		type(form.findViewById(R.id.user_telephone), phone);
		type(form.findViewById(R.id.earnings), people);
		click(form.findViewById(R.id.bt_commit));
		return form;
	}

	/** The app's request threads have nothing running (the screen shows nothing when the booking is taken). */
	private static boolean requestsDone() throws Exception {
		Field pool = ThreadPoolForQed.class.getDeclaredField("mExecutor");
		pool.setAccessible(true);
		return ((ThreadPoolExecutor) pool.get(ThreadPoolForQed.getInstance())).getActiveCount() == 0;
	}

	@Test
	public void bookingReachesTheServerAndHomeOpens() throws Exception {
		Screens.signIn(State.DEMO_PHONE, State.DEMO_PASSWORD);
		Activity form = form("张三", "13900139000", "3");
		Screens.until("the answer", () -> !standIn.state().eventBookings.isEmpty() && requestsDone());
		State.EventBooking booking = standIn.state().eventBookings.get(0);
		assertEquals("张三 13900139000 301 3", booking.user_name + " " + booking.telephone + " "
				+ booking.activity_id + " " + booking.join_num);
		assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aRefusalThatComesAfterTheFormClosedIsDropped() throws Exception {
		Bundle args = new Bundle();
		args.putString("actid", "");
		GenericFragmentActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), BTL_EventFragment.class, args);
		ActivityController<GenericFragmentActivity> shown = Robolectric.buildActivity(GenericFragmentActivity.class,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
		type(shown.get().findViewById(R.id.user_name), "张三");
		type(shown.get().findViewById(R.id.user_telephone), "13900139000");
		type(shown.get().findViewById(R.id.earnings), "3");
		click(shown.get().findViewById(R.id.bt_commit));
		shown.pause().stop().destroy();
		Screens.until("the refusal", BTL_EventFragmentTest::requestsDone);
		assertTrue(standIn.state().eventBookings.isEmpty());
	}

	@Test
	public void aRefusedBookingStaysOnTheFormWithTheServersMessage() throws Exception {
		Activity form = form("张三", "1390013", "3");
		Screens.until("the refusal", () -> Screens.dialogText().contains("正确的手机号"));
		assertNull(shadowOf(form).getNextStartedActivity());
	}

	@Test
	public void emptyNameGetsTheScreensMessageAndNothingIsSent() throws Exception {
		Activity form = form("", "13900139000", "3");
		Screens.until("the message", () -> Screens.dialogText().contains("请填写您的真实姓名"));
		assertTrue(standIn.state().eventBookings.isEmpty());
		assertNull(shadowOf(form).getNextStartedActivity());
	}
}

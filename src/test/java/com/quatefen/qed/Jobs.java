package com.quatefen.qed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.utils.Utils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.State;

/** Steps the asset and bank-card job tests share: log in, open a screen, wait, find what shows. */
public final class Jobs {

	private Jobs() {
	}

	/** Runs the main looper until cond holds, for 10 s at most. */
	public static void until(String what, Callable<Boolean> cond) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!cond.call()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(10);
		}
	}

	/** Logs the demo user in through the app's request helper and stores its assets. */
	public static void login() throws Exception {
		final Activity app = Robolectric.buildActivity(Activity.class).setup().get();
		new HttpRequestUtils().DoLogin(State.DEMO_PHONE, State.DEMO_PASSWORD, null);
		until("login", () -> Utils.getToken(app) != null && Utils.getLevelInfo(app).getUser_level_id() != null);
		new HttpRequestUtils().GetAsset(null, Utils.getUserId(app), Utils.getToken(app));
		until("assets", () -> !Utils.isNullAssets(app));
	}

	/** Gives the demo user a bound ICBC card, as the binding job leaves it. */
	public static State.BankCard boundCard(State state) {
		State.BankCard card = new State.BankCard();
		card.id = state.nextId();
		card.user_id = state.userByPhone(State.DEMO_PHONE).id;
		card.bank_name = "中国工商银行";
		card.bank_char_code = "ICBC";
		card.account_info = "6222020200001234";
		card.subbranch_name = "中国工商银行北京东城区支行";
		card.province = "北京市";
		card.city = "北京市";
		card.phone = State.DEMO_PHONE;
		card.is_verified = "Y";
		state.bankCards.add(card);
		return card;
	}

	/** Opens a fragment the way GenericFragmentActivity.start does. */
	public static Activity open(Class<?> fragment, Bundle args) {
		Intent it = new Intent(RuntimeEnvironment.getApplication(), GenericFragmentActivity.class);
		it.putExtra("KEY_FRAGMENT_CLASS", fragment.getCanonicalName());
		it.putExtra("KEY_FRAGMENT_ARGS", args);
		Activity a = Robolectric.buildActivity(GenericFragmentActivity.class, it).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return a;
	}

	/** Waits for the activity to start another screen and opens it; null args keep the intent's. */
	public static Activity next(Activity from, Class<?> fragment) throws Exception {
		final Intent[] started = new Intent[1];
		until(fragment.getSimpleName(), () -> {
			Intent it = shadowOf(from).getNextStartedActivity();
			if (it != null && fragment.getCanonicalName().equals(it.getStringExtra("KEY_FRAGMENT_CLASS"))) {
				started[0] = it;
			}
			return started[0] != null;
		});
		return open(fragment, started[0].getBundleExtra("KEY_FRAGMENT_ARGS"));
	}

	/** The shown view (in the activity or an open dialog) whose text is text, or null. */
	public static View find(Activity a, String text) {
		return find(a, text, true, false);
	}

	/** True when a shown text (in the activity or an open dialog) contains text. */
	public static boolean shows(Activity a, String text) {
		return find(a, text, false, false) != null;
	}

	private static View find(Activity a, String text, boolean exact, boolean clickable) {
		List<View> roots = new ArrayList<View>();
		roots.add(a.getWindow().getDecorView());
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d.isShowing()) {
				roots.add(d.getWindow().getDecorView());
			}
		}
		for (View root : roots) {
			View v = find(root, text, exact, clickable);
			if (v != null) {
				return v;
			}
		}
		return null;
	}

	private static View find(View v, String text, boolean exact, boolean clickable) {
		String shown = v instanceof TextView && v.isShown() ? ((TextView) v).getText().toString() : null;
		if (shown != null && (exact ? shown.equals(text) : shown.contains(text)) && (!clickable || v.hasOnClickListeners())) {
			return v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = find(((ViewGroup) v).getChildAt(i), text, exact, clickable);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Waits until text shows and taps it (a view with a click listener first). */
	public static void tap(final Activity a, final String text) throws Exception {
		until(text, () -> find(a, text) != null);
		View v = find(a, text, true, true);
		for (View c = v == null ? find(a, text) : v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
			if (c.hasOnClickListeners()) {
				click(c);
				return;
			}
			if (c.getParent() instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) c.getParent();
				int position = list.getPositionForView(c);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
				Thread.sleep(600);
				list.performItemClick(c, position, list.getItemIdAtPosition(position));
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		click(find(a, text));
	}

	/** Taps the navigation bar's right button and answers the menu it pops up. */
	public static View menu(Activity a) throws InterruptedException {
		click(((ViewGroup) a.findViewById(R.id.navigation)).getChildAt(1));
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}

	/** Taps a view a second after the last tap (the app ignores quick double taps). */
	public static void click(View v) throws InterruptedException {
		assertNotNull(v);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Thread.sleep(600);
		v.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}

package com.quatefen.qed.fragment.project;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.db.Dao.UserDao;
import com.quatefen.qed.db.model.User;
import com.quatefen.qed.utils.GsonUtil;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.State;

/** What the invest tests share: a logged-in demo user, a screen as the app starts it, waiting for replies. */
final class Screens {

	/** Logs the demo user in at the stand-in and stores the row the login screen would store. */
	static State.User login(State state) throws Exception {
		State.User u = state.userByPhone(State.DEMO_PHONE);
		state.login(u);
		JSONObject row = new JSONObject().put("id", u.id).put("token", u.token).put("telephone", u.telephone)
				.put("real_name", u.realName).put("identity_card", u.identityCard).put("user_name", u.telephone);
		new UserDao(RuntimeEnvironment.getApplication()).add(GsonUtil.stringToObject(row.toString(), User.class));
		return u;
	}

	/** The screen GenericFragmentActivity.start(activity, type, args) opens. */
	static GenericFragmentActivity start(Class<? extends Fragment> type, Bundle args) {
		Intent it = new Intent(RuntimeEnvironment.getApplication(), GenericFragmentActivity.class);
		it.putExtra("KEY_FRAGMENT_CLASS", type.getCanonicalName());
		it.putExtra("KEY_FRAGMENT_ARGS", args);
		return Robolectric.buildActivity(GenericFragmentActivity.class, it).setup().get();
	}

	/** Runs the main looper until the condition holds (10 s at most); the last check decides. */
	static boolean await(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (condition.call()) {
				return true;
			}
			Thread.sleep(10);
		}
		return condition.call();
	}

	/** Clicks the first shown view whose text is the given one under root; false when there is none. */
	static boolean click(View root, String text) {
		View v = find(root, text);
		return v != null && v.performClick();
	}

	/** The first shown view under root whose text is the given one, or null. */
	static View find(View root, String text) {
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
			return root;
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			View v = find(((ViewGroup) root).getChildAt(i), text);
			if (v != null) {
				return v;
			}
		}
		return null;
	}

	/** The text of the view with the id, "" when there is none. */
	static String text(Activity activity, int id) {
		View v = activity.findViewById(id);
		return v instanceof TextView ? ((TextView) v).getText().toString() : "";
	}

	/** The screen the app started last, opened as the app would open it; null when none. */
	static Activity follow() {
		Intent it = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (it == null) {
			return null;
		}
		try {
			return Robolectric.buildActivity(Class.forName(it.getComponent().getClassName()).asSubclass(Activity.class), it)
					.setup().get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The fragment a GenericFragmentActivity shows. */
	@SuppressWarnings("unchecked")
	static <T extends Fragment> T fragment(Activity activity) {
		return (T) ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
	}

	/** The next screen the app started, or null. */
	static Intent next() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}
}

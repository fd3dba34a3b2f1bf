package com.quatefen.qed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.db.Dao.UserDao;
import com.quatefen.qed.db.model.User;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.State;

/** Steps the job tests share: a logged-in demo user, opening screens, waiting, picking a picture. */
public class JobHelp {

	/** The demo user logged in: a token from the stand-in and the user row login stores. */
	public static State.User logIn(State state) {
		State.User u = state.userByPhone(State.DEMO_PHONE);
		User row = new User();
		row.setId(u.id);
		row.setToken(state.login(u));
		row.setTelephone(u.telephone);
		row.setReal_name(u.realName);
		row.setIdentity_card(u.identityCard);
		row.setUser_account_tid(u.accountTid);
		new UserDao(RuntimeEnvironment.getApplication()).add(row);
		return u;
	}

	/** The screen the app opens with GenericFragmentActivity.start(fragment, args). */
	public static Activity open(Class<?> fragment, Bundle args) {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		GenericFragmentActivity.start(host, fragment, args);
		return follow(host);
	}

	/** Builds the activity the given one started last. */
	public static Activity follow(Activity from) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing started from " + from, next);
		try {
			return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
					.asSubclass(Activity.class), next).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Runs the main looper until the condition holds (answers come from worker threads). */
	public static void idleUntil(String what, Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.call()) {
				return;
			}
			Thread.sleep(10);
		}
		assertTrue("timed out waiting: " + what, done.call());
	}

	/** Taps the photo slot, takes "from the album" and returns a picture of at least size bytes. */
	public static File pick(Activity activity, View slot, int size) throws Exception {
		slot.performClick();
		AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(chooser).clickOnItem(1);
		Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
		File file = new File(activity.getCacheDir(), "picked-" + System.nanoTime() + ".jpg");
		FileOutputStream out = new FileOutputStream(file);
		Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.write(new byte[Math.max(0, size - (int) out.getChannel().position())]);
		out.close();
		shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		shadowOf(Looper.getMainLooper()).idle();
		return file;
	}

	/** The list with its rows laid out (the screens' lists have no size of their own here). */
	public static RecyclerView laidOut(RecyclerView list) {
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 1600);
		return list;
	}

	/** The fragment shown last in the activity. */
	@SuppressWarnings("unchecked")
	public static <T> T top(Activity activity) {
		java.util.List<android.support.v4.app.Fragment> all = ((android.support.v4.app.FragmentActivity) activity)
				.getSupportFragmentManager().getFragments();
		return (T) all.get(all.size() - 1);
	}

	/** Taps row i of the list with that id in the fragment shown last, once the rows are there. */
	public static void tapRow(final Activity activity, final int listId, int i) throws Exception {
		idleUntil("rows", () -> laidOut((RecyclerView) ((android.support.v4.app.Fragment) top(activity)).getView()
				.findViewById(listId)).getChildCount() > 0);
		((RecyclerView) ((android.support.v4.app.Fragment) top(activity)).getView().findViewById(listId))
				.getChildAt(i).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Every text shown under the view, joined by "|". */
	public static String texts(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText() + "|";
		}
		StringBuilder sb = new StringBuilder();
		if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				sb.append(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return sb.toString();
	}
}

package com.quatefen.qed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.activity.LoginActivity;
import com.quatefen.qed.ui.EditableInfoBar.ClsEditTextView;
import com.quatefen.qed.ui.EditableInfoBar.QedEditableInfoBar;
import com.quatefen.qed.ui.pattern.qedpattern.LockPatternView;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Steps the job tests share: open the screen the app opens, type, wait for the stand-in's answer,
 * read the dialog shown, draw a gesture.
 */
public final class Screens {

	private Screens() {
	}

	/** Runs the main looper until done holds (10 s at most) and returns whether it does. */
	public static boolean waitFor(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!done.call() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Thread.sleep(10);
		}
		shadowOf(Looper.getMainLooper()).idle();
		return done.call();
	}

	/** Opens the activity an Intent names, created, started and resumed. */
	public static <T extends Activity> T open(Class<T> type, Intent intent) {
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Opens the activity the app started last (null when it started none). */
	public static Activity next() throws Exception {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (intent == null) {
			return null;
		}
		return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
	}

	/** Opens a fragment screen as GenericFragmentActivity.start does. */
	public static GenericFragmentActivity openFragment(Class<?> fragment, Bundle args) throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		GenericFragmentActivity.start(host, fragment, args);
		return (GenericFragmentActivity) next();
	}

	/** Logs in on the login screen, as LoginFragmentTest does, and waits until it closes. */
	public static void signIn(String phone, String password) throws Exception {
		final LoginActivity login = open(LoginActivity.class, new Intent());
		type(login.findViewById(R.id.user_name), phone);
		type(login.findViewById(R.id.user_pwd), password);
		login.findViewById(R.id.login_btn).performClick();
		assertTrue("still on the login screen", waitFor(() -> login.isFinishing()));
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
	}

	/** Taps a view as a user would: not within the half second the app takes for a double tap. */
	public static void click(View view) throws Exception {
		Thread.sleep(550);
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Types text into one of the app's input views. */
	public static void type(View view, String text) {
		EditText edit = view instanceof ClsEditTextView ? ((ClsEditTextView) view).getEditView()
				: view instanceof QedEditableInfoBar ? ((QedEditableInfoBar) view).getmEditText() : (EditText) view;
		edit.setText(text);
	}

	/** The texts of the dialog shown last, one after another ("" when none is showing). */
	public static String dialogText() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		StringBuilder texts = new StringBuilder();
		if (dialog != null && dialog.isShowing()) {
			collect(dialog.getWindow().getDecorView(), texts);
		}
		return texts.toString();
	}

	/** Types into the field of the dialog shown last and clicks its button labelled label. */
	public static void answerDialog(String input, String label) {
		View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		if (input != null) {
			find(root, EditText.class, null).setText(input);
		}
		find(root, TextView.class, label).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Draws a gesture over the cells (0-8, row by row) of the lock view. */
	public static void draw(LockPatternView view, int... cells) {
		float size = Math.min(view.getWidth(), view.getHeight()) / 3f;
		assertTrue("lock view not laid out", size > 0);
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < cells.length; i++) {
			float x = (view.getWidth() - 3 * size) / 2 + size * (cells[i] % 3 + 0.5f);
			float y = (view.getHeight() - 3 * size) / 2 + size * (cells[i] / 3 + 0.5f);
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN
					: MotionEvent.ACTION_MOVE, x, y, 0));
			if (i == cells.length - 1) {
				view.dispatchTouchEvent(MotionEvent.obtain(t, t + i + 1, MotionEvent.ACTION_UP, x, y, 0));
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void collect(View view, StringBuilder texts) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && !(view instanceof EditText)) {
			texts.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}

	private static <T extends View> T find(View view, Class<T> type, String text) {
		if (type.isInstance(view) && view.getVisibility() == View.VISIBLE
				&& (text == null || text.contentEquals(((TextView) view).getText()))) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}

package com.quatefen.qed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.activity.LoginActivity;
import com.quatefen.qed.activity.auto.AutoLoginUtil;
import com.quatefen.qed.base.autologin.LoadSender;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.db.Dao.UserDao;
import com.quatefen.qed.db.model.User;
import com.quatefen.qed.ui.EditableInfoBar.ClsEditTextView;
import com.quatefen.qed.ui.EditableInfoBar.QedEditableInfoBar;
import com.quatefen.qed.ui.pattern.qedpattern.LockPatternView;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.SessionCache;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.State;

/**
 * Steps the job tests share: log in, open the screen the app opens, type, tap, wait for the
 * stand-in's answer, read what shows, draw a gesture, pick a picture.
 */
public final class Screens {

	private Screens() {
	}

	/**
	 * Runs the main looper until done holds (10 s at most) and returns whether it does; done is not
	 * asked again once it held, so it may take what it finds (a started screen).
	 */
	public static boolean waitFor(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		boolean held;
		while (!(held = done.call()) && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Thread.sleep(10);
		}
		shadowOf(Looper.getMainLooper()).idle();
		return held || done.call();
	}

	/** Runs what is queued on the main looper, then as waitFor, failing the test when done does not hold. */
	public static void until(String what, Callable<Boolean> done) throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("timed out waiting for " + what, waitFor(done));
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

	/** Waits for the app to start the screen of that fragment and opens it. */
	public static Activity next(Class<?> fragment) throws Exception {
		final Intent[] started = new Intent[1];
		until(fragment.getSimpleName(), () -> {
			Intent it = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (it != null && fragment.getCanonicalName().equals(it.getStringExtra("KEY_FRAGMENT_CLASS"))) {
				started[0] = it;
			}
			return started[0] != null;
		});
		return open(GenericFragmentActivity.class, started[0]);
	}

	/** The fragment shown last in the activity. */
	@SuppressWarnings("unchecked")
	public static <T> T top(Activity activity) {
		List<android.support.v4.app.Fragment> all = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
		return (T) all.get(all.size() - 1);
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

	/** The demo user logged in: a token from the stand-in and the user row login stores. */
	public static State.User logIn(State state) {
		State.User u = state.userByPhone(State.DEMO_PHONE);
		User row = new User();
		row.setId(u.id);
		row.setToken(state.login(u));
		row.setTelephone(u.telephone);
		row.setUser_name(u.telephone);
		row.setReal_name(u.realName);
		row.setIdentity_card(u.identityCard);
		row.setUser_account_tid(u.accountTid);
		new UserDao(RuntimeEnvironment.getApplication()).add(row);
		return u;
	}

	/** Logs the demo user in through the app's request helper and stores its level and assets. */
	public static void logInWithAssets() throws Exception {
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

	/** Taps a view as a user would: not within the half second the app takes for a double tap. */
	public static void click(View view) throws Exception {
		assertNotNull(view);
		Thread.sleep(550);
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits until text shows and taps it (the view, or the first parent or list row that takes taps). */
	public static void tap(final Activity a, final String text) throws Exception {
		until(text, () -> find(a, text) != null);
		for (View c = find(a, text); c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
			if (c.hasOnClickListeners()) {
				click(c);
				return;
			}
			if (c.getParent() instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) c.getParent();
				int position = list.getPositionForView(c);
				Thread.sleep(550);
				list.performItemClick(c, position, list.getItemIdAtPosition(position));
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		click(find(a, text));
	}

	/** Taps the navigation bar's right button and returns the menu it pops up. */
	public static View menu(Activity a) throws Exception {
		click(((ViewGroup) a.findViewById(R.id.navigation)).getChildAt(1));
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}

	/** Taps row i of the list with that id in the fragment shown last, once the rows are there. */
	public static void tapRow(final Activity activity, final int listId, int i) throws Exception {
		until("rows", () -> laidOut(list(activity, listId)).getChildCount() > 0);
		list(activity, listId).getChildAt(i).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static RecyclerView list(Activity activity, int listId) {
		return (RecyclerView) ((android.support.v4.app.Fragment) top(activity)).getView().findViewById(listId);
	}

	/** The list with its rows laid out (the screens' lists have no size of their own here). */
	public static RecyclerView laidOut(RecyclerView list) {
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 1600);
		return list;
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

	/** The text of the view with the id. */
	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The shown view (in the activity or a showing dialog) whose text is text, or null. */
	public static View find(Activity a, String text) {
		View v = find(a.getWindow().getDecorView(), text, true);
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			v = v == null && d.isShowing() ? find(d.getWindow().getDecorView(), text, true) : v;
		}
		return v;
	}

	/** True when a shown text (in the activity or a showing dialog) contains text. */
	public static boolean shows(Activity a, String text) {
		boolean shown = find(a.getWindow().getDecorView(), text, false) != null;
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			shown |= d.isShowing() && find(d.getWindow().getDecorView(), text, false) != null;
		}
		return shown;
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

	private static View find(View v, String text, boolean exact) {
		String shown = v instanceof TextView && v.isShown() ? ((TextView) v).getText().toString() : null;
		if (shown != null && (exact ? shown.equals(text) : shown.contains(text))) {
			return v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = find(((ViewGroup) v).getChildAt(i), text, exact);
			if (found != null) {
				return found;
			}
		}
		return null;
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

	/** Signs the demo user in as B's start-up does: LoadSender logs in with the saved phone and password. */
	public static void signInB() throws Exception {
		AutoLoginUtil.setUserSetting(AutoLoginUtil.OPTION_IS_AUTO_LOGIN, "T");
		AutoLoginUtil.setUserSetting(AutoLoginUtil.OPTION_USER_ACCOUNT_NAME, State.DEMO_PHONE);
		AutoLoginUtil.setUserSetting(AutoLoginUtil.OPTION_USER_PWD, State.DEMO_PASSWORD);
		LoadSender.getInstance().sendGetLogin(null);
		until("B's session", () -> !BusinessController.getAttribute(CacheKeyEnum.user_id).isEmpty());
	}

	/** Forgets B's session, which is process-wide (SessionCache, BusinessController), after a test. */
	public static void signOutB() {
		SessionCache.getInstance().clear();
		SessionCache.getInstance().put(SessionCache.SessionCacheEnum.loginStatusEnum, SessionCache.LoginStatusEnum.LogOUT);
		for (CacheKeyEnum key : CacheKeyEnum.values()) {
			BusinessController.removeAttribute(key);
		}
	}
}

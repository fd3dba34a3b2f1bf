package com.quatefen.qed.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.quatefen.qed.R;
import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.activity.auto.AutoLoginUtil;
import com.quatefen.qed.fragment.h5JsFargment.common.H5UserActivity;
import com.quatefen.qed.fragment.msg.QedMsgFragment;
import com.quatefen.qed.fragment.user.LoginFragment;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.SessionCache;
import com.quatefen.qed.widget.ResideMenu.ResideMenu;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.State;

/**
 * Version B's home opens on its home tab; a swipe opens its side menu, whose rows open their screens
 * and whose unread dot and popup icon follow the server's messages; its logout row signs the
 * user out.
 */
@RunWith(RobolectricTestRunner.class)
public class QedHomeActivityTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();


	@Test
	public void menuRowsOpenTheirScreens() throws Exception {
		// Signed out, the home opens on its home tab; the user signs in on the login screen and comes back.
		ActivityController<QedHomeActivity> opened = Robolectric.buildActivity(QedHomeActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), QedHomeActivity.class)).setup();
		QedHomeActivity home = opened.get();
		Screens.until("金融助手", () -> Screens.shows(home, "金融助手"));
		opened.pause();
		Screens.signIn(State.DEMO_PHONE, State.DEMO_PASSWORD);
		opened.resume();
		State.User u = standIn.state().userByPhone(State.DEMO_PHONE);
		assertTrue(unread(u) > 0);
		Screens.until("the unread answer", () -> "show".equals(BusinessController.getAttribute(CacheKeyEnum.msg)));

		// A swipe to the right opens the left menu, with the unread dot on its message row.
		swipe(home, 20, 260);
		ResideMenu menu = (ResideMenu) ((ViewGroup) home.getWindow().getDecorView()).getChildAt(0);
		assertTrue(menu.isOpened());
		assertTrue(menu.findViewById(R.id.center_txt8).findViewById(R.id.user_msg).isShown());

		// The phone has a dialler.
		ComponentName dialler = new ComponentName("com.android.dialer", "com.android.dialer.Dial");
		IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
		dial.addCategory(Intent.CATEGORY_DEFAULT);
		dial.addDataScheme("tel");
		shadowOf(home.getPackageManager()).addActivityIfNotPresent(dialler);
		shadowOf(home.getPackageManager()).addIntentFilterForActivity(dialler, dial);
		Screens.tap(home, "客服热线 400-123-4567");
		Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, call.getAction());
		assertEquals("tel:4001234567", call.getDataString());

		Screens.tap(home, "关于恒信通");
		Intent about = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		String url = "https://native.lending.example/3.6.1/view/setting/about.php";
		assertEquals(url, about.getStringExtra("url"));
		H5UserActivity page = Screens.open(H5UserActivity.class, about);
		assertEquals(url, shadowOf((WebView) page.findViewById(R.id.user_intro_webview)).getLastLoadedUrl());

		Screens.tap(home, "消息中心");
		Activity messages = Screens.next(QedMsgFragment.class);
		Screens.until("the message centre", () -> Screens.shows(messages, "消息中心"));
		assertEquals("活动消息|系统消息|项目消息|", Screens.texts(messages.findViewById(R.id.title)));
		Screens.until("messages marked read", () -> unread(u) == 0);

		// A swipe back closes the menu; back on the home, its "more" popup shows the read icon.
		swipe(home, 260, 20);
		assertFalse(menu.isOpened());
		assertFalse(Screens.shows(home, "消息中心"));
		opened.pause().resume();
		Screens.until("the read answer", () -> "0".equals(BusinessController.getAttribute(CacheKeyEnum.red_point)));
		View icon = Screens.menu(home).findViewById(R.id.ic_me);
		assertEquals(R.mipmap.ic_message_center_read, shadowOf(icon.getBackground()).getCreatedFromResId());
	}

	@Test
	public void logoutRowSignsOutAndOpensLogin() throws Exception {
		Screens.signIn(State.DEMO_PHONE, State.DEMO_PASSWORD);
		// Signed in, the home opens on its invest tab.
		QedHomeActivity home = openHome("投资产品");
		swipe(home, 20, 260);

		Screens.tap(home, "安全退出");
		Screens.until("the confirm dialog", () -> Screens.dialogText().contains("您将退出此次登录，是否确定"));
		Screens.tap(home, "确认退出");
		Activity login = Screens.next(LoginFragment.class);
		assertTrue(login.findViewById(R.id.login_btn).isShown());
		assertEquals(SessionCache.LoginStatusEnum.LogOUT,
				SessionCache.getInstance().get(SessionCache.SessionCacheEnum.loginStatusEnum));
		assertEquals("", BusinessController.getAttribute(CacheKeyEnum.token));
		assertEquals("A", AutoLoginUtil.getUserSetting(AutoLoginUtil.OPTION_IS_AUTO_LOGIN));
		assertFalse(Utils.isLogin(home));
	}

	/** Opens the home by its Intent and waits for the tab it starts on (the title given). */
	private static QedHomeActivity openHome(String title) throws Exception {
		QedHomeActivity home = Screens.open(QedHomeActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), QedHomeActivity.class));
		Screens.until(title, () -> Screens.shows(home, title));
		return home;
	}

	/** A finger drawn across the home, from x to x2 at one height, and the menu's animation let run. */
	private static void swipe(Activity home, float x, float x2) {
		long t = SystemClock.uptimeMillis();
		home.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 200, 0));
		for (int i = 1; i <= 6; i++) {
			home.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x + (x2 - x) * i / 6, 200, 0));
		}
		home.dispatchTouchEvent(MotionEvent.obtain(t, t + 112, MotionEvent.ACTION_UP, x2, 200, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
	}

	/** The user's messages the stand-in holds as unread. */
	private int unread(State.User u) {
		int n = 0;
		for (State.Message m : standIn.state().messages) {
			n += (m.user_id.isEmpty() || m.user_id.equals(u.id)) && !m.read_by.contains(u.id) ? 1 : 0;
		}
		return n;
	}
}

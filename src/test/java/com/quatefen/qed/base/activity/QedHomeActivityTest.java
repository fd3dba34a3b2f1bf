package com.quatefen.qed.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.State;

/**
 * Version B's home opens on its home tab; its side menu's rows open their screens (B1) and its
 * logout row signs the user out (B4).
 */
@RunWith(RobolectricTestRunner.class)
public class QedHomeActivityTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();


	@Test
	public void menuRowsOpenTheirScreens() throws Exception {
		// Signed out, the home opens on its home tab; B's boot-time auto-login may finish after that.
		QedHomeActivity home = openHome("金融助手");
		State.User u = signIn();
		// The unread flag the menu reads; nothing in the tree sets it (the home's unread call drops its answer).
		BusinessController.setAttribute(CacheKeyEnum.msg, "show");
		assertTrue(unread(u) > 0);
		openMenu(home);

		Screens.tap(home, "消息中心");
		Activity messages = Screens.next(QedMsgFragment.class);
		Screens.until("the message centre", () -> Screens.shows(messages, "消息中心"));
		Screens.until("messages marked read", () -> unread(u) == 0);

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
	}

	@Test
	public void logoutRowSignsOutAndOpensLogin() throws Exception {
		Screens.logInWithAssets();
		signIn();
		// Signed in, the home opens on its invest tab.
		QedHomeActivity home = openHome("投资产品");
		openMenu(home);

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

	/** Signs in as version B does at boot. */
	private State.User signIn() throws Exception {
		Screens.bootSignIn(State.DEMO_PHONE, State.DEMO_PASSWORD);
		return standIn.state().userByPhone(State.DEMO_PHONE);
	}

	/** Opens the home by its Intent and waits for the tab it starts on (the title given). */
	private static QedHomeActivity openHome(String title) throws Exception {
		QedHomeActivity home = Screens.open(QedHomeActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), QedHomeActivity.class));
		Screens.until(title, () -> Screens.shows(home, title));
		return home;
	}

	/**
	 * Opens the side menu on the left, where the hotline row shows. Nothing in QedHomeActivity opens
	 * it (QedFinanceModeActivity opens it on the right), so it is opened by its own openMenu.
	 */
	private static void openMenu(QedHomeActivity home) {
		((ResideMenu) ((ViewGroup) home.getWindow().getDecorView()).getChildAt(0)).openMenu(ResideMenu.DIRECTION_LEFT);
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

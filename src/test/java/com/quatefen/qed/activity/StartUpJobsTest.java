package com.quatefen.qed.activity;

import static com.quatefen.qed.Screens.click;
import static com.quatefen.qed.Screens.find;
import static com.quatefen.qed.Screens.next;
import static com.quatefen.qed.Screens.open;
import static com.quatefen.qed.Screens.signIn;
import static com.quatefen.qed.Screens.until;
import static com.quatefen.qed.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.db.Dao.NoteDao;
import com.quatefen.qed.fragment.home.HomeIndexFragment;
import com.quatefen.qed.fragment.project.InvestProjectFragment;
import com.quatefen.qed.utils.Utils;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import server.State;

/**
 * The start-up jobs, each from the launcher: SplashActivity, then MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartUpJobsTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void firstLaunchAddsTheShortcutOnceAndOpensHome() throws Exception {
		launch();
		assertEquals(1, shortcuts());
		assertEquals(381, PreferenceManager.getDefaultSharedPreferences(app).getInt("version_code", 0));
		launch();
		assertEquals(1, shortcuts());
	}

	@Test
	public void tabTapsAreUploadedAtTheNextLaunch() throws Exception {
		MainActivity main = launch();
		click(main.findViewById(R.id.foot_bar_im));
		launch();
		assertTrue(waitFor(() -> new NoteDao(app).queryAll().isEmpty()));
		List<?> notes = (List<?>) standIn.state().statistics.get(standIn.state().statistics.size() - 1).get("data");
		assertEquals("C_Products_b", ((Map<?, ?>) notes.get(notes.size() - 1)).get("event"));
	}

	@Test
	public void aNewerVersionOffersTheUpdateAndDownloadsIt() throws Exception {
		standIn.state().latestVersion = "3.9.0";
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		SplashActivity splash = open(SplashActivity.class, new Intent(Intent.ACTION_MAIN)
				.addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class));
		until("the update offer", () -> find(splash, "立即更新") != null);
		find(splash, "立即更新").performClick(); // not idled: the looper's install step deletes a file that is not this app
		for (long end = System.currentTimeMillis() + 10000; !splash.isFinishing() && System.currentTimeMillis() < end;) {
			Thread.sleep(10);
		}
		File apk = new File(Environment.getExternalStorageDirectory(), "download/sameway");
		assertEquals("stand-in update file", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
	}

	@Test
	public void guideShowsOnFirstRunOnly() throws Exception {
		MainActivity main = launch();
		assertTrue(main.findViewById(R.id.new_guide_page).isShown());
		ViewPager pages = (ViewPager) main.findViewById(R.id.view_pager);
		pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		for (int i = 0; i < pages.getChildCount(); i++) {
			View ok = pages.getChildAt(i).findViewById(R.id.guide_ok);
			if (ok.getVisibility() == View.VISIBLE) {
				ok.performClick();
			}
		}
		assertFalse(main.findViewById(R.id.new_guide_page).isShown());
		assertFalse(launch().findViewById(R.id.new_guide_page).isShown());
	}

	/** An upgrade from 3.9.0 to 3.10.0 shows the guide again. */
	@Test
	public void guideShowsAfterAnUpgradeTo310() throws Exception {
		app.getSharedPreferences("H5Home", Context.MODE_PRIVATE).edit().putString("historyVersionName", "3.9.0").commit();
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "3.10.0";
		assertTrue(launch().findViewById(R.id.new_guide_page).isShown());
	}

	@Test
	public void advertPopsUpAfterTheCoachMarkAndItsSecondLinkAsksForLogin() throws Exception {
		MainActivity main = launch();
		State.Ad ad = standIn.state().ads.get(0);
		assertTrue(waitFor(() -> ad.title2.equals(((Button) main.findViewById(R.id.url2)).getText().toString())));
		main.findViewById(R.id.assets_guide).performClick();
		assertTrue(main.findViewById(R.id.ll_ad).isShown());
		main.findViewById(R.id.url2).performClick();
		assertTrue(next() instanceof LoginActivity);
	}

	@Test
	public void pushIsRegisteredWithTheVersionAndTheSignedInUser() throws Exception {
		assertTrue(JPushInterface.isInited());
		assertTrue(JPushInterface.getTags().contains("3_8_1"));
		signIn(State.DEMO_PHONE, State.DEMO_PASSWORD);
		app.onCreate();
		assertEquals(standIn.state().userByPhone(State.DEMO_PHONE).id, JPushInterface.getAlias());
	}

	@Test
	public void aSignedInUserLandsOnTheInvestTab() throws Exception {
		signIn(State.DEMO_PHONE, State.DEMO_PASSWORD);
		MainActivity main = launch();
		assertEquals(InvestProjectFragment.class, shown(main));
		assertEquals(standIn.state().userByPhone(State.DEMO_PHONE).token, Utils.getToken(main));
	}

	@Test
	public void backGoesHomeThenTwiceLeavesTheApp() throws Exception {
		MainActivity main = launch();
		click(main.findViewById(R.id.foot_bar_im));
		back(main);
		assertEquals(HomeIndexFragment.class, shown(main));
		back(main);
		back(main);
		Intent exit = shadowOf(app).getNextStartedActivity();
		assertTrue(exit.getBooleanExtra("EXIT_APP", false));
		SplashActivity splash = open(SplashActivity.class, exit);
		assertTrue(splash.isFinishing());
		assertFalse(AppContext.getInstance().isHomeAlive);
	}

	/** Starts the app from the launcher and follows it to MainActivity. */
	private MainActivity launch() throws Exception {
		shadowOf(app).clearNextStartedActivities();
		open(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClass(app, SplashActivity.class));
		assertTrue("home not opened", waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
		MainActivity main = (MainActivity) next();
		assertNotNull(main);
		return main;
	}

	private int shortcuts() {
		int count = 0;
		for (Intent sent : shadowOf(app).getBroadcastIntents()) {
			if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(sent.getAction())
					&& app.getString(R.string.app_name).equals(sent.getStringExtra(Intent.EXTRA_SHORTCUT_NAME))) {
				count++;
			}
		}
		return count;
	}

	private static void back(MainActivity main) {
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	private static Class<?> shown(MainActivity main) {
		for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
			if (fragment.isVisible() && fragment.getId() == R.id.fragment_container) {
				return fragment.getClass();
			}
		}
		return null;
	}
}

package com.quatefen.qed.activity.patter;

import static com.quatefen.qed.Screens.answerDialog;
import static com.quatefen.qed.Screens.click;
import static com.quatefen.qed.Screens.draw;
import static com.quatefen.qed.Screens.next;
import static com.quatefen.qed.Screens.open;
import static com.quatefen.qed.Screens.openFragment;
import static com.quatefen.qed.Screens.signIn;
import static com.quatefen.qed.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.activity.LoginActivity;
import com.quatefen.qed.activity.MainActivity;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.fragment.asset.assetMyAccount.AssetMyAccountFragment;
import com.quatefen.qed.ui.pattern.qedpattern.LockPatternView;
import com.quatefen.qed.utils.PreferencesHelper;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.ACache;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.State;

/** The gesture lock (on and off, unlock, forgot and other account) and its five-failure rule. */
@RunWith(RobolectricTestRunner.class)
public class GestureLoginActivityTest {

	private static final int[] PATTERN = {0, 1, 2, 5, 8};

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Before
	public void signedIn() throws Exception {
		signIn(State.DEMO_PHONE, State.DEMO_PASSWORD);
	}

	/** "Other account" leaves the in-process mark that sends the next login home; it outlives the test. */
	@After
	public void clearOtherAccountMark() {
		BusinessController.removeAttribute(CacheKeyEnum.isGesture);
	}

	@Test
	public void turningTheLockOnDrawsAPatternAndOffClearsTheSwitch() throws Exception {
		GenericFragmentActivity account = openFragment(AssetMyAccountFragment.class, new android.os.Bundle());
		click(account.findViewById(R.id.setting_checkbox1));
		answerDialog(State.DEMO_PASSWORD, "确认");
		assertTrue(waitFor(() -> shadowOf().peekNextStartedActivity() != null));
		CreateGestureActivity create = (CreateGestureActivity) next();
		draw(lock(create), PATTERN);
		draw(lock(create), PATTERN);
		assertTrue(create.isFinishing());
		assertNotNull(ACache.get(create).getAsBinary("GesturePassword"));
		assertTrue(gestureOn());

		click(account.findViewById(R.id.setting_checkbox1));
		answerDialog(State.DEMO_PASSWORD, "确认");
		assertTrue(waitFor(() -> !gestureOn()));
		assertEquals("关闭手势密码成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theRightPatternUnlocksTheAppAtStart() throws Exception {
		lockWith(PATTERN);
		open(MainActivity.class, new Intent());
		GestureLoginActivity unlock = (GestureLoginActivity) next();
		draw(lock(unlock), PATTERN);
		assertTrue(unlock.isFinishing());
		assertEquals("解锁成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void forgotGestureAsksTheLoginPasswordAndOtherAccountSignsOut() throws Exception {
		lockWith(PATTERN);
		GestureLoginActivity unlock = open(GestureLoginActivity.class, new Intent());
		click(unlock.findViewById(R.id.forget_gesture_btn));
		answerDialog(State.DEMO_PASSWORD, "确认");
		assertTrue(waitFor(() -> shadowOf().peekNextStartedActivity() != null));
		assertTrue(next() instanceof CreateGestureActivity);
		assertNull(ACache.get(unlock).getAsBinary("GesturePassword"));

		lockWith(PATTERN);
		click(unlock.findViewById(R.id.other_userlogin));
		answerDialog(null, "确认");
		assertTrue(next() instanceof LoginActivity);
		assertTrue(unlock.isFinishing());
		assertFalse(Utils.isLogin(unlock));
		assertFalse(gestureOn());
		assertNull(ACache.get(unlock).getAsBinary("GesturePassword"));
	}

	@Test
	public void fiveWrongPatternsSignOutAcrossAReopenedScreen() throws Exception {
		lockWith(PATTERN);
		GestureLoginActivity unlock = open(GestureLoginActivity.class, new Intent());
		for (int i = 1; i <= 4; i++) {
			draw(lock(unlock), 0, 3, 6, 7);
		}
		assertEquals("密码错误，还可以再输入1次", ((TextView) unlock.findViewById(R.id.message_tv)).getText().toString());
		assertTrue(Utils.isLogin(unlock));
		// the count outlives the screen, as when the app is closed and opened again
		GestureLoginActivity reopened = open(GestureLoginActivity.class, new Intent());
		draw(lock(reopened), 0, 3, 6, 7);
		assertTrue(reopened.isFinishing());
		assertFalse(Utils.isLogin(reopened));
		assertTrue(next() instanceof LoginActivity);
	}

	/** Draws the pattern twice on the screen that sets it, and turns the lock on. */
	private void lockWith(int[] pattern) throws Exception {
		CreateGestureActivity create = open(CreateGestureActivity.class, new Intent());
		draw(lock(create), pattern);
		draw(lock(create), pattern);
		PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).putBoolean(ViewConstant.QED_OPEN_GESTURE_PWD, true);
		shadowOf().clearNextStartedActivities();
	}

	private static boolean gestureOn() {
		return PreferencesHelper.getInstance(RuntimeEnvironment.getApplication())
				.getBoolean(ViewConstant.QED_OPEN_GESTURE_PWD, false);
	}

	private static LockPatternView lock(Activity activity) {
		return (LockPatternView) activity.findViewById(R.id.lock_pattern_view);
	}

	private static org.robolectric.shadows.ShadowApplication shadowOf() {
		return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
	}
}

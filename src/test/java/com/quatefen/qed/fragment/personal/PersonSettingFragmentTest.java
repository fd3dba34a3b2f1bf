package com.quatefen.qed.fragment.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.activity.auto.AutoLoginUtil;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.SessionCache;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.State;

/**
 * Version B's settings: logout, once confirmed, signs the user out and closes settings with
 * RESULT_OK for the screen that opened it.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonSettingFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();


	@Test
	public void logoutSignsOutAndClosesSettings() throws Exception {
		Screens.signIn(State.DEMO_PHONE, State.DEMO_PASSWORD);
		GenericFragmentActivity settings = Screens.openFragment(PersonSettingFragment.class, new Bundle());

		Screens.tap(settings, "退出登录");
		Screens.until("the confirm dialog", () -> Screens.dialogText().contains("确定要退出登录吗"));
		Screens.tap(settings, "确认退出");
		assertTrue(settings.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
		assertEquals(SessionCache.LoginStatusEnum.LogOUT,
				SessionCache.getInstance().get(SessionCache.SessionCacheEnum.loginStatusEnum));
		assertEquals("", BusinessController.getAttribute(CacheKeyEnum.token));
		assertEquals("A", AutoLoginUtil.getUserSetting(AutoLoginUtil.OPTION_IS_AUTO_LOGIN));
		assertFalse(Utils.isLogin(settings));
	}
}

package com.quatefen.qed.base.autologin;

import static org.junit.Assert.assertEquals;

import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.SessionCache;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.State;

/**
 * Auto-login at boot (its starter, B's BootupActivity, is missing): with the phone and password B's
 * login saved, AppBootThread logs in again through LoadSender and keeps the session in memory.
 */
@RunWith(RobolectricTestRunner.class)
public class AppBootThreadTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();


	@Test
	public void bootLogsInAgainWithTheSavedPassword() throws Exception {
		Screens.bootSignIn(State.DEMO_PHONE, State.DEMO_PASSWORD);
		State.User u = standIn.state().userByPhone(State.DEMO_PHONE);
		assertEquals(SessionCache.LoginStatusEnum.MemberLogin, SessionCache.getInstance().getLoginStatus());
		assertEquals(u.token, BusinessController.getAttribute(CacheKeyEnum.token));
		assertEquals(u.id, BusinessController.getAttribute(CacheKeyEnum.user_id));
		assertEquals(State.DEMO_PHONE, BusinessController.getAttribute(CacheKeyEnum.telephone));
		assertEquals(State.DEMO_PASSWORD, BusinessController.getAttribute(CacheKeyEnum.loginpwd));
	}
}

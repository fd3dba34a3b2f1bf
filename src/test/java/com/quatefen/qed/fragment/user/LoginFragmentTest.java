package com.quatefen.qed.fragment.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quatefen.qed.R;
import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.activity.LoginActivity;
import com.quatefen.qed.ui.EditableInfoBar.ClsEditTextView;
import com.quatefen.qed.ui.EditableInfoBar.QedEditableInfoBar;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.SessionCache;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.State;

/**
 * Logging in on the login screen against the back-end stand-in stores the token it issued and the
 * asset summary it computed, and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void loginStoresTheIssuedTokenAndAssets() throws Exception {
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((ClsEditTextView) activity.findViewById(R.id.user_name)).getEditView().setText(State.DEMO_PHONE);
		((QedEditableInfoBar) activity.findViewById(R.id.user_pwd)).getmEditText().setText(State.DEMO_PASSWORD);
		activity.findViewById(R.id.login_btn).performClick();

		long end = System.currentTimeMillis() + 10000;
		while (!activity.isFinishing() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue("login screen still open", activity.isFinishing());
		assertEquals(standIn.state().userByPhone(State.DEMO_PHONE).token, Utils.getToken(activity));
		assertEquals("10000.00", Utils.getCash(activity));
		assertEquals(Utils.getToken(activity), SessionCache.getInstance().getUserInfoResponse().getData().token);
	}

	@Test
	public void aWrongPasswordIsRefusedAndAnEmptyOneNeverSent() throws Exception {
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		Screens.type(activity.findViewById(R.id.user_name), State.DEMO_PHONE);
		Screens.click(activity.findViewById(R.id.login_btn));
		assertTrue(Screens.dialogText(), Screens.dialogText().contains("请输入密码"));
		assertFalse(standIn.server().requests.contains("POST /app/login/checkLogin"));

		Screens.type(activity.findViewById(R.id.user_pwd), "wrong-pass");
		Screens.click(activity.findViewById(R.id.login_btn));
		assertTrue(Screens.waitFor(() -> Screens.dialogText().contains("手机号或密码错误")));
		assertFalse(activity.isFinishing());
		assertFalse(Utils.isLogin(activity));
	}
}

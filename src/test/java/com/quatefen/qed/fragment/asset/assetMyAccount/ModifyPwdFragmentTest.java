package com.quatefen.qed.fragment.asset.assetMyAccount;

import static com.quatefen.qed.Screens.click;
import static com.quatefen.qed.Screens.dialogText;
import static com.quatefen.qed.Screens.answerDialog;
import static com.quatefen.qed.Screens.next;
import static com.quatefen.qed.Screens.openFragment;
import static com.quatefen.qed.Screens.signIn;
import static com.quatefen.qed.Screens.type;
import static com.quatefen.qed.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.activity.LoginActivity;
import com.quatefen.qed.utils.Utils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.State;

/** Changing the login password, and what an expired session (code 101) does there. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPwdFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	private GenericFragmentActivity screen;

	@Before
	public void openSignedIn() throws Exception {
		signIn(State.DEMO_PHONE, State.DEMO_PASSWORD);
		screen = openFragment(ModifyPwdFragment.class, new Bundle());
		type(screen.findViewById(R.id.old_pwd), State.DEMO_PASSWORD);
		type(screen.findViewById(R.id.new_pwd), "changed99");
		type(screen.findViewById(R.id.confirm_new_pwd), "changed99");
	}

	@Test
	public void theNewPasswordIsSaved() throws Exception {
		click(screen.findViewById(R.id.confirm_commit));
		assertTrue(waitFor(() -> screen.isFinishing()));
		assertEquals(State.md5("changed99"), standIn.state().userByPhone(State.DEMO_PHONE).loginMd5);
	}

	@Test
	public void aWrongOldPasswordChangesNothing() throws Exception {
		type(screen.findViewById(R.id.old_pwd), "wrongpass1");
		click(screen.findViewById(R.id.confirm_commit));
		assertTrue(waitFor(() -> dialogText().contains("登录密码错误")));
		assertFalse(screen.isFinishing());
		assertEquals(State.md5(State.DEMO_PASSWORD), standIn.state().userByPhone(State.DEMO_PHONE).loginMd5);
	}

	@Test
	public void aPasswordWithAnAmpersandIsSavedWhole() throws Exception {
		type(screen.findViewById(R.id.new_pwd), "pass&word1");
		type(screen.findViewById(R.id.confirm_new_pwd), "pass&word1");
		click(screen.findViewById(R.id.confirm_commit));
		assertTrue(waitFor(() -> screen.isFinishing()));
		assertEquals(State.md5("pass&word1"), standIn.state().userByPhone(State.DEMO_PHONE).loginMd5);
	}

	@Test
	public void anExpiredSessionSignsOutAndOffersLogin() throws Exception {
		standIn.state().userByPhone(State.DEMO_PHONE).token = null;
		click(screen.findViewById(R.id.confirm_commit));
		assertTrue(waitFor(() -> dialogText().contains("去登录")));
		assertFalse(Utils.isLogin(screen));
		assertEquals(State.md5(State.DEMO_PASSWORD), standIn.state().userByPhone(State.DEMO_PHONE).loginMd5);
		answerDialog(null, "去登录");
		assertTrue(next() instanceof LoginActivity);
	}
}

package com.quatefen.qed.ui.share;

import static com.quatefen.qed.Screens.until;
import static com.quatefen.qed.Screens.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.quatefen.qed.Screens;
import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.fragment.financing.FinanceHomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.State;

/** Inviting friends: the share sheet asks the stand-in for the user's link and hands it to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void inviteSharesThePersonalLinkToWeChat() throws Exception {
		State.User u = Screens.logIn(standIn.state());
		final Activity home = Screens.openFragment(FinanceHomeFragment.class, new Bundle());
		home.findViewById(R.id.right).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ShareDialogFragment sheet = top(home);
		Thread.sleep(600);
		sheet.getView().findViewById(R.id.ic_share_weisin).performClick();
		until("link", () -> !standIn.state().shareLinks.isEmpty());
		State.ShareLink link = standIn.state().shareLinks.get(0);
		assertEquals(u.id, link.user_id);
		assertEquals("0", link.extend_type);
		final Intent[] wechat = new Intent[1];
		until("WeChat", () -> (wechat[0] = shadowOf(home).getNextStartedActivity()) != null);
		assertEquals("com.tencent.mm", wechat[0].getComponent().getPackageName());
		assertTrue(wechat[0].getStringExtra(Intent.EXTRA_TEXT),
				wechat[0].getStringExtra(Intent.EXTRA_TEXT).contains("/view/share/share.php?referId=" + link.code));
	}
}

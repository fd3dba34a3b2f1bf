package com.quatefen.qed.fragment.user;

import static com.quatefen.qed.Screens.click;
import static com.quatefen.qed.Screens.openFragment;
import static com.quatefen.qed.Screens.signIn;
import static com.quatefen.qed.Screens.type;
import static com.quatefen.qed.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.utils.Utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.State;

/** Real-name verification of a user who has none yet. */
@RunWith(RobolectricTestRunner.class)
public class CertificationFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void theNameAndIdCardAreStoredOnBothSides() throws Exception {
		State.User user = standIn.state().addUser("13600136000", State.md5("plain123"));
		signIn(user.telephone, "plain123");
		GenericFragmentActivity screen = openFragment(CertificationFragment.class, new Bundle());
		type(screen.findViewById(R.id.real_name), "赵六");
		type(screen.findViewById(R.id.identity_card), "110101198001010035");
		click(screen.findViewById(R.id.confirm_order));
		assertTrue(waitFor(() -> screen.isFinishing()));
		assertEquals("110101198001010035", user.identityCard);
		assertEquals("赵六", Utils.getUserInfo(screen).getReal_name());
		assertTrue(Utils.is_Real_name_authentication(screen));
	}
}

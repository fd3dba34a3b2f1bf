package com.quatefen.qed.fragment.asset.assetMyAccount;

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

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.State;

/** Setting the trade password with the SMS code and the ID card. */
@RunWith(RobolectricTestRunner.class)
public class ModifySafePwdFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	private GenericFragmentActivity screen;

	@Before
	public void openSignedIn() throws Exception {
		signIn(State.DEMO_PHONE, State.DEMO_PASSWORD);
		screen = openFragment(ModifySafePwdFragment.class, new Bundle());
	}

	@Test
	public void theTradePasswordIsSetOnBothSides() throws Exception {
		click(screen.findViewById(R.id.get_verify_code_btn1));
		assertTrue(waitFor(() -> standIn.state().smsCodes.containsKey(State.DEMO_PHONE)));
		type(screen.findViewById(R.id.verify_code_edit1), standIn.state().smsCodes.get(State.DEMO_PHONE));
		type(screen.findViewById(R.id.ID_card), standIn.state().userByPhone(State.DEMO_PHONE).identityCard);
		type(screen.findViewById(R.id.mobile_pwd), "654321");
		type(screen.findViewById(R.id.mobile_pwd2), "654321");
		click(screen.findViewById(R.id.commit_pwd));
		assertTrue(waitFor(() -> screen.isFinishing()));
		assertEquals("654321", standIn.state().userByPhone(State.DEMO_PHONE).safePwd);
		assertEquals("654321", Utils.getUserInfo(screen).getSafe_pwd());
	}
}

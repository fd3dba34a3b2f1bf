package com.quatefen.qed.fragment.user;

import static com.quatefen.qed.Screens.click;
import static com.quatefen.qed.Screens.next;
import static com.quatefen.qed.Screens.open;
import static com.quatefen.qed.Screens.type;
import static com.quatefen.qed.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.activity.GetPwdBackActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.State;

/** Recovering a forgotten password with the SMS code the stand-in printed. */
@RunWith(RobolectricTestRunner.class)
public class GetPwdBackFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void theNewPasswordIsSetWithTheSmsCode() throws Exception {
		GetPwdBackActivity first = open(GetPwdBackActivity.class, new Intent());
		type(first.findViewById(R.id.mobile_phone), State.DEMO_PHONE);
		click(first.findViewById(R.id.next));
		assertTrue(waitFor(() -> first.isFinishing()));
		Activity second = next();
		type(second.findViewById(R.id.verify_code_edit1), standIn.state().smsCodes.get(State.DEMO_PHONE));
		type(second.findViewById(R.id.mobile_pwd), "again2024");
		type(second.findViewById(R.id.mobile_pwd2), "again2024");
		click(second.findViewById(R.id.commit_pwd));
		assertTrue(waitFor(() -> second.isFinishing()));
		assertEquals(State.md5("again2024"), standIn.state().userByPhone(State.DEMO_PHONE).loginMd5);
	}
}

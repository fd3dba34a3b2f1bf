package com.quatefen.qed.fragment.user;

import static com.quatefen.qed.Screens.click;
import static com.quatefen.qed.Screens.dialogText;
import static com.quatefen.qed.Screens.next;
import static com.quatefen.qed.Screens.openFragment;
import static com.quatefen.qed.Screens.type;
import static com.quatefen.qed.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;

import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.utils.Utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.State;

/** Registering with the code the stand-in printed, and the wrong-code rule. */
@RunWith(RobolectricTestRunner.class)
public class RegisterFragmentTest {

	private static final String PHONE = "13700137000";

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void registeringWithTheSmsCodeSignsTheNewUserIn() throws Exception {
		GenericFragmentActivity first = askCode();
		type(first.findViewById(R.id.verify_code_edit), standIn.state().smsCodes.get(PHONE));
		click(first.findViewById(R.id.next));
		assertTrue(waitFor(() -> first.isFinishing()));
		Activity second = next();
		type(second.findViewById(R.id.user_pwd1), "newpass88");
		type(second.findViewById(R.id.user_pwd2), "newpass88");
		((CheckBox) second.findViewById(R.id.checkbox)).setChecked(true);
		click(second.findViewById(R.id.register_btn));
		assertTrue(waitFor(() -> second.isFinishing()));
		State.User user = standIn.state().userByPhone(PHONE);
		assertEquals(State.md5("newpass88"), user.loginMd5);
		assertEquals(user.id, Utils.getUserId(second));
	}

	@Test
	public void aWrongSmsCodeKeepsTheUserOnStepOne() throws Exception {
		GenericFragmentActivity first = askCode();
		String code = standIn.state().smsCodes.get(PHONE);
		type(first.findViewById(R.id.verify_code_edit), code.equals("000000") ? "111111" : "000000");
		click(first.findViewById(R.id.next));
		assertTrue(waitFor(() -> dialogText().contains("验证码错误")));
		assertFalse(first.isFinishing());
	}

	private GenericFragmentActivity askCode() throws Exception {
		GenericFragmentActivity first = openFragment(RegisterFragment1.class, new Bundle());
		type(first.findViewById(R.id.phone_edit), PHONE);
		click(first.findViewById(R.id.get_verify_code_btn));
		assertTrue(waitFor(() -> standIn.state().smsCodes.containsKey(PHONE)));
		assertNotNull(standIn.state().smsCodes.get(PHONE));
		return first;
	}
}

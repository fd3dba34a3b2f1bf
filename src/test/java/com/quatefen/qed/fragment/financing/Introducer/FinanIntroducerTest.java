package com.quatefen.qed.fragment.financing.Introducer;

import static com.quatefen.qed.Screens.until;
import static com.quatefen.qed.Screens.tapRow;
import static com.quatefen.qed.Screens.top;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;

import com.quatefen.qed.Screens;
import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.databinding.FinaIntroducerLayoutBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.State;

/** Referring a borrower (nothing in A opens the screen; UIHelper.showFinanIntroducer would). */
@RunWith(RobolectricTestRunner.class)
public class FinanIntroducerTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void referralIsRecorded() throws Exception {
		State.User u = Screens.logIn(standIn.state());
		final Activity activity = Screens.openFragment(FinanIntroducer.class, new Bundle());
		FinanIntroducer form = top(activity);
		form.mortgage_type_click(null);
		tapRow(activity, R.id.FinanProvince, 2);
		form.mortgage_address_click(null);
		tapRow(activity, R.id.FinanProvince, 2);
		tapRow(activity, R.id.FinanCity, 1);
		java.lang.reflect.Field f = FinanIntroducer.class.getDeclaredField("binding");
		f.setAccessible(true);
		FinaIntroducerLayoutBinding binding = (FinaIntroducerLayoutBinding) f.get(form);
		binding.etRealName.setText("赵六");
		binding.etTel.setText("13600136000");
		binding.etAddressDetail.setText("深南大道1号");
		Thread.sleep(600);
		form.commit_Click(null);
		until("referral", () -> activity.isFinishing());
		State.LoanApplication a = standIn.state().loanApplications.get(0);
		assertEquals("introducer", a.kind);
		assertEquals(u.id, a.user_id);
		assertEquals("13600136000", a.fields.get("telephone"));
		assertEquals("1101", a.fields.get("introducer_pawn_type_id"));
		assertEquals("4403", a.fields.get("introducer_pawn_location_id"));
	}
}

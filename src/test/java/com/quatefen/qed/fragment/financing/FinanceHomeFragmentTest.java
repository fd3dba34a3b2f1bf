package com.quatefen.qed.fragment.financing;

import static com.quatefen.qed.Screens.next;
import static com.quatefen.qed.Screens.until;
import static com.quatefen.qed.Screens.pick;
import static com.quatefen.qed.Screens.tapRow;
import static com.quatefen.qed.Screens.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.quatefen.qed.Screens;
import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.databinding.QedFinanceDetailLayoutBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.State;

/**
 * Applying for a mortgage loan through FinanceHomeFragment, FinanDetailOne and FinanNextDetail,
 * photos included, and referring a borrower. Nothing in A opens these screens: the tests start
 * them as GenericFragmentActivity screens, the way UIHelper opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceHomeFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	private static QedFinanceDetailLayoutBinding form(Activity one) throws Exception {
		java.lang.reflect.Field f = FinanDetailOne.class.getDeclaredField("binding");
		f.setAccessible(true);
		return (QedFinanceDetailLayoutBinding) f.get(top(one));
	}

	/** The first step filled in: type, place, period, amount and a photo of the deeds. */
	private Activity firstStep(String amount, boolean photo) throws Exception {
		Screens.logIn(standIn.state());
		Activity home = Screens.openFragment(FinanceHomeFragment.class, new Bundle());
		((FinanceHomeFragment) top(home)).home_mortgage_click(null);
		Activity one = next();
		FinanDetailOne step = top(one);
		step.mortgage_type_click(null);
		tapRow(one, R.id.FinanProvince, 0);
		step.mortgage_address_click(null);
		tapRow(one, R.id.FinanProvince, 0);
		tapRow(one, R.id.FinanCity, 1);
		step.Loan_period_click(null);
		tapRow(one, R.id.FinanProvince, 17);
		form(one).etFinance.setText(amount);
		if (photo) {
			pick(one, one.findViewById(R.id.addimg1), 3000);
		}
		return one;
	}

	/** Both steps filled in and sent; the second step's screen. */
	private Activity sent(String amount) throws Exception {
		return sent(amount, false);
	}

	/** As sent(amount), first deleting the second ID slot while still empty when asked to. */
	private Activity sent(String amount, boolean deleteEmptySecond) throws Exception {
		final Activity one = firstStep(amount, true);
		((FinanDetailOne) top(one)).commit_next_click(null);
		until("second step", () -> one.isFinishing());
		Activity two = next();
		pick(two, two.findViewById(R.id.addimg1), 3000);
		if (deleteEmptySecond) {
			two.findViewById(R.id.addimg2).performLongClick();
			two.findViewById(R.id.deleteimg2).performClick();
		}
		pick(two, two.findViewById(R.id.addimg2), 3000);
		two.findViewById(R.id.commit).performClick();
		until("application sent", () -> standIn.server().requests.contains("POST /pawn/createPawn"));
		return two;
	}

	@Test
	public void applicationGoesThroughBothStepsWithPhotos() throws Exception {
		final Activity two = sent("100");
		until("my loans", () -> two.isFinishing());
		assertTrue(top(next()) instanceof MyFinanceRecomFragment);
		State.LoanApplication a = standIn.state().loanApplications.get(0);
		assertEquals("1001", a.fields.get("pawn_type_id"));
		assertEquals("1105", a.fields.get("pawn_location_id"));
		assertEquals("18", a.fields.get("pawn_time_limit"));
		assertEquals("100", a.fields.get("financing_amount"));
		assertEquals(2, a.fields.get("identity_card_images").split(",").length);
		assertTrue(standIn.state().uploads.containsKey(a.fields.get("pawn_images")));
	}

	/** Deleting the still-empty second ID slot keeps the first ID photo in the application. */
	@Test
	public void deletingTheEmptySecondPhotoSlotKeepsTheFirst() throws Exception {
		sent("100", true);
		until("application stored", () -> !standIn.state().loanApplications.isEmpty());
		assertEquals(2, standIn.state().loanApplications.get(0).fields.get("identity_card_images").split(",").length);
	}

	@Test
	public void requiredFieldsOfTheForm() throws Exception {
		Activity small = firstStep("30", false);
		((FinanDetailOne) top(small)).commit_next_click(null);
		assertTrue(dialogText(small).contains("融资金额最少50W"));
		Activity noPhoto = firstStep("100", false);
		((FinanDetailOne) top(noPhoto)).commit_next_click(null);
		assertTrue(dialogText(noPhoto).contains("请输入融资信息"));
		assertTrue(standIn.state().uploads.isEmpty());

		Activity two = sent("30");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(standIn.state().loanApplications.isEmpty());
		assertTrue(!two.isFinishing());
	}

	private static String dialogText(Activity activity) {
		shadowOf(Looper.getMainLooper()).idle();
		android.support.v4.app.DialogFragment dialog = top(activity);
		return Screens.texts(dialog.getDialog().getWindow().getDecorView());
	}
}

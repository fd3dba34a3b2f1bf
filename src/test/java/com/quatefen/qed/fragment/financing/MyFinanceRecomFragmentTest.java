package com.quatefen.qed.fragment.financing;

import static com.quatefen.qed.Screens.next;
import static com.quatefen.qed.Screens.until;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quatefen.qed.Screens;
import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.State;

/** My loans lists the user's applications from the stand-in, and a row opens its progress. */
@RunWith(RobolectricTestRunner.class)
public class MyFinanceRecomFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void myLoansListAndDetail() throws Exception {
		State.User u = Screens.logIn(standIn.state());
		State.LoanApplication a = new State.LoanApplication();
		a.id = standIn.state().nextId();
		a.user_id = u.id;
		a.audit_status = "2";
		a.fields.put("financing_amount", "80");
		a.fields.put("pawn_time_limit", "6");
		a.fields.put("pawn_type_id", "1001");
		a.create_time = System.currentTimeMillis();
		standIn.state().loanApplications.add(a);

		final Activity activity = Screens.openFragment(MyFinanceRecomFragment.class, new Bundle());
		final RecyclerView list = (RecyclerView) activity.findViewById(R.id.MyFinanceList);
		until("my loans", () -> list.getChildCount() > 0);
		assertTrue(Screens.texts(list), Screens.texts(list).contains("审核通过"));
		list.getChildAt(0).performClick();
		final Activity detail = next();
		until("detail", () -> ((TextView) detail.findViewById(R.id.myfinance_amount)).length() > 0);
		assertTrue(Screens.texts(detail.getWindow().getDecorView()).contains("800000元|6个月|住宅|"));
	}
}

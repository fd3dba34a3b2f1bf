package com.quatefen.qed.fragment.asset;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quatefen.qed.Screens;
import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The advisor page (from order detail) loads the stand-in's advisors and dials the one shown. */
@RunWith(RobolectricTestRunner.class)
public class QedFinancialPlannerTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void callDialsTheAdvisorShown() throws Exception {
		Screens.logInWithAssets();
		Bundle args = new Bundle();
		args.putString("financial_index", "0");
		final Activity planner = Screens.openFragment(QedFinancialPlanner.class, args);
		Screens.until("advisors", () -> {
			Screens.click(planner.findViewById(R.id.btn_call));
			Intent it = shadowOf(planner).getNextStartedActivity();
			return it != null && it.getData() != null && !"tel://null".equals(it.getData().toString());
		});
	}
}

package com.quatefen.qed.fragment.finance;

import static com.quatefen.qed.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.quatefen.qed.R;
import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.activity.LoginActivity;
import com.quatefen.qed.fragment.h5JsFargment.common.Qed_MyFinance_Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Financing mode starts on its financing tab (under the first-run guide, tapped away); its tabs
 * switch to their screens, and "more" sends a visitor (no session left by other tests) to login.
 */
@RunWith(RobolectricTestRunner.class)
public class QedFinanceModeActivityTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();


	private static Fragment shown(QedFinanceModeActivity mode) {
		return mode.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent);
	}

	@Test
	public void tabsShowTheirScreens() throws Exception {
		QedFinanceModeActivity mode = Screens.open(QedFinanceModeActivity.class, new Intent());
		click(mode.findViewById(R.id.assets_guide));
		assertTrue(shown(mode) instanceof QedFinanceFragment);
		assertTrue(Screens.shows(mode, "成为融资介绍人"));

		click(mode.findViewById(R.id.fin_finaninf_layout));
		assertTrue(shown(mode) instanceof Qed_MyFinance_Fragment);
		WebView page = (WebView) shown(mode).getView().findViewById(R.id.common_webview);
		assertEquals("http://native.lender.example/view/order/finance.php?userinfo=", shadowOf(page).getLastLoadedUrl());

		click(mode.findViewById(R.id.fin_layout));
		assertTrue(shown(mode) instanceof QedFinanceFragment);

		click(mode.findViewById(R.id.home_personal_layout));
		assertEquals(LoginActivity.class.getName(), shadowOf(mode).getNextStartedActivity().getComponent().getClassName());
	}
}

package com.quatefen.qed.fragment.asset;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.quatefen.qed.Screens;
import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.activity.MainActivity;
import com.quatefen.qed.fragment.asset.asset_title_fragment.detail.TotalassetsDetailFragment;
import com.quatefen.qed.fragment.asset.helpCenter.QedHelpTabFragment;
import com.quatefen.qed.fragment.project.plat.QedPlatperformanceFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.State;

/**
 * The asset tab offers login to a guest, and only to a guest; logged in, it refreshes from the
 * stand-in and shows the balance the stand-in holds, and its summary page leads to the account
 * statement; its shortcuts open the gift and money-bag pages, platform performance and the help
 * centre.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void guestSeesLoginThenUserSeesTheStandInBalance() throws Exception {
		MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
		guest.findViewById(R.id.foot_bar_interest).performClick();
		Screens.until("asset tab", () -> guest.findViewById(R.id.log_btn) != null);
		assertTrue(guest.findViewById(R.id.log_btn).isShown());
		assertFalse(guest.findViewById(R.id.rl_withdrawals).isShown());

		Screens.logInWithAssets();
		standIn.state().userByPhone(State.DEMO_PHONE).cash = 876.5;
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.foot_bar_interest).performClick();
		Screens.tap(main, "刷新");
		Screens.until("refreshed balance", () -> Screens.shows(main, "876.50"));
		assertFalse(main.findViewById(R.id.log_btn).isShown());
		Screens.tap(main, "查看明细");
		Screens.next(TotalassetsDetailFragment.class);
	}

	@Test
	public void shortcutsOpenGiftMoneyBagPerformanceAndHelp() throws Exception {
		Screens.logInWithAssets();
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.foot_bar_interest).performClick();
		Screens.until("shortcuts", () -> main.findViewById(R.id.rl_gift) != null);
		Screens.click(main.findViewById(R.id.rl_gift));
		assertTrue(h5(main).contains("/events/firmgift?userinfo="));
		Screens.click(main.findViewById(R.id.rl_bankcard));
		assertTrue(h5(main).contains("/index/saveMoney?userinfo="));
		Screens.click(main.findViewById(R.id.rl_investment_performance));
		Screens.next(QedPlatperformanceFragment.class);
		Screens.click(main.findViewById(R.id.rl_help_center));
		Screens.next(QedHelpTabFragment.class);
	}

	/** The url of the H5 page the tab started. */
	private static String h5(MainActivity main) throws Exception {
		final Intent[] started = new Intent[1];
		Screens.until("H5 page", () -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
		return started[0].getStringExtra("url");
	}
}

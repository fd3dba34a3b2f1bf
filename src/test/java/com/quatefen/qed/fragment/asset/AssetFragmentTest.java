package com.quatefen.qed.fragment.asset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.quatefen.qed.Screens;
import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.activity.MainActivity;
import com.quatefen.qed.fragment.asset.asset_title_fragment.detail.AmountReceivedFragment;
import com.quatefen.qed.fragment.asset.asset_title_fragment.detail.ExpectedRecoveryAmountFragment;
import com.quatefen.qed.fragment.asset.asset_title_fragment.detail.TotalassetsDetailFragment;
import com.quatefen.qed.fragment.asset.helpCenter.QedHelpTabFragment;
import com.quatefen.qed.fragment.project.plat.QedPlatperformanceFragment;
import com.quatefen.qed.ui.progress.AssetProgress;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.State;

/**
 * The asset tab offers login to a guest, and only to a guest; signed in there, it refreshes from
 * the stand-in and shows the balance the stand-in holds, and its three summary pages lead to the
 * account statement, the expected recovery and the amounts received; its shortcuts open the gift
 * and money-bag pages, platform performance and the help centre.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void guestSignsInOnTheTabThenSeesTheStandInBalanceAndEachSummaryPage() throws Exception {
		ActivityController<MainActivity> tab = Robolectric.buildActivity(MainActivity.class).setup();
		final MainActivity main = tab.get();
		main.findViewById(R.id.foot_bar_interest).performClick();
		Screens.until("asset tab", () -> main.findViewById(R.id.log_btn) != null);
		assertTrue(main.findViewById(R.id.log_btn).isShown());
		assertFalse(main.findViewById(R.id.rl_withdrawals).isShown());

		Screens.logInWithAssets();
		standIn.state().userByPhone(State.DEMO_PHONE).cash = 876.5;
		tab.pause().stop().restart().resume();
		Screens.tap(main, "刷新");
		Screens.until("refreshed balance", () -> Screens.shows(main, "876.50"));
		assertFalse(main.findViewById(R.id.log_btn).isShown());
		Screens.tap(main, "查看明细");
		Screens.next(TotalassetsDetailFragment.class);
		details(main, 1, R.id.asset_detail3, AmountReceivedFragment.class);
		details(main, 2, R.id.asset_detail2, ExpectedRecoveryAmountFragment.class);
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

	/** The first summary page's ring shows the cash share of the total: 29 of 100 is 29%, not 28. */
	@Test
	public void ringShowsTheCashShareToThePercent() throws Exception {
		State.User u = standIn.state().userByPhone(State.DEMO_PHONE);
		u.cash = 29;
		u.frozen = 71;
		Screens.logInWithAssets();
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.foot_bar_interest).performClick();
		Screens.until("total", () -> "100.00".equals(Screens.text(main, R.id.total_amount)));
		Field progress = AssetProgress.class.getDeclaredField("progress");
		progress.setAccessible(true);
		assertEquals(29, progress.getInt(main.findViewById(R.id.asset_progress1)));
	}

	/** Swipes to summary page i and taps its details button, which the page must hold. */
	private static void details(MainActivity main, int i, int button, Class<?> detail) throws Exception {
		ViewPager pages = (ViewPager) main.findViewById(R.id.viewPager);
		pages.setCurrentItem(i, false);
		Screens.until("page " + i, () -> pages.getScrollX() == pages.getWidth() * i);
		for (int c = 0; c < pages.getChildCount(); c++) {
			if (pages.getChildAt(c).getLeft() == pages.getScrollX()) {
				Screens.click(pages.getChildAt(c).findViewById(button));
			}
		}
		Screens.next(detail);
	}

	/** The url of the H5 page the tab started. */
	private static String h5(MainActivity main) throws Exception {
		final Intent[] started = new Intent[1];
		Screens.until("H5 page", () -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
		return started[0].getStringExtra("url");
	}
}

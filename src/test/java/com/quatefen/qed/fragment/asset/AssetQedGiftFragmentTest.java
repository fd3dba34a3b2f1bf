package com.quatefen.qed.fragment.asset;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.quatefen.qed.R;
import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.util.UtilTool;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.State;

/** The gift centre's two tabs load their H5 pages with the user's info; tapping the second shows it. */
@RunWith(RobolectricTestRunner.class)
public class AssetQedGiftFragmentTest {

	private static final String H5 = "http://h5.app.example/3.6.1/view/gift/";

	@Rule
	public StandInServerRule standIn = new StandInServerRule();


	@Test
	public void bothTabsLoadTheirPages() throws Exception {
		Screens.signIn(State.DEMO_PHONE, State.DEMO_PASSWORD);
		Activity gift = Screens.openFragment(AssetQedGiftFragment.class, new Bundle());
		ViewPager pager = (ViewPager) gift.findViewById(R.id.view_pager);
		String info = UtilTool.getNative2H5TotalInfo();
		assertEquals(0, pager.getCurrentItem());
		assertEquals(H5 + "reclist.php?userinfo=" + info + "&header=hide", loaded(pager, 0));

		Screens.tap(gift, "企额礼金");
		assertEquals(1, pager.getCurrentItem());
		assertEquals(H5 + "cash.php?userinfo=" + info + "&header=hide", loaded(pager, 1));
	}

	/** The URL the web view of page i loaded. */
	private static String loaded(ViewPager pager, int i) {
		WebView page = (WebView) ((QedGiftTabFragmentPagerAdapter) pager.getAdapter()).getListFragment(i).getView()
				.findViewById(R.id.common_webview);
		return shadowOf(page).getLastLoadedUrl();
	}
}

package com.quatefen.qed.h5.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.quatefen.qed.R;
import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B's H5 home: on a first run its guide pages come first, then the H5 home page loads. */
@RunWith(RobolectricTestRunner.class)
public class H5HomeActivityTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void guidePagesThenTheHomePage() throws Exception {
		H5HomeActivity home = Screens.open(H5HomeActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), H5HomeActivity.class));
		WebView web = (WebView) home.findViewById(R.id.h5_webview);
		ViewPager pages = (ViewPager) home.findViewById(R.id.view_pager);
		assertTrue(home.findViewById(R.id.new_guide_page).isShown());
		assertEquals(4, pages.getAdapter().getCount());
		assertNull(shadowOf(web).getLastLoadedUrl());
		for (int page = 1; page < 4; page++) {
			pages.setCurrentItem(page, true);
			shadowOf(Looper.getMainLooper()).idle();
		}
		Screens.tap(home, "立即体验");
		assertFalse(home.findViewById(R.id.new_guide_page).isShown());
		assertEquals("http://native.h5app.example/3.6.1", shadowOf(web).getLastLoadedUrl());
	}
}

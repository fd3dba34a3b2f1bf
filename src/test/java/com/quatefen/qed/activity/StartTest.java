package com.quatefen.qed.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.quatefen.qed.R;
import com.quatefen.qed.fragment.asset.AssetFragment;
import com.quatefen.qed.fragment.home.HomeIndexFragment;
import com.quatefen.qed.fragment.project.InvestProjectFragment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * MainActivity opens on the home tab; tapping the invest and asset tabs shows their fragments.
 * No server runs: the proxy points at a closed local port.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Before
	public void noNetwork() throws Exception {
		ServerSocket free = new ServerSocket(0);
		String port = String.valueOf(free.getLocalPort());
		free.close();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", port);
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", port);
	}

	@Test
	public void homeTabFirstThenInvestAndAssetTabs() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.findViewById(R.id.foot_bar_home).isShown());
		assertTrue(main.findViewById(R.id.foot_bar_im).isShown());
		assertTrue(main.findViewById(R.id.foot_bar_interest).isShown());
		assertEquals(HomeIndexFragment.class, visibleFragment(main));

		main.findViewById(R.id.foot_bar_im).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(InvestProjectFragment.class, visibleFragment(main));

		main.findViewById(R.id.foot_bar_interest).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(AssetFragment.class, visibleFragment(main));
	}

	private static Class<?> visibleFragment(MainActivity main) {
		List<Class<?>> shown = new ArrayList<Class<?>>();
		for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
			if (fragment.isVisible() && fragment.getId() == R.id.fragment_container) {
				shown.add(fragment.getClass());
			}
		}
		assertEquals(shown.toString(), 1, shown.size());
		return shown.get(0);
	}
}

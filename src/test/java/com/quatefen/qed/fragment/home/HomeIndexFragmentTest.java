package com.quatefen.qed.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.activity.MainActivity;
import com.quatefen.qed.fragment.project.QedFirstInvestListFragment;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab shows a banner page for each of the stand-in's banners; the newbie tile opens the newbie list. */
@RunWith(RobolectricTestRunner.class)
public class HomeIndexFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void bannersAndNewbieTile() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewPager banners = (ViewPager) main.findViewById(R.id.slider).findViewById(R.id.adv_pager);
		long end = System.currentTimeMillis() + 10000;
		while (banners.getAdapter().getCount() == 0 && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(10);
		}
		assertEquals(standIn.state().banners.size(), banners.getAdapter().getCount());

		main.findViewById(R.id.finance_appointment).performClick();
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertTrue(next.getExtras().getString("KEY_FRAGMENT_CLASS").equals(QedFirstInvestListFragment.class.getCanonicalName()));
	}
}

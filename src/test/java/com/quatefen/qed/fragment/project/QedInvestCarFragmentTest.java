package com.quatefen.qed.fragment.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.quatefen.qed.R;
import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.activity.MainActivity;
import com.quatefen.qed.fragment.h5JsFargment.common.H5UserActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** On the car-mortgage page the title's car icon opens the car-loan introduction page. */
@RunWith(RobolectricTestRunner.class)
public class QedInvestCarFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void carIconOpensTheIntroduction() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Screens.click(main.findViewById(R.id.foot_bar_im));
		View invest = investTab(main);
		((ViewPager) invest.findViewById(R.id.view_pager)).setCurrentItem(1);
		Screens.click(invest.findViewById(R.id.right));

		Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(H5UserActivity.class.getName(), page.getComponent().getClassName());
		assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith("http://activity.company.example/carDetail?userinfo="));
		assertEquals("车抵产品介绍", page.getStringExtra("title"));
	}

	/** The invest tab's view, which MainActivity shows once its bottom button is tapped. */
	static View investTab(MainActivity main) {
		for (Fragment f : main.getSupportFragmentManager().getFragments()) {
			if (f instanceof InvestProjectFragment) {
				return f.getView();
			}
		}
		throw new AssertionError("invest tab not shown");
	}
}

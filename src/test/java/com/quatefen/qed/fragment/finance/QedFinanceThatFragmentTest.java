package com.quatefen.qed.fragment.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.Screens;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The intro pages of investing page through by swiping; a swipe past the last one closes them. */
@RunWith(RobolectricTestRunner.class)
public class QedFinanceThatFragmentTest {

	/** A finger drawn right to left across the pager. */
	private static void swipe(ViewPager pager) {
		long t = SystemClock.uptimeMillis();
		float y = pager.getHeight() / 2f;
		float from = pager.getWidth() * 0.8f;
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
		for (int i = 1; i <= 10; i++) {
			pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from - i * pager.getWidth() * 0.06f, y, 0));
		}
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, from - pager.getWidth() * 0.6f, y, 0));
		// The pager settles while frames are drawn: let the settling time pass, then draw two frames.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		for (int frame = 0; frame < 2; frame++) {
			pager.getRootView().draw(new Canvas(Bitmap.createBitmap(pager.getRootView().getWidth(),
					pager.getRootView().getHeight(), Bitmap.Config.ARGB_8888)));
		}
	}

	@Test
	public void introPagesPageThroughBySwiping() throws Exception {
		Bundle args = new Bundle();
		args.putBoolean("ISSHOW", true);
		args.putBoolean("IS_INVESTMENT_MODEL", true);
		Activity intro = Screens.openFragment(QedFinanceThatFragment.class, args);
		ViewPager pager = (ViewPager) intro.findViewById(R.id.view_pager);
		ViewGroup dots = (ViewGroup) intro.findViewById(R.id.page_indicator);
		assertTrue(Screens.shows(intro, "为什么选择样例金融投资"));
		String[] headings = {"高收益", "专注化", "可转让", "透明化"};
		for (int page = 0; page < headings.length; page++) {
			assertEquals(page, pager.getCurrentItem());
			assertEquals(headings[page] + " in view", pager.getScrollX(), ((View) Screens.find(intro, headings[page]).getParent()).getLeft());
			assertTrue(dots.getChildAt(page).isSelected());
			swipe(pager);
		}
		assertTrue("a swipe past the last page closes the intro", intro.isFinishing());
	}
}

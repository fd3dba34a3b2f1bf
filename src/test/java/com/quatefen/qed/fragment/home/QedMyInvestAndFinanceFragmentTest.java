package com.quatefen.qed.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.quatefen.qed.R;
import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.activity.MainActivity;
import com.quatefen.qed.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tile "委托理财" opens the entrust and appointment pages, each loading its H5 page with the user's info. */
@RunWith(RobolectricTestRunner.class)
public class QedMyInvestAndFinanceFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void entrustAndAppointmentPages() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Screens.click(main.findViewById(R.id.rela_cash_experience));
		Activity pages = Screens.next();

		String info = Utils.getNative2H5TotalInfo(pages);
		List<String> urls = new ArrayList<String>();
		loaded(pages.getWindow().getDecorView(), urls);
		assertEquals(Arrays.asList(
				"http://native.finance-app.example/reservationFinancing/entrustFinanceIntroduce?userinfo=" + info,
				"http://native.finance-app.example/reservationFinancing/appointinvest?userinfo=" + info + "&appear=0"), urls);
	}

	private static void loaded(View view, List<String> urls) {
		if (view instanceof WebView) {
			urls.add(shadowOf((WebView) view).getLastLoadedUrl());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				loaded(((ViewGroup) view).getChildAt(i), urls);
			}
		}
	}
}

package com.quatefen.qed.fragment.project.plat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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

import server.State;

/**
 * The invest list's footer opens the platform's track record: the projects no longer on sale, and
 * for one of them the investors with the interest each earns.
 */
@RunWith(RobolectricTestRunner.class)
public class QedInvestPlatViewPagerFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void soldOutProjectsAndTheirInvestors() throws Exception {
		State state = standIn.state();
		State.Product house = state.products.get(0);
		house.real_collect_count = house.collect_count;
		house.product_states_id = "2";
		house.product_states = "已满标";
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Screens.click(main.findViewById(R.id.foot_bar_im));
		assertTrue("no footer", Screens.waitFor(() -> footer(main) != null));
		Screens.click(footer(main));

		Activity plat = Screens.next();
		final RecyclerView rows = (RecyclerView) plat.findViewById(R.id.list_invest_platperform);
		assertTrue("no sold-out rows", Screens.waitFor(() -> rows.getChildCount() == 2));
		assertEquals(Arrays.asList("房易贷QF2024001", "车易贷QC2024002"), texts(rows, R.id.tv_platperform_project));
		assertEquals(Arrays.asList("已满标", "已满标"), texts(rows, R.id.tv_platperform_status));

		Screens.click(rows.getChildAt(0));
		Activity detail = Screens.next();
		final RecyclerView investors = (RecyclerView) detail.findViewById(R.id.list_invest_platperform_detail);
		assertTrue("no investors", Screens.waitFor(() -> investors.getChildCount() == 1));
		State.Order held = state.orders.get(0);
		assertEquals(Arrays.asList("139****9000"), texts(investors, R.id.tv_plat_name));
		assertEquals(Utils.numberSubThree(State.money(held.expected_interest)) + "元", texts(investors, R.id.tv_plat_profit).get(0));
	}

	/** The list's footer, with every row laid out (the footer sits below the screen's end). */
	private static View footer(MainActivity main) {
		RecyclerView list = (RecyclerView) main.findViewById(R.id.list_invest);
		return list == null ? null : Screens.laidOut(list).findViewById(R.id.btn_sellout_more);
	}

	private static List<String> texts(RecyclerView rows, int id) {
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < rows.getChildCount(); i++) {
			View v = rows.getChildAt(i).findViewById(id);
			texts.add(((TextView) v).getText().toString());
		}
		return texts;
	}
}

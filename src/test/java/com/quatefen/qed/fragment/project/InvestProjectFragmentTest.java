package com.quatefen.qed.fragment.project;

import static com.quatefen.qed.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.State;

/**
 * The invest tab lists the house-mortgage products the stand-in holds, in the order the sort popup
 * picks, and "刷新" shows what changed since.
 */
@RunWith(RobolectricTestRunner.class)
public class InvestProjectFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	private MainActivity main;

	@Test
	public void houseListSortedByYieldAndRefreshed() throws Exception {
		openInvestTab();
		assertEquals(Arrays.asList("房易贷QF2024001", "房易贷QF2024002"), names());

		sort(R.id.profit_sort);
		assertTrue(waitFor(() -> names().equals(Arrays.asList("房易贷QF2024002", "房易贷QF2024001"))));

		State.Product second = standIn.state().products.get(1);
		second.real_collect_count = second.collect_count;
		second.product_states_id = "2";
		main.findViewById(R.id.right).performClick();
		assertTrue(waitFor(() -> "募资金额(万元)".equals(firstRow(R.id.tv_available_buy))));
	}

	/** Default: on sale, newest first; then yield, term and amount, each highest first. */
	@Test
	public void sortOrders() throws Exception {
		State.Product car = standIn.state().products.get(2);
		car.productTypeCode = "0";
		car.time_limit = 365;
		car.collect_count = 600000;
		car.create_time += 1000;
		openInvestTab();
		assertEquals(Arrays.asList("车易贷QC2024001", "房易贷QF2024001", "房易贷QF2024002"), names());
		sort(R.id.profit_sort);
		assertTrue(waitFor(() -> names().equals(Arrays.asList("房易贷QF2024002", "房易贷QF2024001", "车易贷QC2024001"))));
		sort(R.id.date_sort);
		assertTrue(waitFor(() -> names().equals(Arrays.asList("车易贷QC2024001", "房易贷QF2024002", "房易贷QF2024001"))));
		sort(R.id.money_sort);
		assertTrue(waitFor(() -> names().equals(Arrays.asList("房易贷QF2024002", "车易贷QC2024001", "房易贷QF2024001"))));
	}

	private void openInvestTab() throws Exception {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.foot_bar_im).performClick();
		assertTrue("no products listed", waitFor(() -> names().size() > 0));
	}

	private void sort(int id) throws Exception {
		main.findViewById(R.id.left).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		popup.getContentView().findViewById(id).performClick();
	}

	private List<String> names() {
		List<String> names = new ArrayList<String>();
		RecyclerView list = (RecyclerView) main.findViewById(R.id.list_invest);
		if (list != null) {
			Screens.laidOut(list);
		}
		for (int i = 0; list != null && i < list.getChildCount(); i++) {
			TextView name = (TextView) list.getChildAt(i).findViewById(R.id.tv_project);
			if (name != null) {
				names.add(name.getText().toString());
			}
		}
		return names;
	}

	private String firstRow(int id) {
		View row = Screens.laidOut((RecyclerView) main.findViewById(R.id.list_invest)).getChildAt(0);
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}

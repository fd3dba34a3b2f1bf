package com.quatefen.qed.fragment.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.State;

/** The newbie list shows the stand-in's newbie projects; a row opens its detail, "start" the newcomer guide. */
@RunWith(RobolectricTestRunner.class)
public class QedFirstInvestListFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void listsNewbieProjectsAndOpensOne() throws Exception {
		State.Product newbie = standIn.state().products.get(4);
		Activity list = Screens.openFragment(QedFirstInvestListFragment.class, new Bundle());
		final RecyclerView rows = (RecyclerView) list.findViewById(R.id.list_first_invest);
		assertTrue("no newbie rows", Screens.waitFor(() -> rows.getChildCount() > 0));
		assertEquals(1, rows.getAdapter().getItemCount());
		assertEquals(newbie.product_name, text(rows, R.id.tv_project));
		assertEquals("限购1000元", text(rows, R.id.tv_start_money));

		Screens.click(rows.getChildAt(0));
		Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(QedInvestDetailFragment.class.getCanonicalName(), detail.getStringExtra("KEY_FRAGMENT_CLASS"));
		Bundle args = detail.getBundleExtra("KEY_FRAGMENT_ARGS");
		assertEquals(newbie.id, args.getString("product_id"));
		assertEquals("2", args.getString("isTransfer"));

		Screens.click(list.findViewById(R.id.btn_newer_start));
		Intent guide = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertTrue(guide.getStringExtra("url"), guide.getStringExtra("url").startsWith("http://native.app.example/3.6.1/events/newcomer?userinfo="));
		assertEquals("新手指引", guide.getStringExtra("title"));
	}

	private static String text(RecyclerView rows, int id) {
		return ((TextView) rows.getChildAt(0).findViewById(id)).getText().toString();
	}
}

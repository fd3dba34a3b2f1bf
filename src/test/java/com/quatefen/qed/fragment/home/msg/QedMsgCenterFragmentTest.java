package com.quatefen.qed.fragment.home.msg;

import static com.quatefen.qed.Screens.until;
import static com.quatefen.qed.Screens.laidOut;
import static com.quatefen.qed.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.quatefen.qed.Screens;
import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.fragment.h5JsFargment.common.H5UserActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.State;

/** The message centre lists the stand-in's messages by tab, marks them read, and opens one. */
@RunWith(RobolectricTestRunner.class)
public class QedMsgCenterFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void projectTabListsMessagesAndMarksThemAllRead() throws Exception {
		State.User u = Screens.logIn(standIn.state());
		Activity activity = Screens.openFragment(QedMsgCenterFragment.class, new Bundle());
		final RecyclerView list = (RecyclerView) activity.findViewById(R.id.list_msg_project);
		// laid out as the screen lays it out: the pager's page gives the list room for its rows
		until("project messages", () -> texts(list).contains("房易贷QF2024001开始募集"));

		activity.findViewById(R.id.right).performClick();
		until("all read", () -> project(u).read_by.contains(u.id));
	}

	/** Swiped (not tapped) to the system page, mark-all-read marks the system messages. */
	@Test
	public void swipedToSystemPageMarksSystemMessagesAllRead() throws Exception {
		State.User u = Screens.logIn(standIn.state());
		Activity activity = Screens.openFragment(QedMsgCenterFragment.class, new Bundle());
		((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
		activity.findViewById(R.id.right).performClick();
		until("system all read", () -> message("101139").read_by.contains(u.id));
	}

	@Test
	public void aMessageOpensItsDetailOrPageAndIsRead() throws Exception {
		State.User u = Screens.logIn(standIn.state());
		Activity activity = Screens.openFragment(QedMsgCenterFragment.class, new Bundle());
		final RecyclerView list = (RecyclerView) activity.findViewById(R.id.list_msg_project);
		until("project messages", () -> laidOut(list).getChildCount() > 0);
		list.getChildAt(0).performClick();
		Activity detail = Screens.next();
		assertEquals("年化10.5%，期限90天，欢迎投资。",
				((android.widget.TextView) detail.findViewById(R.id.sys_detail_content)).getText().toString());
		until("read", () -> project(u).read_by.contains(u.id));

		activity.findViewById(R.id.rl_project).performClick();
		final RecyclerView acts = (RecyclerView) activity.findViewById(R.id.list_msg_act);
		until("activity messages", () -> laidOut(acts).getChildCount() > 0);
		acts.getChildAt(0).performClick();
		Intent page = shadowOf(activity).getNextStartedActivity();
		assertEquals(H5UserActivity.class.getName(), page.getComponent().getClassName());
		assertTrue(page.getStringExtra("url"), page.getStringExtra("url")
				.startsWith("http://native.app.example/events/newcomer?userinfo="));
	}

	private State.Message project(State.User u) {
		return message("101138");
	}

	private State.Message message(String type) {
		for (State.Message m : standIn.state().messages) {
			if (m.msg_type_id.equals(type)) {
				return m;
			}
		}
		throw new AssertionError("no message of type " + type);
	}
}

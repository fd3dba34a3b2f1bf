package com.quatefen.qed.ui.PopuWindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.quatefen.qed.R;
import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.activity.LoginActivity;
import com.quatefen.qed.activity.MainActivity;
import com.quatefen.qed.db.bean.Note;
import com.quatefen.qed.fragment.h5JsFargment.common.H5UserActivity;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.State;

/**
 * The home tab's "more" menu: About opens its H5 page; the message centre asks a logged-out user
 * to log in; each tap is logged for the usage statistics; signed in, its message icon follows the
 * server's unread messages.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectAddPopupWindowTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void aboutOpensItsPageAndMessagesAskForLogin() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		View menu = more(main);
		assertEquals(View.GONE, menu.findViewById(R.id.end).getVisibility());
		Screens.click(menu.findViewById(R.id.about_qed));
		Intent about = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(H5UserActivity.class.getName(), about.getComponent().getClassName());
		assertEquals("http://native.lender.example/setting/about", about.getStringExtra("url"));
		assertEquals("关于示例应用", about.getStringExtra("title"));

		Screens.click(more(main).findViewById(R.id.message_center));
		Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

		List<String> events = new ArrayList<String>();
		for (Note n : Utils.qyerySqlData(main)) {
			events.add(n.getEvent());
		}
		assertTrue(events.toString(), events.contains("C_DisM_AbQed_b") && events.contains("C_DisM_Msg_b"));
	}

	@Test
	public void signedInWithEveryMessageReadTheMenuShowsTheReadIcon() throws Exception {
		Screens.signIn(State.DEMO_PHONE, State.DEMO_PASSWORD);
		State.User u = standIn.state().userByPhone(State.DEMO_PHONE);
		for (State.Message m : standIn.state().messages) {
			m.read_by.add(u.id);
		}
		// signed in, the app opens on the invest tab; the user goes to the home tab
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Screens.click(main.findViewById(R.id.foot_bar_home));
		Screens.until("the unread answer", () -> "0".equals(BusinessController.getAttribute(CacheKeyEnum.red_point)));
		View icon = more(main).findViewById(R.id.ic_me);
		assertEquals(R.mipmap.ic_message_center_read, shadowOf(icon.getBackground()).getCreatedFromResId());
	}

	/** Taps the home tab's "more" button and returns the menu it shows. */
	private static View more(MainActivity main) throws Exception {
		Screens.click(main.findViewById(R.id.ic_more));
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup instanceof SelectAddPopupWindow && popup.isShowing());
		return popup.getContentView();
	}
}

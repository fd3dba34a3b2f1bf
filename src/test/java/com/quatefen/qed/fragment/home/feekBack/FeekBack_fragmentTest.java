package com.quatefen.qed.fragment.home.feekBack;

import static com.quatefen.qed.Screens.next;
import static com.quatefen.qed.Screens.until;
import static com.quatefen.qed.Screens.pick;
import static com.quatefen.qed.Screens.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.quatefen.qed.Screens;
import com.quatefen.qed.R;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.fragment.home.qedWeixinFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.State;

/** The customer-service centre, and feedback with photos sent through the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeekBack_fragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	private Activity feedbackForm() throws Exception {
		Activity center = Screens.openFragment(QedCallCenterFragment.class, new Bundle());
		((QedCallCenterFragment) top(center)).customer_feedback(null);
		Activity kinds = next();
		((FeekBackCenterFragment) top(kinds)).money_question_Click(null);
		return next();
	}

	private void write(Activity form, String contact, String text) throws Exception {
		((EditText) form.findViewById(R.id.tel_number)).setText(contact);
		((EditText) form.findViewById(R.id.response_info_content)).setText(text);
		Thread.sleep(600);
		for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) form)
				.getSupportFragmentManager().getFragments()) {
			if (f instanceof FeekBack_fragment) {
				((FeekBack_fragment) f).feekback_Commit(null);
			}
		}
	}

	@Test
	public void callCentreDialsAndOpensWeChatService() throws Exception {
		Activity center = Screens.openFragment(QedCallCenterFragment.class, new Bundle());
		((QedCallCenterFragment) top(center)).customer_call(null);
		Intent dial = shadowOf(center).getNextStartedActivity();
		assertEquals("tel:4000-000-000", dial.getDataString());
		((QedCallCenterFragment) top(center)).customer_wx(null);
		assertEquals(qedWeixinFragment.class.getName(),
				shadowOf(center).getNextStartedActivity().getStringExtra("KEY_FRAGMENT_CLASS"));
	}

	@Test
	public void feedbackWithPhotosIsSent() throws Exception {
		final Activity form = feedbackForm();
		pick(form, form.findViewById(R.id.addimg1), 2000);
		pick(form, form.findViewById(R.id.addimg2), 2000);
		write(form, "13700137000", "提现两天还没到账");
		until("feedback", () -> form.isFinishing());
		State.Feedback f = standIn.state().feedbacks.get(0);
		assertEquals("6", f.type);
		assertEquals("提现两天还没到账", f.problem);
		assertEquals(2, f.images.size());
		assertTrue(standIn.state().uploads.containsKey(f.images.get(1)));
	}

	/** Photos deleted again, the first slot before the second, leave a feedback with none. */
	@Test
	public void deletedPhotosAreNotSent() throws Exception {
		final Activity form = feedbackForm();
		pick(form, form.findViewById(R.id.addimg1), 2000);
		pick(form, form.findViewById(R.id.addimg2), 2000);
		form.findViewById(R.id.addimg1).performLongClick();
		form.findViewById(R.id.deleteimg1).performClick();
		form.findViewById(R.id.addimg2).performLongClick();
		form.findViewById(R.id.deleteimg2).performClick();
		write(form, "13700137000", "截图发错了");
		until("feedback", () -> form.isFinishing());
		assertTrue(standIn.state().feedbacks.get(0).images.isEmpty());
	}

	@Test
	public void textLengthAndPhotoLimits() throws Exception {
		final Activity form = feedbackForm();
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < 501; i++) {
			text.append('慢');
		}
		write(form, "13700137000", text.toString());
		until("refused", () -> standIn.server().requests.contains("POST /app/feedback"));
		until("the refusal", () -> "反馈内容请控制在1到500字".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(standIn.state().feedbacks.isEmpty());
		assertFalse(form.isFinishing());
		write(form, "13700137000", text.substring(1));
		until("sent", () -> form.isFinishing());

		final Activity photos = feedbackForm();
		pick(photos, photos.findViewById(R.id.addimg1), 901000);
		assertTrue("a picture over 900 KB is refused", photos.findViewById(R.id.addimg1).hasOnClickListeners());
		for (int id : new int[] {R.id.addimg1, R.id.addimg2, R.id.addimg3, R.id.addimg4}) {
			pick(photos, photos.findViewById(id), 900000);
			assertFalse("a filled slot opens no picker", photos.findViewById(id).hasOnClickListeners());
		}
		write(photos, "13700137000", "四张截图");
		until("sent with photos", () -> photos.isFinishing());
		assertEquals(4, standIn.state().feedbacks.get(1).images.size());
	}
}

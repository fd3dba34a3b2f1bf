package com.quatefen.qed.fragment.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.hardware.Camera;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quatefen.qed.R;
import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;
import com.quatefen.qed.activity.Capture.CaptureActivity;
import com.quatefen.qed.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.State;

/**
 * Experience gold from the home tile: the scan button's camera page reads a cash-coupon link, the
 * order page takes its code, and paying with it invests the coupon's value in the experience
 * project.
 */
@RunWith(RobolectricTestRunner.class)
public class QedExprojectFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();

	@Test
	public void scanACouponAndInvestIt() throws Exception {
		State state = standIn.state();
		State.Product exp = state.products.get(5);
		State.Coupon gold = state.coupons.get(2);
		Screens.signIn(State.DEMO_PHONE, State.DEMO_PASSWORD);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Screens.click(main.findViewById(R.id.foot_bar_home));
		Screens.click(main.findViewById(R.id.rela_investment_experience));
		Activity first = Screens.next();
		Screens.click(first.findViewById(R.id.exp_input));

		// the camera hands the page a preview frame holding the coupon's QR code
		CaptureActivity capture = (CaptureActivity) Screens.next();
		Camera camera = Camera.open();
		Camera.Size size = camera.getParameters().getPreviewSize();
		capture.onPreviewFrame(frame("http://native.lender.example/cash?cash_coupon_code=" + gold.coupon_number,
				size.width, size.height), camera);
		assertTrue("no code read", Screens.waitFor(() -> capture.isFinishing()));

		final Activity order = Screens.next();
		final TextView code = (TextView) order.findViewById(R.id.tv_exp_code);
		assertTrue(Screens.waitFor(() -> gold.coupon_number.equals(code.getText().toString())));
		assertFalse(code.isEnabled());
		assertTrue(Screens.waitFor(() -> "7天".equals(((TextView) order.findViewById(R.id.exp_invest_date)).getText().toString())));
		Screens.click(order.findViewById(R.id.btn_expay));
		assertTrue("not paid", Screens.waitFor(() -> order.isFinishing()));

		State.Order o = state.orders.get(state.orders.size() - 1);
		assertEquals(exp.id, o.product_id);
		assertEquals(5888, o.amount, 0.001);
		assertEquals("2", gold.status);
		assertEquals(10000, state.userByPhone(State.DEMO_PHONE).cash, 0.001);
		Activity result = Screens.next();
		assertTrue(((FragmentActivity) result).getSupportFragmentManager().getFragments().get(0) instanceof QedPayResultFragment);
	}

	/** A preview frame (its luminance plane) showing text as a QR code. */
	private static byte[] frame(String text, int width, int height) throws Exception {
		BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
		byte[] yuv = new byte[width * height * 3 / 2];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				yuv[y * width + x] = (byte) (m.get(x, y) ? 0 : 255);
			}
		}
		return yuv;
	}
}

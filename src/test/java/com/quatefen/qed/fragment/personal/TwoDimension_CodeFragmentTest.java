package com.quatefen.qed.fragment.personal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quatefen.qed.R;
import com.quatefen.qed.Screens;
import com.quatefen.qed.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.State;

/** "My QR code" shows the signed-in user's share link from the server as a QR image. */
@RunWith(RobolectricTestRunner.class)
public class TwoDimension_CodeFragmentTest {

	@Rule
	public StandInServerRule standIn = new StandInServerRule();


	@Test
	public void qrImageCarriesTheUsersShareLink() throws Exception {
		Screens.signIn(State.DEMO_PHONE, State.DEMO_PASSWORD);
		Activity page = Screens.openFragment(TwoDimension_CodeFragment.class, new Bundle());
		final ImageView qr = (ImageView) page.findViewById(R.id.ic_share_quickmark);
		Screens.until("the QR image", () -> qr.getDrawable() instanceof BitmapDrawable);

		Bitmap image = ((BitmapDrawable) qr.getDrawable()).getBitmap();
		int[] pixels = new int[image.getWidth() * image.getHeight()];
		image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
		String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
				new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();

		State.User me = standIn.state().userByPhone(State.DEMO_PHONE);
		State.ShareLink mine = standIn.state().shareLinks.get(0);
		assertEquals(me.id, mine.user_id);
		assertEquals("http://native.loans.example/3.6.1/view/share/share.php?referId=" + mine.code, link);
	}
}

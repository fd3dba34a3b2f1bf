package com.quatefen.qed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatefen.qed.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServer;

/**
 * Starts the app as a phone would (the manifest's application, then its MAIN/LAUNCHER activity),
 * runs the main looper and follows started activities until MainActivity shows, passes the
 * first-run guide, prints each screen as text and saves it to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	private int shot;
	private ActivityController<? extends Activity> top;

	@Test
	public void start() throws Exception {
		new StandInServer().start(0).useAsProxy();

		System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
		intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
		Activity activity = start(intent);

		long end = System.currentTimeMillis() + 30000;
		while (!(activity instanceof MainActivity) && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(10);
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null) {
				activity = start(next);
			}
		}
		ViewPager guide = (ViewPager) activity.findViewById(R.id.view_pager);
		if (guide != null && guide.isShown()) {
			for (int page = 1; page < guide.getAdapter().getCount(); page++) {
				guide.setCurrentItem(page, false);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
				show(activity, "guide page " + (page + 1));
			}
			for (int i = 0; i < guide.getChildCount(); i++) {
				View ok = guide.getChildAt(i).findViewById(R.id.guide_ok);
				if (ok.isShown()) {
					ok.performClick();
					break;
				}
			}
			shadowOf(Looper.getMainLooper()).idle();
			show(activity, "after the guide");
		}
		for (int id : new int[] { R.id.assets_guide, R.id.btn_ad_close }) {
			View hint = activity.findViewById(id);
			if (hint != null && hint.isShown()) {
				hint.performClick();
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
				show(activity, "tapped " + activity.getResources().getResourceEntryName(id));
			}
		}
	}

	/** As the host does: pauses the activity on top, starts the next one, then stops the former. */
	private Activity start(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		ActivityController<? extends Activity> previous = top;
		if (previous != null) {
			previous.pause();
		}
		top = Robolectric.buildActivity(type, intent).setup();
		if (previous != null) {
			previous.stop();
		}
		Activity activity = top.get();
		shadowOf(Looper.getMainLooper()).idle();
		show(activity, "started");
		return activity;
	}

	private void show(Activity activity, String step) throws Exception {
		System.out.println("== " + activity.getClass().getName() + " (" + step + ")");
		if (activity instanceof FragmentActivity) {
			for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
				if (fragment.isVisible()) {
					System.out.println("   fragment: " + fragment.getClass().getName());
				}
			}
		}
		View root = activity.getWindow().getDecorView();
		texts(root);
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/screens/" + String.format("%02d", ++shot) + "-" + activity.getClass().getSimpleName() + ".png");
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("   screenshot: " + file);
	}

	private static void texts(View view) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
			System.out.println("   text: " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}

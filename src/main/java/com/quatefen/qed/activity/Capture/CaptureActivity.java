package com.quatefen.qed.activity.Capture;

import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.fragment.project.QedExprojectFragment;
import com.quatefen.qed.utils.Log.LogUtil;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫: reads a QR code from the camera preview. The caller starts it without asking for a
 * result, so a code read here opens the experience-gold page QedExprojectFragment with it, the way
 * that page reads a coupon ("code" argument).
 */
public class CaptureActivity extends BaseFragmentActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

	private static final int REQUEST_CAMERA_PERMISSION = 1;

	private SurfaceView surfaceView;
	private Camera camera;
	private boolean hasSurface;
	private boolean permissionAsked;
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout root = new FrameLayout(this);
		surfaceView = new SurfaceView(this);
		root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		TextView hint = new TextView(this);
		hint.setText("将二维码放入框内，即可自动扫描");
		root.addView(hint, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		setContentView(root);
		surfaceView.getHolder().addCallback(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		startCamera();
	}

	@Override
	protected void onPause() {
		stopCamera();
		super.onPause();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		hasSurface = true;
		startCamera();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
		stopCamera();
	}

	/**
	 * Opens the back camera on the preview surface; without the permission or a camera the page
	 * closes.
	 */
	private void startCamera() {
		if (camera != null || !hasSurface || isFinishing()) {
			return;
		}
		if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			if (!permissionAsked) {
				permissionAsked = true;
				ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
			} else {
				finish();
			}
			return;
		}
		try {
			camera = Camera.open();
			if (camera != null) {
				Camera.Parameters parameters = camera.getParameters();
				if (parameters.getSupportedFocusModes() != null
						&& parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
					parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
					camera.setParameters(parameters);
				}
				camera.setDisplayOrientation(90);
				camera.setPreviewDisplay(surfaceView.getHolder());
				camera.startPreview();
				camera.setOneShotPreviewCallback(this);
			}
		} catch (IOException | RuntimeException e) {
			LogUtil.e("open camera error " + e);
			stopCamera();
		}
		if (camera == null) {
			finish();
		}
	}

	private void stopCamera() {
		if (camera != null) {
			camera.setOneShotPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == REQUEST_CAMERA_PERMISSION) {
			startCamera();
		}
	}

	/**
	 * Each preview frame is decoded off the main thread; the next frame is asked for only when
	 * this one held no code.
	 */
	@Override
	public void onPreviewFrame(final byte[] data, Camera cam) {
		final Camera.Size size = cam.getParameters().getPreviewSize();
		new Thread() {
			@Override
			public void run() {
				final String text = decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
						size.width, size.height, false));
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (text != null) {
							handleDecode(text);
						} else if (camera != null) {
							camera.setOneShotPreviewCallback(CaptureActivity.this);
						}
					}
				});
			}
		}.start();
	}

	/**
	 * @return the code's text, or null when the frame holds no readable QR code
	 */
	private String decode(LuminanceSource source) {
		Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
		hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
		try {
			return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
		} catch (ReaderException e) {
			return null;
		}
	}

	/**
	 * 处理扫描结果: a cash-coupon link carries its code after "cash_coupon_code=", any other text is
	 * the code itself.
	 */
	private void handleDecode(String result) {
		stopCamera();
		LogUtil.d("scan result------------>" + result);
		String coupon_code;
		if (result.contains("cash_coupon_code=")) {
			coupon_code = result.substring(result.indexOf("cash_coupon_code=")).replace("cash_coupon_code=", "");
		} else {
			coupon_code = result;
		}
		Bundle bundle = new Bundle();
		bundle.putString("code", coupon_code);
		// the result page after paying reads isTransfer, as on the home tile's way in
		bundle.putString("isTransfer", "3");
		GenericFragmentActivity.start(this, QedExprojectFragment.class, bundle);
		finish();
	}
}

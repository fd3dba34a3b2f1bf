package com.quatefen.qed.h5.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.common.AppController;
import com.quatefen.qed.utils.DeviceUtil;
import com.quatefen.qed.constant.QedConfig;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.http.ImageHttp;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.ui.share.ShareDialogHelper;
import com.quatefen.qed.update.UpdateVersion;
import com.quatefen.qed.util.FileUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.StringUtils;
import com.quatefen.qed.ui.ProgressWebView.ProgressWebView;
import com.quatefen.qed.ui.QedGuidePager;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * H5 首页
 * 
 */
@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
public class H5HomeActivity extends BaseFragmentActivity {
	private static final String APP_CACAHE_DIRNAME = "/webcache";
	private static final String TAG = H5HomeActivity.class.getSimpleName();
	private Context mContext;
	private ProgressWebView mWebView;
	private LinearLayout errorLayout;
	private QedGuidePager mNewGuideLayout;
	private ArrayList<ViewGroup> mGuideLayout = new ArrayList<ViewGroup>();
	private UpdateVersion version;
	private static final int GUIDE_PAGE_COUNT = 4;
	private int[] guide = { R.drawable.qed_field_guide_img_1,
			R.drawable.qed_field_guide_img_2, R.drawable.qed_field_guide_img_3,
			R.drawable.qed_field_guide_img_4 };
	private SharedPreferences sp;
	private String historyVersionName;
	private String currentVersionName;
	private Bitmap mGuide_bp_1, mGuide_bp_2, mGuide_bp_3, mGuide_bp_4;
	private boolean isShowGuide;
	private String ContactArray = "";
	private boolean isShowGestUre = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		AppContext.getInstance().isHomeCreated = true;
		AppContext.getInstance().isHomeAlive = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acitvity_h5container_layout);
		mContext = this;
		findView();
		mNewGuideLayout = (QedGuidePager) findViewById(R.id.new_guide_page);
		sp = this.getSharedPreferences("H5Home", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		historyVersionName = sp.getString("historyVersionName", "0.0.0");
		currentVersionName = AppController.getVersionName();
		if (!StringUtils.emptyOrNull(currentVersionName)
				&& StringUtils.compareVersionName(currentVersionName, historyVersionName) > 0) {
			isShowGuide = true;
			editor.putString("historyVersionName", currentVersionName);
			editor.commit();
			initGuideData();
		} else {
			isShowGuide = false;
			mNewGuideLayout.setVisibility(View.GONE);
			if (mWebView != null)
				loadCurrentUrl();
		}
		version = new UpdateVersion(this, isShowGuide);
		version.checkNewVersion();
		boolean isTest = QedConfig.IS_TEST;
	}

	private void findView() {
		mWebView = (ProgressWebView) findViewById(R.id.h5_webview);
		errorLayout = (LinearLayout) findViewById(R.id.error_layout);
		errorLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				errorLayout.setVisibility(View.GONE);
				mWebView.setVisibility(View.VISIBLE);
				if (mWebView.getProgress() < 100) {
					mWebView.stopLoading();
				}
				loadCurrentUrl();
			}
		});
		initWebView();
	}

	/**
	 * 初始化 WEBVIEW
	 */
	private void initWebView() {
		mWebView.getSettings().setDomStorageEnabled(true);
		mWebView.getSettings().setDatabaseEnabled(true);
		String cacheDirPath = getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
		LogUtil.d(TAG + "cacheDirPath=" + cacheDirPath);
		mWebView.getSettings().setDatabasePath(cacheDirPath);
		mWebView.getSettings().setAppCachePath(cacheDirPath);
		mWebView.getSettings().setAppCacheEnabled(true);
		mWebView.setWebViewClient(getWebClient());
		mWebView.setWebChromeClient(new WebChromeClient());
		mWebView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				return true;
			}
		});
	}

	/**
	 * 得到默认的webclient
	 */
	private WebViewClient getWebClient() {
		return new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				boolean isHandle = false;
				Uri uri = null;
				uri = Uri.parse(url);
				if (uri != null && uri.getHost() != null
						&& (!uri.getHost().equals("h5app.example"))
						&& (!uri.getHost().endsWith(".h5app.example"))
						&& (!uri.getHost().equals("yintong.com.cn"))
						&& (!uri.getHost().endsWith(".yintong.com.cn"))) {
					isHandle = true;
				} else {
					isHandle = shouldOverrideUrlLoadingForSubClass(url);
				}
				boolean result = false;
				if (isHandle) {
					sendMsg();
					result = true;
				} else {
					result = super.shouldOverrideUrlLoading(view, url);
				}
				return result;
			}

			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				super.onReceivedSslError(view, handler, error);

			};

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				LogUtil.d("onPageStarted--------------");
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				LogUtil.d("onReceivedError--------------");
				if (H5HomeActivity.this.mWebView != null) {
					mWebView.loadDataWithBaseURL(null,
							"貌似遇到了一些问题哦", "text/html",
							"utf-8", null);
				}
				sendMsg();
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				LogUtil.d("onPageFinished--------------");
				if(!H5HomeActivity.this.isShowGestUre)
				{
					H5HomeActivity.this.isShowGestUre = true;
					H5HomeActivity.this.
					mWebView.loadUrl("javascript:startUpGest()");
				}
				mWebView.getSettings().setBlockNetworkImage(false);
				if (!mWebView.getSettings().getLoadsImagesAutomatically()) {
					mWebView.getSettings().setLoadsImagesAutomatically(true);
				}
			}
		};
	}

	/**
	 * 为子类未统一的条件进行处理.
	 */
	public boolean shouldOverrideUrlLoadingForSubClass(String url) {
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mWebView != null) {
			mWebView.getSettings().setBuiltInZoomControls(true);
			mWebView.setVisibility(View.GONE);
			long delayTime = ViewConfiguration.getZoomControlsTimeout();
			new Timer().schedule(new TimerTask() {
				public void run() {
					mWebView.destroy();
					mWebView = null;
				}
			}, delayTime);
		}
	}

	private void initGuideData() {
		LayoutInflater _LayoutInflater = LayoutInflater.from(this);
		mNewGuideLayout.setVisibility(View.VISIBLE);
		mNewGuideLayout.bringToFront();
		ArrayList<View> pagers = new ArrayList<View>();
		for (int i = 0; i < GUIDE_PAGE_COUNT; i++) {
			View v = _LayoutInflater.inflate(R.layout.same_guide_item,null);
			if (i == 3) {
				View guide_ok = v.findViewById(R.id.guide_ok);
				guide_ok.setVisibility(View.VISIBLE);
				guide_ok.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						goHome();
					}
				});
			}
			initGuideBitmap(i, guide[i]);
			setGuideItem(v, i);
			pagers.add(v);
			mGuideLayout.add((ViewGroup) v);
		}
		mNewGuideLayout.setGuidePageListener(new QedGuidePager.GuidePageListener() {
					@Override
					public void finish() {
						goHome();
					}
				});
		mNewGuideLayout.initGuideItems(pagers);
	}

	private void goHome() {
		mNewGuideLayout.setVisibility(View.GONE);
		recyleGuide();
		loadCurrentUrl();
	}

	/**
	 * 加载当前URL
	 */
	private void loadCurrentUrl() {
		mWebView.loadUrl("http://native.h5app.example/3.6.1");
	}

	private Bitmap readBitMap(Context context, int resId) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		options.inPurgeable = true;
		options.inInputShareable = true;
		// 获取资源图片
		InputStream is = context.getResources().openRawResource(resId);
		Bitmap bitmap = null;
		try {
			if (DeviceUtil.getSDKVersionInt() <= 10) {
				bitmap = BitmapFactory.decodeStream(is, null, options);
			} else {
				bitmap = BitmapFactory.decodeStream(is);
			}
		} catch (OutOfMemoryError e) {
			LogUtil.e("decode bitmap error");
		} finally {
			try {
				is.close();
			} catch (IOException e) {
			}
		}
		if (bitmap == null) {
			bitmap = BitmapFactory.decodeResource(getResources(), resId);
		}
		return bitmap;
	}

	private void initGuideBitmap(int id, int imgId) {
		switch (id) {
		case 0:
			mGuide_bp_1 = readBitMap(this, imgId);
			break;
		case 1:
			mGuide_bp_2 = readBitMap(this, imgId);
			break;
		case 2:
			mGuide_bp_3 = readBitMap(this, imgId);
			break;
		case 3:
			mGuide_bp_4 = readBitMap(this, imgId);
			break;
		}
	}

	private void setGuideItem(View v, int type) {
		ImageView img1 = (ImageView) v.findViewById(R.id.img_1);
		switch (type) {
		case 0:
			img1.setImageBitmap(mGuide_bp_1);
			break;
		case 1:
			img1.setImageBitmap(mGuide_bp_2);
			break;
		case 2:
			img1.setImageBitmap(mGuide_bp_3);
			break;
		case 3:
			img1.setImageBitmap(mGuide_bp_4);
			break;
		}
	}

	public void recyleGuide() {
		for (int i = 0; i < mGuideLayout.size(); i++) {
			ViewGroup itemViewGroup = mGuideLayout.get(i);
			int sum = itemViewGroup.getChildCount();
			for (int j = 0; j < sum; j++) {
				View itemView = itemViewGroup.getChildAt(j);
				if (itemView instanceof ImageView) {
					((ImageView) itemView).setImageBitmap(null);
				}
			}
		}
		if (mGuide_bp_1 != null && !mGuide_bp_1.isRecycled()) {
			mGuide_bp_1.recycle();
			mGuide_bp_1 = null;
		}
		if (mGuide_bp_2 != null && !mGuide_bp_2.isRecycled()) {
			mGuide_bp_2.recycle();
			mGuide_bp_2 = null;
		}
		if (mGuide_bp_3 != null && !mGuide_bp_3.isRecycled()) {
			mGuide_bp_3.recycle();
			mGuide_bp_3 = null;
		}
		if (mGuide_bp_4 != null && !mGuide_bp_4.isRecycled()) {
			mGuide_bp_4.recycle();
			mGuide_bp_4 = null;
		}

	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序",
						Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				quit();
			}
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	private CharSequence[] items = { "选择本地图片", "拍照" };
	private final int SELECT_LOCAL = 0, SELECT_CAMER = 1, PICTURE_CROP = 2;

	public void modifyPhoto() {
		AlertDialog dlg = new AlertDialog.Builder(mContext).setTitle("请选择图片来源")
				.setItems(items, new PhotoDialogClickListener()).create();
		dlg.setCanceledOnTouchOutside(true);
		dlg.setCancelable(true);
		dlg.show();
	}

	/**
	 * 转向选项
	 * 
	 * @param which
	 */
	private void methodURI(int which) {
		switch (which) {
		case SELECT_LOCAL:
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.addCategory(Intent.CATEGORY_OPENABLE);
			intent.setType("image/*");
			startActivityForResult(Intent.createChooser(intent, "选择图片"),
					SELECT_LOCAL);
			break;
		case SELECT_CAMER:
			Intent intentCamera = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			startActivityForResult(intentCamera, SELECT_CAMER);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data != null) {
			Bundle mBundle = null;
			Uri pictureUri = data.getData();
			if (resultCode == Activity.RESULT_OK) {
				switch (requestCode) {
				case SELECT_LOCAL:
				case SELECT_CAMER:
					mBundle = data.getExtras();
					if (pictureUri != null) {
						startPictureCrop(data.getData());
					} else if (mBundle != null) {
						updateView(data);
					}
					break;
				case PICTURE_CROP:
					if (data != null) {
						updateView(data);
					}
					break;
				}
			}
		}
	}

	private void updateView(Intent data) {
		Bundle mBundle = data.getExtras();
		if (mBundle != null) {
			new Thread(new PictureThread(mBundle)).start();
		}
	}

	class PictureThread implements Runnable {

		private Bundle bundle;

		public PictureThread(Bundle extras) {
			bundle = extras;
		}

		@Override
		public void run() {
			uploadHeadPhoto(bundle);
		}

	}

	private void startPictureCrop(Uri pictureUri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(pictureUri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 150);
		intent.putExtra("outputY", 150);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, PICTURE_CROP);
	}

	private void sendMsg() {
		Message msg = new Message();
		msg.what = 2;
		mHandler.sendMessage(msg);
	}

	private void showLayout() {
		mWebView.setVisibility(View.GONE);
		errorLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * 上传用户头像
	 */
	public void uploadHeadPhoto(final Bundle bundle) {
		Bitmap photo = (Bitmap) bundle.getParcelable("data");
		IHttpSenderCallBack<String> callback = new IHttpSenderCallBack<String>() {
			@Override
			public void onSuccess(String result) {
				Message msg = new Message();
				msg.what = 0;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}

			@Override
			public void onFail(ErrorResponseModel error) {
				Message msg = new Message();
				msg.what = 1;
				msg.obj = error.msg;
				mHandler.sendMessage(msg);
			}
		};
		ImageHttp upload = new ImageHttp(mContext);
		upload.uploadUserImg(photo, callback);
	}

	/**
	 * 分享给用户
	 */
	public void share2Person() {
		ShareDialogHelper.ShareExchangeModel model = new ShareDialogHelper.ShareExchangeModel();
		model.title = ViewConstant.SHARE_TITLE;
		model.content = ViewConstant.SHARE_CONTENT;
		model.shareUrl = "http://native.h5app.example/3.6.1" + "Account/Download?referId=" + "000";
		ShareDialogHelper.showShareDialog(this, getSupportFragmentManager(),
				model);
	}

	/**
	 * 重新加载
	 */
	public void retry() {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (mWebView.getProgress() < 100) {
					mWebView.stopLoading();
				}
				if (H5HomeActivity.this.mWebView != null) {
					loadCurrentUrl();
				}
			}
		});
	}

	/**
	 * 清空缓存
	 */
	public void clearCache() {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				mWebView.clearCache(true);
				clearWebViewCache();
			}
		});
	}

	/**
	 * webview清除缓存
	 */
	private void clearWebViewCache() {
		// 清数据库
		try {
			this.deleteDatabase("webview.db");
			this.deleteDatabase("webviewCache.db");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 清缓存
		File appCacheDir = new File(getFilesDir().getAbsolutePath()
				+ APP_CACAHE_DIRNAME);
		LogUtil.d(TAG + "appCacheDir path=" + appCacheDir.getAbsolutePath());
		File webviewCacheDir = new File(getCacheDir().getAbsolutePath()
				+ "/webviewCache");
		LogUtil.d(TAG + "webviewCacheDir path="
				+ webviewCacheDir.getAbsolutePath());
		if (webviewCacheDir.exists()) {
			FileUtil.deleteFolderAndFile(webviewCacheDir);
		}
		if (appCacheDir.exists()) {
			FileUtil.deleteFolderAndFile(appCacheDir);
		}
	}

	private final int SELECT_LOCAL_RESULT = 0, SELECT_CAMER_RESULT = 1, PICTURE_CROP_RESULT = 2;
	private long exitTime = 0;
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			int what = msg.what;
			String result = (String) msg.obj;
			if (what == SELECT_LOCAL_RESULT) {
				if (!StringUtils.emptyOrNull(result) && (!"".equals(result))) {
					mWebView.loadUrl("javascript: setNewImg(" + JSONObject.quote(result) + ")");
					Toast.makeText(mContext, "上传成功", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(mContext, "上传失败", Toast.LENGTH_SHORT).show();
				}
			} else if (what == SELECT_CAMER_RESULT) {
				Toast.makeText(mContext, result, Toast.LENGTH_SHORT).show();
			} else if (what == PICTURE_CROP_RESULT) {
				showLayout();
			}
		}
	};

	/**
	 * 进行浏览器WEBVIEW的封装
	 * 
	 */
	public class WebChromeClient extends android.webkit.WebChromeClient {

		@Override
		public void onProgressChanged(WebView mWebView, int newProgress) {
			super.onProgressChanged(mWebView, newProgress);
		}

	}

	private class PhotoDialogClickListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
			case SELECT_LOCAL:
				methodURI(which);
				break;
			case SELECT_CAMER:
				methodURI(which);
				break;
			}
		}
	}

	public void getContact() {
		if (isContinue) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					isContinue = false;
					ContactArray = "";
					getPhoneContracts(mContext);
					String listStr = ContactArray;
					int end = listStr.lastIndexOf(",");
					// no contacts: nothing to strip
					if (end >= 0) {
						listStr = listStr.substring(0, end);
					}
					listStr = "[" + listStr + "]";
					if (H5HomeActivity.this.mWebView != null) {
						// quoted as a JS string literal so contact data cannot inject script
						mWebView.loadUrl("javascript: telphoneList(" + JSONObject.quote(listStr) + ")");
					}
					isContinue = true;
				}
			});
		}
	}

	public void getPhoneContracts(Context mContext) {
		ContentResolver resolver = mContext.getContentResolver();
		Cursor phoneCursor = resolver.query(
				ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
		if (phoneCursor != null) {
			while (phoneCursor.moveToNext()) {
				int nameIndex = phoneCursor
						.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
				String name = phoneCursor.getString(nameIndex);
				String phoneNumber = phoneCursor.getString(phoneCursor
						.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
				phoneNumber = removeSpaces(phoneNumber);
				if (!TextUtils.isEmpty(phoneNumber)) {
					assemContactList(name, phoneNumber);
				}
			}
			phoneCursor.close();
		}
	}

	private boolean isContinue = true;

	public void getSimContracts(Context mContext) {
		ContentResolver resolver = mContext.getContentResolver();
		Uri uri = Uri.parse("content://icc/adn");
		Cursor phoneCursor = resolver.query(uri, null, null, null, null);
		if (phoneCursor != null) {
			while (phoneCursor.moveToNext()) {
				// 得到手机号码
				String name = phoneCursor.getString(phoneCursor
						.getColumnIndex("name"));
				String phoneNumber = phoneCursor.getString(phoneCursor
						.getColumnIndex("number"));
				phoneNumber = removeSpaces(phoneNumber);
				if (!TextUtils.isEmpty(phoneNumber)) {
					assemContactList(name, phoneNumber);
				}
			}
			phoneCursor.close();
		}
	}

	private String removeSpaces(String strPhoneNumber) {
		if (null != strPhoneNumber) {
			return strPhoneNumber.replace("+86", "").replaceAll("[\\s|-]", "");
		} else {
			return "";
		}
	}

	private void assemContactList(String name, String phoneNumber) {
		String ContactInfo = "{\"name\":\"" + name
				+ "\",\"phoneNumber\":\"" + phoneNumber + "\"}";
		ContactArray = ContactArray + ContactInfo + ",";
	}
}

/*
 * Shows the boot-up screen and uses a server update check (httpRequestUtils.forceUpdate) to choose
 * the next step: go on to MainActivity, show an optional or forced update prompt, or show a
 * message whose button exits the process. Before that check, onCreate adds a launcher shortcut
 * when the version code has changed and no matching shortcut is found, and posts any locally
 * stored Note records with device details. The update path runs from showDownloadDialog to a
 * background downloadApkThread, which writes the file to external storage and reports progress
 * through mHandler. It ends in installApk, which hands the file to the installer only when its
 * package name and signatures match this app. Extras named EXIT_APP end the app's processes, and
 * START_HOME on a new intent reopens MainActivity.
 */
package com.quatefen.qed.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.ctrip.android.asyncimageloader.core.ImageLoader;
import com.quatefen.qed.R;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.common.AppController;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.update.AppUpdateModel;
import com.quatefen.qed.db.Dao.NoteDao;
import com.quatefen.qed.db.bean.Note;
import com.quatefen.qed.db.bean.NoteJson;
import com.quatefen.qed.ui.Dialog.ProgressAlertDialog;
import com.quatefen.qed.ui.Dialog.QedupdateAlertDialog;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.PreferencesHelper;
import com.quatefen.qed.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseFragmentActivity {

	private static final String TAG = SplashActivity.class.getSimpleName();
	/**
	 * Message codes handled by mHandler's single switch, together with DOWNLOAD (1) and
	 * DOWNLOAD_FINISH (2), so all four values must stay distinct.
	 */
	private final static int MSG_DEFAULT_DISPLAY = 0x10001;
	private static final int MSG_NEXT_STEP = 0x10003;

	/**
	 * Key in the default SharedPreferences that holds the last seen version code; onCreate
	 * compares it with the current one so the shortcut step runs once per new version.
	 */
	private final static String VERSION_CODE = "version_code";

	private SharedPreferences mSharedPreferences;
	private ImageView mBootupImageView;
	public static final long DELAYTIME = 300;
	private Context mContext;

	private boolean mIsStarting = false;
	private boolean isStartHome = false;

	/**
	 * When true, the next nextStep call uses it up instead of opening MainActivity; nextStep
	 * resets it to false in both branches.
	 */
	private boolean isFromOutApp = false;
	private PreferencesHelper pre = PreferencesHelper.getInstance(AppContext
			.getInstance());

	/**
	 * 更新
	 */
	/* 下载中 */
	private static final int DOWNLOAD = 1;
	/* 下载结束 */
	private static final int DOWNLOAD_FINISH = 2;
	/* 更新文件存盘目录 */
	private String mSavePath;
	/* 更新进度 */
	private int progress;
	private boolean isOpenGesture;
	/**
	 * Built in onCreate; the download dialog, the cancel button and the handler's progress updates
	 * all go through this one instance.
	 */
	private ProgressAlertDialog progressDialog;
	HashMap<String, String> mHashMap;
	private QedupdateAlertDialog updateDialog;
	private ProgressBar mProgress;
	private static final String APP_CACAHE_DIRNAME = "/webcache"; // web
																	// cache路径
	private Handler mHandler = new Handler() {
		// Created when the activity is constructed, so it runs on the main thread;
		// downloadApkThread therefore sends progress and completion here instead of updating the
		// dialog or starting the installer itself.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_DEFAULT_DISPLAY:
				// Waits 3000 ms before nextStep, which waits a further 1500 ms, so MainActivity
				// opens about 4.5 s after this message.
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						nextStep();
					}
				}, 3000);
				break;
			case MSG_NEXT_STEP:
				nextStep();
				break;
			case DOWNLOAD:
				// progress is written by the download thread just before it sends DOWNLOAD, so
				// this reads the latest percentage.
				progressDialog.setProgress(progress);
				progressDialog.setProgressNum(progress);
				break;
			case DOWNLOAD_FINISH:
				// 安装文件
				installApk();
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	private List<AppUpdateModel> update = new ArrayList<AppUpdateModel>();
	/**
	 * Set by the download dialog's cancel button and checked by the download loop after each
	 * chunk, so the download stops after the chunk being written and no DOWNLOAD_FINISH is sent.
	 */
	private boolean cancelUpdate = false;

	/**
	 * Created in onCreate before SenduserActionStat, which adds its request to this queue.
	 */
	RequestQueue queue;

	@Override
	protected void onCreate(Bundle arg0) {
		// Window features must be requested before content is set, so this precedes setContentView
		// below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(2000, 2000);
		super.onCreate(arg0);

		mContext = AppContext.getInstance().getApplicationContext();
		queue = Volley.newRequestQueue(mContext);
		isOpenGesture = pre.getBoolean(ViewConstant.QED_OPEN_GESTURE_PWD,
				false);

		// A launcher MAIN intent that reaches a non-root instance means the app's task already
		// exists beneath it; finishing here shows that task instead of running the splash flow
		// again.
		if (!isTaskRoot()) {
			Intent intent = getIntent();
			String action = intent.getAction();
			if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null
					&& action.equals(Intent.ACTION_MAIN)) {
				finish();
				return;
			}
		}

		// 检测创建桌面图标
		mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// historyCode defaults to 0 when nothing is stored. For example, with 12 stored and
		// current 13, the shortcut check runs and 13 is saved; on the next launch both are 13 and
		// the step is skipped.
		int currentCode = AppController.getVersionCode(this);
		int historyCode = mSharedPreferences.getInt(VERSION_CODE, 0);
		if (currentCode != historyCode && !hasShortcut()) {
			addShortcutEvent();
		}
		// Saved whether or not a shortcut was added, so the check happens once per version even
		// when a shortcut was already found.
		if (currentCode != historyCode) {
			mSharedPreferences.edit().putInt(VERSION_CODE, currentCode)
					.commit();
		}

		setContentView(R.layout.boot_up);
		mBootupImageView = (ImageView) findViewById(R.id.bootup_image);

		Intent intent = getIntent();
		if (intent != null) {
			if (intent.getExtras() != null) {
				boolean exit = intent.getExtras().getBoolean("EXIT_APP", false);
				if (exit) {
					quit();
				}
			}
		} else {
			isFromOutApp = false;
		}
		// Must exist before any update dialog opens, because showDownloadDialog and the handler
		// both use it.
		progressDialog = new ProgressAlertDialog(this);
		mProgress = progressDialog.getProgress();
		// Statistics are posted only when at least one stored note exists; SenduserActionStat
		// reloads the list itself.
		Utils.initSQLData(mContext);
		mNoteList = Utils.qyerySqlData(mContext);
		if (mNoteList.size() > 0) {
			SenduserActionStat();
		}
		// Called last; its callback decides the navigation, so nothing after this point opens
		// MainActivity.
		isUpdate();
	}

	private class AnimationImpl implements Animation.AnimationListener {

		@Override
		public void onAnimationEnd(Animation animation) {
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationStart(Animation animation) {
			mHandler.sendEmptyMessage(MSG_DEFAULT_DISPLAY);
		}
	}

	private AnimationDrawable anim;

	private void startAnimation() {
		ScaleAnimation aa = new ScaleAnimation(0, 0, 0, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0);
		aa.setDuration(2000);
		aa.setRepeatCount(0);
		aa.setFillAfter(true);
		aa.setStartOffset(0);
		mBootupImageView.startAnimation(aa);

		aa.setAnimationListener(new AnimationImpl());
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * 跳转主页面
	 */
	private void nextStep() {
		// Opens MainActivity after a 1500 ms delay; the splash itself is not finished here.
		if (!isFromOutApp) {
			isFromOutApp = false;
			mHandler.postDelayed(new Runnable() {

				@Override
				public void run() {
					Intent intent = new Intent(SplashActivity.this, MainActivity.class);
					startActivity(intent);

				}
			}, 1500);

		} else {
			isFromOutApp = false;
		}

	}

	/**
	 * Clears the home flags on AppContext, finishes the activity, then kills every running process
	 * whose name starts with this package name. Any exception, such as a null process list, is
	 * printed and ends the loop.
	 */
	public void quit() {
		try {
			AppContext.getInstance().isHomeCreated = false;
			AppContext.getInstance().isHomeAlive = false;
			finish();
			ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
			List<ActivityManager.RunningAppProcessInfo> aps = am
					.getRunningAppProcesses();
			String pkgName = getPackageName();
			for (ActivityManager.RunningAppProcessInfo rap : aps) {
				if (rap.processName.startsWith(pkgName)) {
					// Processes whose names end in ":push" are left running.
					if (!rap.processName.endsWith(":push")) {
						android.os.Process.killProcess(rap.pid);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Tries the launcher2 settings provider, then the launcher settings provider, and then any
	 * installed provider guarded by the launcher READ_SETTINGS read permission. It returns true on
	 * the first favorites row titled with the app name; any exception gives false, which leads
	 * onCreate to add a shortcut.
	 */
	private boolean hasShortcut() {
		boolean result = false;
		try {
			String uri = "content://com.android.launcher2.settings/favorites?notify=true";
			String uri1 = "content://com.android.launcher.settings/favorites?notify=true";
			boolean isSuccess = queryCursor(uri);
			if (isSuccess) {
				result = true;
			} else {
				boolean isLaucherUir = queryCursor(uri1);
				result = isLaucherUir ? true : false;
				if (!isLaucherUir) {
					String authorityReadPermission = getAuthority(this,
							"com.android.launcher.permission.READ_SETTINGS");
					if (!Utils.isNull(authorityReadPermission)) {
						uri = "content://" + authorityReadPermission
								+ "/favorites?notify=true";
						result = queryCursor(uri);

					}
				}
			}
		} catch (Exception e) {
			result = false;
		}
		return result;
	}

	/**
	 * Returns true only when the favorites query finds at least one row whose title equals
	 * app_name. A missing provider, a denied query or a null cursor gives false, and the finally
	 * block closes the cursor on every path, including the early returns.
	 */
	private boolean queryCursor(String uri) {
		Cursor cursor = null;
		final ContentResolver resolver = getContentResolver();
		try {
			cursor = resolver.query(Uri.parse(uri), new String[] { "title",
					"iconResource" }, "title=?", new String[] { getString(R.string.app_name) },
					null);

			if (cursor != null && cursor.getCount() > 0) {
				return true;
			}
		} catch (Exception e) {
			return false;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return false;
	}

	/**
	 * Scans the providers of every installed package and returns the authority of the first one
	 * whose readPermission equals the given permission; it returns null when none matches or the
	 * permission is null.
	 */
	private String getAuthority(Context context, String peimission) {
		String authority = null;
		if (null == peimission) {
			return null;
		}
		List<PackageInfo> packs = context.getPackageManager()
				.getInstalledPackages(PackageManager.GET_PROVIDERS);
		if (packs != null) {
			for (PackageInfo pack : packs) {
				ProviderInfo[] providers = pack.providers;
				if (providers != null) {
					for (ProviderInfo provider : providers) {
						if (peimission.equals(provider.readPermission)) {
							return provider.authority;
						}
					}
				}
			}
		}
		return authority;
	}

	/**
	 * Builds and broadcasts an INSTALL_SHORTCUT request carrying the app name, the launcher icon
	 * and "duplicate" set to false.
	 */
	private void addShortcutEvent() {
		Intent shortcutIntent = new Intent(
				"com.android.launcher.action.INSTALL_SHORTCUT");
		shortcutIntent
				.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
		shortcutIntent.putExtra("duplicate", false);
		Intent intent2 = new Intent(Intent.ACTION_MAIN);
		intent2.addCategory(Intent.CATEGORY_LAUNCHER);
		intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

		String pkgName = getPackageName();
		intent2.setComponent(new ComponentName(pkgName, getLocalClassName()));
		LogUtil.d("----pkgName---"+pkgName +", getLocalClassName():" + getLocalClassName() );
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent2);
		Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource
				.fromContext(this, R.mipmap.ic_launcher);

		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);
		// putExtra with the same key replaces intent2 set above, so the shortcut that is sent
		// launches this activity class through an explicit intent.
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(this,
				getClass()));
		sendBroadcast(shortcutIntent);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		if (intent != null && intent.getExtras() != null) {
			boolean exit = intent.getExtras().getBoolean("EXIT_APP", false);
			isStartHome = intent.getExtras().getBoolean("START_HOME", false);
			// EXIT_APP takes precedence; START_HOME is acted on only when no exit was requested.
			if (exit) {
				quit();
			} else {
				if (isStartHome) {
					Intent mIntent = new Intent(this, MainActivity.class);
					startActivity(mIntent);
				}
			}
		}
		super.onNewIntent(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// Any failure while clearing the image cache is ignored so that destruction always
			// completes.
			ImageLoader.getInstance().clearMemoryCache();
		} catch (Exception e) {
		}
	}

	private int getVersionCode(Context context) {
		int versionCode = 0;
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(mContext.getPackageName(), 0);
			versionCode = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * Offers only an update button and ignores touches outside, so this prompt has no path on to
	 * MainActivity.
	 */
	private void showForceNoticeDialog() {
		updateDialog = new QedupdateAlertDialog(SplashActivity.this);
		updateDialog
				.builder()
				.setTitle("软件更新")
				.setMsg("1、UI进行全新升级，让您看的更靓",
						"2、债权转让功能上线，让您资金变现更快",
						"3、再度优化性能和用户体验，让您用得更爽")
				.setCanceledOnTouchOutside(false)
				.setPositiveButton("立即更新", new View.OnClickListener() {

					public void onClick(View v) {
						showDownloadDialog();
					}
				}).show();
	}

	/**
	 * Shows the server's message; confirming calls System.exit(0) instead of continuing.
	 */
	private void showSystemUpdateDialog(String message) {
		updateDialog = new QedupdateAlertDialog(SplashActivity.this);
		updateDialog.builder().setTitle("软件更新").setMsg("", message, "")
				.setCanceledOnTouchOutside(false)
				.setPositiveButton("确定", new View.OnClickListener() {

					public void onClick(View v) {
						System.exit(0);
					}
				}).show();
	}

	/**
	 * Cancel continues the normal flow through nextStep; update starts the download.
	 */
	private void showNoticeDialog() {
		updateDialog = new QedupdateAlertDialog(SplashActivity.this);
		updateDialog
				.builder()
				.setTitle("软件更新")
				.setMsg("1、UI进行全新升级，让您看的更靓",
						"2、债权转让功能上线，让您资金变现更快",
						"3、再度优化性能和用户体验，让您用得更爽")
				.setCanceledOnTouchOutside(false)
				.setNegativeButton("取消", new View.OnClickListener() {

					public void onClick(View v) {
						nextStep();
					}
				})
				.setPositiveButton("立即更新", new View.OnClickListener() {

					public void onClick(View v) {
						showDownloadDialog();
					}
				}).show();
	}

	/**
	 * Shows the progress dialog and then starts the download thread; cancelling sets cancelUpdate
	 * and finishes the activity.
	 */
	private void showDownloadDialog() {
		progressDialog
				.builder()
				.setTitle("软件更新")
				.setCanceledOnTouchOutside(false)
				.setPositiveButton("取消", new View.OnClickListener() {

					public void onClick(View v) {
						cancelUpdate = true;
						finish();
					}
				}).show();
		downloadApk();
	}

	private void downloadApk() {
		new downloadApkThread().start();
	}

	private class downloadApkThread extends Thread {
		@Override
		public void run() {
			try {
				// Downloads only when external storage is mounted; otherwise the thread goes
				// straight to dismissing the dialog and finishing.
				if (Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {

					String sdpath = Environment.getExternalStorageDirectory()
							+ "/";
					mSavePath = sdpath + "download";
					URL url = new URL("http://apk.loanapp.example/sameway.apk");
					HttpURLConnection conn = (HttpURLConnection) url
							.openConnection();
					conn.connect();
					// Content length from the response header, or -1 when the server does not send
					// one.
					int length = conn.getContentLength();
					InputStream is = conn.getInputStream();

					File file = new File(mSavePath);
					if (!file.exists()) {
						file.mkdir();
					}
					File apkFile = new File(mSavePath, "sameway");
					FileOutputStream fos = new FileOutputStream(apkFile);
					int count = 0;
					byte buf[] = new byte[1024];
					do {
						int numread = is.read(buf);
						count += numread;
						// The float division avoids integer truncation to 0; for example, 51200 of
						// 102400 bytes gives 0.5 × 100 = 50.
						progress = (int) (((float) count / length) * 100);
						mHandler.sendEmptyMessage(DOWNLOAD);
						// read returns -1 at the end of the stream, which is the only path that
						// sends DOWNLOAD_FINISH and so triggers installation.
						if (numread <= 0) {
							mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
							break;
						}
						fos.write(buf, 0, numread);
					} while (!cancelUpdate);
					fos.close();
					is.close();
				}
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Reached after the loop ends, after a caught I/O error, and when storage is not
			// mounted.
			progressDialog.dismiss();
			finish();
		}
	}

	/**
	 * Runs on the main thread from DOWNLOAD_FINISH and reuses mSavePath, which the download thread
	 * set.
	 */
	private void installApk() {
		File apkfile = new File(mSavePath, "sameway");
		if (!apkfile.exists()) {
			return;
		}
		PackageInfo archiveInfo = getPackageManager().getPackageArchiveInfo(
				apkfile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
		// A file with a different package name or signature set is deleted and never offered for
		// installation.
		if (!isSignedLikeThisApp(archiveInfo)) {
			apkfile.delete();
			return;
		}
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(Uri.parse("file://" + apkfile.toString()),
				"application/vnd.android.package-archive");
		startActivity(i);
	}

	/**
	 * Requires a non-empty signature list, the same package name as this app, and signature arrays
	 * equal element by element in the same order as this app's own.
	 */
	private boolean isSignedLikeThisApp(PackageInfo archiveInfo) {
		if (archiveInfo == null || archiveInfo.signatures == null
				|| archiveInfo.signatures.length == 0
				|| !getPackageName().equals(archiveInfo.packageName)) {
			return false;
		}
		try {
			PackageInfo own = getPackageManager().getPackageInfo(
					getPackageName(), PackageManager.GET_SIGNATURES);
			return own.signatures != null
					&& Arrays.equals(own.signatures, archiveInfo.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	private ArrayList<Note> mNoteList;

	/**
	 * Reloads stored notes, wraps them with device, system, network and channel details in a
	 * NoteJson, and posts it through the Volley queue after converting it with GsonUtil to a
	 * JSONObject.
	 */
	private void SenduserActionStat() {
		Utils.initSQLData(mContext);
		mNoteList = Utils.qyerySqlData(mContext);
		String phone_model = Utils.getModelType();
		String system_version = Utils.getModelVersion();
		String app_version = Utils.getVersion(mContext);
		String sdk_version = Utils
				.toString(Utils.getAndroidSDKVersion());
		String browser_version = "";
		String channel = "Android";
		String device_id = Utils.getIMEI(mContext);
		String net = Utils.getCurrentNetType(mContext);
		NoteJson notedata = new NoteJson();
		notedata.setApp_version(app_version);
		notedata.setBrowser_version(browser_version);
		notedata.setChannel(channel);
		notedata.setDevice_id(device_id);
		notedata.setNet(net);
		notedata.setSystem_version(system_version);
		notedata.setSdk_version(sdk_version);
		notedata.setData(mNoteList);
		notedata.setPhone_model(phone_model);
		notedata.setApp_market(AppContext.getInstance().getMetaAppChannel());
		try {
			JSONObject js = new JSONObject(
					GsonUtil.objectToString(notedata));
			LogUtil.d("js=" + js);
			JsonObjectRequest jor = new JsonObjectRequest(
					Request.Method.POST,
					"http://api.loanapp.example/userAction/actionStatistics/userActionStat",
					js, new Response.Listener<JSONObject>() {

						@Override
						public void onResponse(JSONObject arg0) {
							LogUtil.d("用户行为统计结果" + arg0);
							try {
								// Stored notes are deleted only when the server replies with code
								// "0". A missing code throws, is caught and keeps them, and
								// network errors are ignored, so the notes wait for a later
								// launch.
								if (arg0.getString("code").equals("0")) {
									NoteDao dao = new NoteDao(mContext);
									dao.deleteAll();
								}
							} catch (org.json.JSONException e) {

								e.printStackTrace();
							}
						}
					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError arg0) {
						}
					});
			queue.add(jor);

		} catch (org.json.JSONException e1) {
			e1.printStackTrace();
		}

	}

	/**
	 * Server codes "0", "1", "3" and "5" lead to MainActivity, the optional prompt, the exit
	 * message and the forced prompt; any other code, or a malformed reply, leaves the splash
	 * screen showing.
	 */
	private void isUpdate() {
		httpRequestUtils.forceUpdate(new HttpRequestUtils.HttpCallBack() {

			@Override
			public void httpCallBackOnSuccess(Object result) {
				JSONObject jsonObject = (JSONObject) result;
				LogUtil.i("update========>" + jsonObject);
				try {
					String code = jsonObject.getString("code");
					LogUtil.i("code===>" + code);
					if (code.equals("0")) {
						nextStep();
					} else if (code.equals("1")) {
						showNoticeDialog();
					} else if (code.equals("3")) {
						showSystemUpdateDialog(jsonObject.getString("msg"));
					} else if (code.equals("5")) {
						showForceNoticeDialog();
					}
				} catch (org.json.JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void httpCallBackOnFail(Object result) {
				// A non-null failure result is parsed as if it were a success, and only a null
				// result skips straight to nextStep.
				if (result != null) {
					httpCallBackOnSuccess(result);
				} else {
					nextStep();
				}
			}

		});
	}
}

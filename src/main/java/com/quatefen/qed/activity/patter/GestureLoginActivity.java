/*
 * Gesture-pattern unlock screen: it loads the stored pattern bytes and a cached failure count from
 * ACache, checks each drawn pattern with LockPatternUtil.checkPattern, and routes the outcome
 * through updateStatus. The fifth consecutive failure wipes local table data and sends the user to
 * the login screen, while a correct pattern clears the counter and finishes the activity. Dialogs
 * offer a password check that leads to CreateGestureActivity, or a switch to another account. Two
 * back presses within two seconds exit through SplashActivity.
 */
package com.quatefen.qed.activity.patter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.activity.SplashActivity;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.databinding.ActivityGestureLoginBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.ui.Dialog.AlertDialog;
import com.quatefen.qed.ui.UIHelper;
import com.quatefen.qed.ui.pattern.qedpattern.LockPatternView;
import com.quatefen.qed.utils.LockPatternUtil;
import com.quatefen.qed.utils.PreferencesHelper;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.ACache;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

import java.util.List;

/**
 * 手势密码登录界面
 */
public class GestureLoginActivity extends BaseFragmentActivity {

	private static final String TAG = "LoginGestureActivity";
	private ActivityGestureLoginBinding binding;
	/**
	 * Pattern bytes cached under "GesturePassword"; every completed drawing is compared against
	 * them.
	 */
	private byte[] gesturePassword;
	private ACache aCache;

	public static final int FAILED_ATTEMPTS_BEFORE_TIMEOUT = 5;
	/**
	 * In-memory copy of the count cached under "GestureFailedAttempts"; it is written back on each
	 * failure.
	 */
	private int mFailedPatternAttemptsSinceLastTimeout = 0;
	/**
	 * Milliseconds the red error pattern stays visible before the view clears it.
	 */
	private static final long DELAYTIME = 600L;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_gesture_login);
		// Registers this activity as the layout's click target, which is how
		// forgetGestureBtn_Click and other_userlogin_Click are reached.
		binding.setClick(this);

		init();
	}

	private void init() {
		aCache = ACache.get(this);
		gesturePassword = aCache.getAsBinary("GesturePassword");
		// 连续输错的次数存在缓存里, 重开应用也不清零
		Object failed = aCache.getAsObject("GestureFailedAttempts");
		mFailedPatternAttemptsSinceLastTimeout = failed == null ? 0 : (Integer) failed;

		binding.lockPatternView.setOnPatternListener(patternListener);
		updateStatus(Status.DEFAULT);
	}

	/**
	 * 更新状态
	 * 
	 * @param status
	 */
	private void updateStatus(Status status) {
		// Every status first sets its default text and color; the ERROR branch may overwrite the
		// text with the remaining-tries message.
		binding.messageTv.setText(status.strId);
		binding.messageTv.setTextColor(getResources().getColor(status.colorId));
		switch (status) {
		case DEFAULT:
			binding.lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
			break;
		case ERROR:
			// 记录连续输错的次数
			mFailedPatternAttemptsSinceLastTimeout++;
			aCache.put("GestureFailedAttempts", mFailedPatternAttemptsSinceLastTimeout);
			// Trace: failures 1 to 5 give retry 4, 3, 2, 1, 0. At 0 the account reset runs. A
			// sixth failure would give -1 and skip the message block entirely.
			int retry = FAILED_ATTEMPTS_BEFORE_TIMEOUT - mFailedPatternAttemptsSinceLastTimeout;
			if (retry >= 0) {
				// Only the fifth failure lands here: the cached counter is dropped before data is
				// wiped, so the next session starts from zero.
				if (retry == 0) {
					CommonUtil.showToast("您已5次输错密码,请重新登录");// 输错5次，清数据并重新登录
					aCache.remove("GestureFailedAttempts");
					Utils.deleteAllTableData(GestureLoginActivity.this);
					UIHelper.showLogin(this);
					finish();
				}
				binding.messageTv.setText("密码错误，还可以再输入" + retry + "次");
				binding.messageTv.setTextColor(getResources().getColor(status.colorId));
			}
			binding.lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
			// The scheduled clear is cancelled by onPatternStart if the user begins a new stroke
			// within 600 ms.
			binding.lockPatternView.postClearPatternRunnable(DELAYTIME);
			break;
		case CORRECT:
			binding.lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
			// Removing the cached counter means a later session starts at zero again.
			aCache.remove("GestureFailedAttempts");
			loginGestureSuccess();
			break;
		default:
			break;
		}
	}

	private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {

		@Override
		public void onPatternStart() {
			// Cancels a pending error clear so it cannot wipe the pattern the user is now drawing.
			binding.lockPatternView.removePostClearPatternRunnable();
		}

		@Override
		public void onPatternComplete(List<LockPatternView.Cell> pattern) {
			// A null pattern changes nothing; neither counter nor message is touched.
			if (pattern != null) {
				// 当传入的手势数据正确
				if (LockPatternUtil.checkPattern(pattern, gesturePassword)) {
					updateStatus(Status.CORRECT);
				} else
					// 手势数据错误
					updateStatus(Status.ERROR);
			}
		}

	};

	/**
	 * 手势密码三种状态
	 */
	private enum Status {
		/**
		 * Each state pairs a message string resource with a text color resource; ERROR is the only
		 * red one.
		 */
		DEFAULT(R.string.gesture_default, R.color.grey_a5a5a5), ERROR(R.string.gesture_error, R.color.red_f4333c), CORRECT(R.string.gesture_correct, R.color.grey_a5a5a5);

		private Status(int strId, int colorId) {
			this.strId = strId;
			this.colorId = colorId;
		}

		private int strId;
		private int colorId;
	}

	/**
	 * 解锁成功
	 */
	private void loginGestureSuccess() {

		Toast.makeText(GestureLoginActivity.this, "解锁成功", Toast.LENGTH_SHORT).show();
		this.finish();
	}

	/**
	 * 忘记手势密码按钮
	 * 
	 * @param v
	 */
	public void forgetGestureBtn_Click(View v) {
		new AlertDialog(this).builder().setTitle("请输入登录密码").setVisibilityEditText().setPositiveButton("确认", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog ad = new AlertDialog(GestureLoginActivity.this);
				String loginpasseword = ad.getLoginPassword();

				// Sends the MD5 of the typed password together with the cached user id and token;
				// the outcome decides whether the user may reset the gesture.
				httpRequestUtils.CheckLoginPassowrd(Utils.MD5(loginpasseword), Utils.getUserId(GestureLoginActivity.this), Utils.getToken(GestureLoginActivity.this), new HttpRequestUtils.HttpCallBack() {
					@Override
					public void httpCallBackOnSuccess(Object result) {
						// Clearing the whole cache drops the stored pattern and failure count
						// before CreateGestureActivity lets the user set a new pattern.
						aCache.clear();
						startActivity(new Intent(GestureLoginActivity.this, CreateGestureActivity.class));
					}

					@Override
					public void httpCallBackOnFail(Object result) {
						CommonUtil.showToast("密码错误");
					}
				});

			}

		}).setNegativeButton("取消", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancelling resets the global unlock flag in ViewConstant.
				ViewConstant.QED_IS_UNLOCKGESTUREPASSWORD = false;
			}
		}).show();

	}

	/**
	 * 其它用户登录
	 * @param v
	 */
	public void other_userlogin_Click(View v) {

		new AlertDialog(this).builder().setTitle("退出当前账号并使用其他账号登录").setPositiveButton("确认", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tables, cache, gesture preference and the isGesture attribute are all reset
				// before the login screen opens, so nothing from the old account survives.
				Utils.deleteAllTableData(GestureLoginActivity.this);
				aCache.clear();
				PreferencesHelper.getInstance(GestureLoginActivity.this).putBoolean(ViewConstant.QED_OPEN_GESTURE_PWD, false);
				BusinessController.setAttribute(CacheKeyEnum.isGesture, "0");
				UIHelper.showLogin(GestureLoginActivity.this);
				finish();
			}
		}).setNegativeButton("取消", new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		}).show();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((KeyEvent.KEYCODE_BACK == keyCode) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
			// 连续按两次退出
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				quit();
			}
			// Consuming the back key keeps the default handling from simply finishing this
			// activity.
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * 启动闪屏页面并带上退出标记，以退出程序
	 */
	public void quit() {
		Intent intent = new Intent(this, SplashActivity.class);
		intent.putExtra("EXIT_APP", true);
		// CLEAR_TOP with SINGLE_TOP brings an existing SplashActivity forward, removes the
		// activities above it, and hands it the EXIT_APP extra.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}

	private long exitTime = 0;

	@Override
	protected void onResume() {
		super.onResume();
		// onResume always follows onCreate, so on first launch init runs twice; each time, the
		// pattern and counter are reread from the cache.
		init();
	}
}

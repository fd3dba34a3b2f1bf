package com.quatefen.qed.activity.patter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.databinding.ActivityCreateGestureBinding;
import com.quatefen.qed.ui.pattern.qedpattern.LockPatternView;
import com.quatefen.qed.utils.LockPatternUtil;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.cache.ACache;

import java.util.List;

/**
 * 设置手势密码界面: the pattern is drawn twice and, when both match, saved under
 * "GesturePassword" in the ACache, where GestureLoginActivity checks it.
 */
public class CreateGestureActivity extends BaseFragmentActivity {

	private ActivityCreateGestureBinding binding;
	/** Hash of the first drawing, null until a long enough one is drawn */
	private byte[] mChosenPattern = null;
	private ACache aCache;

	// 至少连接的点数
	private static final int MIN_CELLS = 4;
	private static final long DELAYTIME = 600L;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_create_gesture);

		aCache = ACache.get(this);
		binding.lockPatternView.setOnPatternListener(patternListener);
		updateStatus(Status.DEFAULT);
	}

	private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {

		@Override
		public void onPatternStart() {
			binding.lockPatternView.removePostClearPatternRunnable();
		}

		@Override
		public void onPatternComplete(List<LockPatternView.Cell> pattern) {
			if (pattern == null) {
				return;
			}
			if (mChosenPattern == null) {
				// 第一次绘制
				if (pattern.size() >= MIN_CELLS) {
					mChosenPattern = LockPatternUtil.patternToHash(pattern);
					updateStatus(Status.CORRECT);
				} else {
					updateStatus(Status.LESSERROR);
				}
			} else {
				// 再次绘制确认
				if (LockPatternUtil.checkPattern(pattern, mChosenPattern)) {
					updateStatus(Status.CONFIRMCORRECT);
				} else {
					updateStatus(Status.CONFIRMERROR);
				}
			}
		}
	};

	/**
	 * 更新状态
	 */
	private void updateStatus(Status status) {
		binding.messageTv.setText(status.str);
		binding.messageTv.setTextColor(getResources().getColor(status.colorId));
		switch (status) {
		case DEFAULT:
			binding.lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
			break;
		case CORRECT:
			binding.lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
			binding.lockPatternView.postClearPatternRunnable(DELAYTIME);
			break;
		case LESSERROR:
		case CONFIRMERROR:
			binding.lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
			binding.lockPatternView.postClearPatternRunnable(DELAYTIME);
			break;
		case CONFIRMCORRECT:
			binding.lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
			saveChosenPattern();
			break;
		default:
			break;
		}
	}

	/**
	 * 保存手势密码
	 */
	private void saveChosenPattern() {
		aCache.put("GesturePassword", mChosenPattern);
		CommonUtil.showToast("手势密码设置成功");
		finish();
	}

	/**
	 * 设置手势密码的几种状态
	 */
	private enum Status {
		DEFAULT("请绘制手势密码", R.color.grey_a5a5a5),
		CORRECT("请再次绘制手势密码", R.color.grey_a5a5a5),
		LESSERROR("至少连接" + MIN_CELLS + "个点，请重新绘制", R.color.red_f4333c),
		CONFIRMERROR("与上一次绘制不一致，请重新绘制", R.color.red_f4333c),
		CONFIRMCORRECT("手势密码设置成功", R.color.grey_a5a5a5);

		private Status(String str, int colorId) {
			this.str = str;
			this.colorId = colorId;
		}

		private String str;
		private int colorId;
	}
}

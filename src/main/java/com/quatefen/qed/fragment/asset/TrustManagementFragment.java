/*
 * Builds an entrusted-wealth request form and submits it. Name and phone come prefilled from the
 * shared business cache. Tapping the yield or period row opens a picker fragment whose callback
 * writes the shown text into that row and keeps a code in cycle or select. The commit button is
 * debounced, checks the inputs with isNext, then getMeg sends all fields. On reply it opens a
 * success or failure H5 page and finishes the host activity.
 */
package com.quatefen.qed.fragment.asset;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.Dialog.helper.QedFragmentExchangeController;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.EditableInfoBar.QedEditableInfoBar;

import com.quatefen.qed.datamodel.business.BaseBusinessBean;

public class TrustManagementFragment extends BaseFragment {
	public static final String DIALOG_TAG = " TrustManagementFragment error";
	/**
	 * Container rows for the two pickers; each holds its own ed_title and ed_content views.
	 */
	private View Earnings, Period;
	private Button commit;
	/**
	 * ed_title is reused for both rows, so after initView it points at the period row's title.
	 */
	private TextView ed_title, ed_content1, ed_content2;
	private QedEditableInfoBar Entrust_the_sum, user_name, user_telephone;
	/**
	 * Codes returned by the yield and period pickers, passed as the last two request arguments;
	 * they stay null until the matching picker calls back.
	 */
	private String cycle, select;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.qed_wtlc_layout, null);
		NavigationLayout navigationLayout = (NavigationLayout) root.findViewById(R.id.navigation);
		navigationLayout.setLeftClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendKeyBackEvent();
			}
		});
		navigationLayout.setTitle("委托理财");
		initView(root);
		// Shows the cached telephone as a toast each time the view is built.
		CommonUtil.showToast(BusinessController.getAttribute(CacheKeyEnum.telephone));

		return root;
	}

	/**
	 * 初始化View
	 */

	@SuppressLint("ResourceAsColor")
	private void initView(View root) {
		Entrust_the_sum = (QedEditableInfoBar) root.findViewById(R.id.Entrust_the_sum);
		user_name = (QedEditableInfoBar) root.findViewById(R.id.user_name);
		user_telephone = (QedEditableInfoBar) root.findViewById(R.id.user_telephone);

		Earnings = root.findViewById(R.id.earnings);
		ed_title = (TextView) Earnings.findViewById(R.id.ed_title);
		ed_title.setText("年化收益");
		ed_content1 = (TextView) Earnings.findViewById(R.id.ed_content);
		ed_content1.setHintTextColor(getResources().getColor(R.color.ui_edit_hint));
		ed_content1.setHint("请选择您期望的年化收益");

		Period = root.findViewById(R.id.Period);
		ed_title = (TextView) Period.findViewById(R.id.ed_title);
		ed_title.setText("投资周期");
		ed_content2 = (TextView) Period.findViewById(R.id.ed_content);
		ed_content2.setHintTextColor(getResources().getColor(R.color.ui_edit_hint));
		ed_content2.setHint("请选择您期望的投资周期");
		commit = (Button) root.findViewById(R.id.bt_commit);
		commit.setBackgroundResource(R.drawable.green_bg_btn_selector);

		// Name and phone are filled from the cache and their clear buttons hidden, so the user
		// gets them without typing.
		user_name.getEditText().getmEditText().setText(BusinessController.getAttribute(CacheKeyEnum.real_name));
		user_name.showClearButton(false);
		user_telephone.getEditText().getmEditText().setText(BusinessController.getAttribute(CacheKeyEnum.telephone));
		user_telephone.showClearButton(false);
		Earnings.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				QedRateFragment qedRateFragment = new QedRateFragment();
				// Stores "blue" under the color key in the shared cache before the picker is
				// added.
				BusinessController.setAttribute(CacheKeyEnum.color, "blue");
				// The rate picker takes the period picker's listener type; its callback sets the
				// yield text and keeps the code in cycle.
				qedRateFragment.setPeriod(new QedPeriodFragment.FinaneceBorrowingPeriodClickListeners() {
					@Override
					public void sendPeriod(String period, String cycle_select) {
						ed_content1.setText(period);
						cycle = cycle_select;
					}
				});
				QedFragmentExchangeController.addFragment(getFragmentManager(), qedRateFragment, qedRateFragment.getTagName());

			}
		});

		Period.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				QedPeriodFragment periodFragment = new QedPeriodFragment();
				BusinessController.setAttribute(CacheKeyEnum.color, "blue");
				// The callback sets the period text and keeps its code in select, the field sent
				// last in the request.
				periodFragment.setPeriod(new QedPeriodFragment.FinaneceBorrowingPeriodClickListeners() {
					@Override
					public void sendPeriod(String period, String select_values) {
						ed_content2.setText(period);
						select = select_values;
					}
				});
				QedFragmentExchangeController.addFragment(getFragmentManager(), periodFragment, periodFragment.getTagName());
			}
		});
		// The focus listener only logs gaining and losing focus; it changes no state.
		Entrust_the_sum.getmEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					// 此处为得到焦点时的处理内容
					LogUtil.d("获得焦点" + hasFocus);
				} else {
					// 此处为失去焦点时的处理内容
					LogUtil.d("失去焦点" + hasFocus);

				}
			}
		});
		commit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps that come too close together return at once, so a double tap cannot send
				// the request twice.
				if (CommonUtil.isFastDoubleClick()) {
					return;
				} else {
					// getMeg runs only when every check in isNext passes.
					if (isNext()) {
						getMeg();
					}
				}

			}
		});
	}

	// 判断是否输入正确
	public boolean isNext() {
		// The checks run in a fixed order: amount empty, amount range, yield chosen, period
		// chosen. The first failure shows one single-button dialog and returns false, so the user
		// sees one message at a time.
		String entrust_the_sum = Entrust_the_sum.getEditorText();
		if (TextUtils.isEmpty(entrust_the_sum)) {
			QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, " TrustManagementFragment error");
			QedDialogExchangeModel dialogModel = builder.setBackable(true).setSpaceable(true).setDialogContext("请输入委托金额").creat();
			QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, this, (BaseFragmentActivity) getActivity());
			return false;
		} else if ((UtilTool.toInteger(entrust_the_sum)) < 100 || (UtilTool.toInteger(entrust_the_sum)) > 10000) {
			QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, " TrustManagementFragment error");
			QedDialogExchangeModel dialogModel = builder.setBackable(true).setSpaceable(true).setDialogContext("输入金额应大于100万，小于1亿").creat();
			QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, this, (BaseFragmentActivity) getActivity());
			return false;
		}
		// The yield is judged chosen from the row's shown text, which the picker callback sets
		// together with cycle.
		String ed_content_value = ed_content1.getText().toString();

		if (UtilTool.isNull(ed_content_value)) {
			QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, " TrustManagementFragment error");
			QedDialogExchangeModel dialogModel = builder.setBackable(true).setSpaceable(true).setDialogContext("请选择年化收益").creat();
			QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, this, (BaseFragmentActivity) getActivity());
			return false;
		}
		String ed_content2_value = ed_content2.getText().toString();
		if (UtilTool.isNull(ed_content2_value)) {
			QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, " TrustManagementFragment error");
			QedDialogExchangeModel dialogModel = builder.setBackable(true).setSpaceable(true).setDialogContext("请选择您期望的投资周期").creat();
			QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, this, (BaseFragmentActivity) getActivity());
			return false;
		}
		return true;
	}

	public void getMeg() {
		IHttpSenderCallBack<BaseBusinessBean> bean = new IHttpSenderCallBack<BaseBusinessBean>() {

			@Override
			public void onSuccess(BaseBusinessBean result) {
				// Only code "0" counts as success. A null result or any other code opens the
				// failure page.
				if (result != null && "0".equals(result.code)) {
					// The success page path is passed to toH5 with the title shown on that page.
					String url = "/view/delegateSuccess/delegateSuccess.php";
					toH5(url, "委托成功");
					// The activity finishes once the result page is opened, so the form does not
					// stay open behind it.
					getActivity().finish();
				} else {
					// A reply without code "0" goes through the same failure path as a transport
					// error, with a null error model.
					onFail((ErrorResponseModel) null);
				}

			}

			@Override
			public void onFail(ErrorResponseModel errorModel) {
				// Any failure opens the failure page and closes the activity in the same way as a
				// success.
				String url = "/view/delegatesuccess/delegatefail.php";
				toH5(url, "委托失败");
				getActivity().finish();
			}
		};
		// Arguments go in this order: controller name, method name, "callback", then name, phone,
		// the raw amount text, the cycle code and the select code.
		ModuleManager.getQedSender().entrust_finance(bean, "AuthorizeManageWealthCtr", "setAuthorizeInfo", "callback", user_name.getEditorText(), user_telephone.getEditorText(), Entrust_the_sum.getEditorText(), cycle, select);

	}

}

/*
 * Collects a real name and an ID card number and submits them for real-name verification. A tap on
 * the confirm button shows a progress dialog and calls commitData, unless
 * UtilTool.isFastDoubleClick flags the tap. commitData sends both values with the user id and
 * token cached in BusinessController. On a "0" reply, the two values are stored in that cache and
 * the activity finishes. On failure, the progress dialog is dismissed and the server message is
 * shown.
 */
package com.quatefen.qed.fragment.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.base.QedBaseActivity;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.manager.QedDialogManager;
import com.quatefen.qed.model.QedDialogType;
import com.quatefen.qed.model.exchange.QedDialogExchangeModel;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.NavigationLayout;
import com.quatefen.qed.widget.QedEditableInfoBar;

import common.business.BaseBusinessBean;

/**
 *实名认证类
 *
 */
public class CertificationFragment extends QedBaseFragment {
	// 错误对话框标记
	protected static final String NAME_FRAGMENT = "error fragment";
	@InjectView(R.id.confirm_order)
	private TextView confirm_order;
	@InjectView(R.id.real_name)
	private QedEditableInfoBar real_name;
	@InjectView(R.id.identity_card)
	private QedEditableInfoBar identity_card;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.user_approve, null);
		IOCView.injectView(this, root);
		// 标题样式初始化
		NavigationLayout navigation = (NavigationLayout) root
				.findViewById(R.id.navigation);
		// Besides going back, the arrow hides the keyboard, using identity_card's window token.
		navigation.setLeftClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sendKeyBackEvent();
				hideSoftInput(identity_card);
			}
		});
		return root;
	}

	@OnClick(R.id.confirm_order)
	public void confirm_orderClick(View v) {
		// Taps that UtilTool.isFastDoubleClick flags are ignored, so a flagged tap starts no
		// progress dialog and no request.
		if (!UtilTool.isFastDoubleClick()) {
			this.showProgressDialog("");
			commitData();
		}
	}

	private void commitData() {
		// Read once and captured as final, so the success callback caches exactly the text that
		// was sent, even if the fields change while the request runs.
		final String real_name_text = real_name.getEditorText();
		final String identity_card_text = identity_card.getEditorText();
		IHttpSenderCallBack<BaseBusinessBean> callBack = new IHttpSenderCallBack<BaseBusinessBean>() {
			@Override
			public void onSuccess(BaseBusinessBean result) {
				if (result.code.equals("0")) {
					dismissProgressDialog();
					BusinessController.setAttribute(CacheKeyEnum.real_name, real_name_text);	//真实姓名
					BusinessController.setAttribute(CacheKeyEnum.identity_card, identity_card_text);	//身份证号码
					// The keyboard is hidden before finish(), while the view still has its window
					// token.
					hideSoftInput(identity_card);
					getActivity().finish();
				}
			}

			@Override
			public void onFail(ErrorResponseModel model) {
				dismissProgressDialog();
				if (model != null) {
					QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
							QedDialogType.SINGLE, NAME_FRAGMENT);
					builder.setBackable(false).setSpaceable(false)
							.setDialogContext(model.msg);
					QedDialogManager.showDialogFragment(getFragmentManager(),
							builder.creat(), CertificationFragment.this,
							(QedBaseActivity) getActivity());
				}
			}
		};
		// User id and token come from the BusinessController cache, not from this form.
		String id = BusinessController.getAttribute(CacheKeyEnum.user_id);	//用户id
		ModuleManager.getQedSender().Certification(callBack, "passportCtr", "setrealname",
				"callback",id,real_name_text,identity_card_text,BusinessController.getAttribute(CacheKeyEnum.token)); 
	}
}

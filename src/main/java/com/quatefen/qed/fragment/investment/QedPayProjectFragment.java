/*
 * Confirmation page for buying a project, fed by a serialized invest bean, an amount string and an
 * order id from the arguments. The pay button is gated three ways: a fast-click guard, the
 * agreement checkbox, and a comparison of the cached cash balance against the amount. When the
 * balance covers the amount, pay() runs. Otherwise goH5() opens the recharge screen with the
 * shortfall in yuan rounded to cents. The two agreement links open protocol pages built from the
 * base path set in onCreate.
 */
package com.quatefen.qed.fragment.investment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.asset.sina.AssetReChargeFragment;
import com.quatefen.qed.fragment.h5JsFargment.common.H5UserActivity;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

import com.quatefen.qed.datamodel.business.BaseBusinessBean;
import common.business.invest.InvsetInfoBean;

import java.io.InputStream;

import org.json.JSONObject;

public class QedPayProjectFragment extends BaseFragment {
	/**
	 * Passed as the second argument of every single-button dialog builder in this class.
	 */
	private static final String NAME_FRAGMENT = "name fragment error";
	public final static String PAY_PROJECT = "PAY_PROJECT";
	private InvsetInfoBean infoBean;
	private TextView qed_project_name;// 项目名称
	private TextView qed_project_id;// 订单号
	private TextView sum;// 预计支付金额
	private TextView deal;
	private TextView entrust_deal;
	private String sum_money;
	private String pro_id;
	private Button bt_pay;
	private CheckBox checkbox;
	private Button btn_signature;
	private Context context;
	private ImageView img_sign;
	private String url;// h5页面的url
	boolean ISBOUND = false;
	private String path; // 协议页面的H5根地址
	private String investdetailpay; // 标识是从投资详情支付

	private InputStream resourceByte;
	private byte[] bTemplate = null;

	/**
	 * Delegates to getInstance_2, which stores the bundle as the fragment's arguments.
	 */
	public static BaseFragment getInstance(Bundle bundle) {
		return getInstance_2(bundle);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = this.getArguments();
		// The bean must be present under this key, because onCreateView dereferences it for the
		// product name.
		infoBean = (InvsetInfoBean) bundle
				.getSerializable(ViewConstant.QED_PAY_PROJECT);
		sum_money = bundle.getString("PAY_MONEY");
		pro_id = bundle.getString("ORDER_ID");
		investdetailpay = bundle.getString("INVESTDETAILPAY");
		// Base address for the protocol pages that both agreement links open.
		path = "http://h5.example/3.6.1";
	}

	public static QedPayProjectFragment getInstance_2(Bundle bundle) {
		QedPayProjectFragment backFragment = new QedPayProjectFragment();
		backFragment.setArguments(bundle);
		return backFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inFlater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity().getApplicationContext();
		View view = inFlater.inflate(R.layout.qed_pay_project, null);
		// 项目名称
		qed_project_name = (TextView) view
				.findViewById(R.id.qed_project_name);
		// 订单号
		qed_project_id = (TextView) view.findViewById(R.id.qed_project_id);
		// 预计金额
		sum = (TextView) view.findViewById(R.id.sum);
		deal = (TextView) view.findViewById(R.id.deal);
		entrust_deal = (TextView) view.findViewById(R.id.entrust_deal);
		checkbox = (CheckBox) view.findViewById(R.id.checkbox);
		img_sign = (ImageView) view.findViewById(R.id.img_sign);

		NavigationLayout navigation = (NavigationLayout) view
				.findViewById(R.id.navigation);
		navigation.setLeftClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendKeyBackEvent();
			}
		});
		navigation.setTitle("购买");
		navigation.hideRight(true);
		navigation.showRightText(false);
		qed_project_name.setText(infoBean.product_name);
		// If "ORDER_ID" was missing, string concatenation shows the literal text "null" after the
		// label.
		qed_project_id.setText("订单编号" + pro_id);
		sum.setText(sum_money);
		bt_pay = (Button) view.findViewById(R.id.bt_pay);
		bt_pay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Drops a second tap that arrives too soon after the first, so one tap cannot
				// start two payments or two recharges.
				if (CommonUtil.isFastDoubleClick()) {
					return;
				}

				if (checkbox.isChecked()) {
					String cash = BusinessController
							.getAttribute(CacheKeyEnum.cash);
					// 比较用户可用余额
					if (UtilTool.toDouble(cash) >= UtilTool
							.toDouble(sum_money)) {
						pay();
					} else {
						goH5();
					}
				} else {
					QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
							QedDialogType.SINGLE, NAME_FRAGMENT);
					// The dialog is set not to close on back or outside taps, so the user must
					// dismiss it through its button.
					builder.setBackable(false).setSpaceable(false)
							.setDialogContext("需要勾选同意协议才能支付");
					QedDialogManager.showDialogFragment(
							getFragmentManager(), builder.creat(),
							QedPayProjectFragment.this,
							(BaseFragmentActivity) getActivity());
				}
			}
		});

		deal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The URL and title travel as intent extras to H5UserActivity. entrust_deal below
				// does the same with a different page and title.
				String url = path + "/view/protocol/creditorAgree.php";
				Intent intent = new Intent();
				intent.putExtra("url", url);
				intent.putExtra("title", "《借款债权转让协议》");
				intent.setClass(getActivity(), H5UserActivity.class);
				startActivity(intent);
			}
		});
		entrust_deal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String url = path + "/view/protocol/trustAgree.php";
				Intent intent = new Intent();
				intent.putExtra("url", url);
				intent.putExtra("title", "《催收授权委托书》");
				intent.setClass(getActivity(), H5UserActivity.class);
				startActivity(intent);
			}
		});
		return view;
	}

	public void pay() {
		// 回调对象只被创建，未交给任何请求
		IHttpSenderCallBack<BaseBusinessBean> bCallBack = new IHttpSenderCallBack<BaseBusinessBean>() {
			@Override
			public void onSuccess(BaseBusinessBean result) {
				if (result != null && "0".equals(result.code)) {
					sign();
					String title = "投资成功";
					toH5("/view/investResult/investSuccess.php?oid=" + pro_id,
							title);
					getActivity().finish();
				}
			}

			@Override
			public void onFail(ErrorResponseModel error) {
				QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
						QedDialogType.SINGLE, NAME_FRAGMENT);
				builder.setBackable(false).setSpaceable(false)
						.setDialogContext(error.msg);
				QedDialogManager.showDialogFragment(getFragmentManager(),
						builder.creat(), QedPayProjectFragment.this,
						(BaseFragmentActivity) getActivity());
			}
		};

	}

	public void goH5() {
		// The balance is read again at tap time, so it matches the value the click handler just
		// compared.
		String cash = BusinessController.getAttribute(CacheKeyEnum.cash);
		// 按分计算需充值的差额
		double pay_money = (UtilTool.toDouble(sum_money) * 100.0)
				- (UtilTool.toDouble(cash) * 100.0);
		// Subtracting in cents and rounding removes floating-point residue. For example, 100.10
		// minus 30.05 gives about 10010 − 3005 = 7005, which rounds to 7005 and divides back to
		// 70.05.
		pay_money = Math.round(pay_money) / 100.0;
		Bundle bundle = new Bundle();
		// Only the shortfall is passed on, with no order id. This activity is not finished, so the
		// purchase page stays underneath the recharge screen.
		bundle.putString("MONEY", UtilTool.toString(Double.valueOf(pay_money)));
		GenericFragmentActivity.start(getActivity(),
				AssetReChargeFragment.class, bundle);

	}

	private void sign() {
		// Both callbacks ignore the outcome, so the signing result never affects what the user
		// sees.
		HttpSenderPostCallBack<JSONObject> bCallBack = new HttpSenderPostCallBack<JSONObject>() {
			@Override
			public void onSuccess(JSONObject result) {
			}

			@Override
			public void onFail(JSONObject result) {
			}
		};

		ModuleManager.getQedSender().sign_pay(bCallBack, pro_id);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}

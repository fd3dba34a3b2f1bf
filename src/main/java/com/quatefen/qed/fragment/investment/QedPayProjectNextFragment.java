/*
 * Payment step that picks one of two layouts according to the "ISBOUND" argument, shows the
 * formatted amount, and routes a tap on the bank row. If the cached real name or identity card is
 * absent, the tap offers identity certification in a dialog. Otherwise it opens card management.
 * Neither route forwards the amount or the order id, since both start with an empty Bundle.
 */
package com.quatefen.qed.fragment.investment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.asset.sina.AssetMyCardManageFragment;
import com.quatefen.qed.fragment.user.CertificationFragment;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.Dialog.dialog.DialogHelper;

public class QedPayProjectNextFragment extends BaseFragment {
	private TextView sum;
	private RelativeLayout bankname;
	/**
	 * Held per instance. Each onCreate sets it from its own arguments.
	 */
	private boolean ISBOUND = false;
	private String pay_money;
	private RelativeLayout select_paybank;
	private String path;
	private String order_id;
	/**
	 * Both cache values are read once, when this fragment object is constructed. Later changes to
	 * the cache are not seen by this instance.
	 */
	private String real_name = BusinessController.getAttribute(CacheKeyEnum.real_name);
	private String identity_card = BusinessController.getAttribute(CacheKeyEnum.identity_card);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		path = "http://h5.example/3.6.1";
		Bundle bundle = this.getArguments();
		// A missing key reads as false, which selects the bind-bank-card layout.
		ISBOUND = bundle.getBoolean("ISBOUND");
		pay_money = bundle.getString("PAY_MONEY");
		order_id = bundle.getString("ORDER_ID");
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inFlater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = null;
		// True inflates the pay layout with select_paybank, false inflates the binding layout with
		// bankname. Both layouts must contain R.id.sum and R.id.navigation for the shared code
		// below.
		if (ISBOUND) {
			view = inFlater.inflate(R.layout.qed_pay_next_layout, null);
			select_paybank = (RelativeLayout) view
					.findViewById(R.id.select_paybank);
			select_paybank.setOnClickListener(click);
		} else {
			view = inFlater.inflate(R.layout.qed_paybinding_bankcard_layout,
					null);
			bankname = (RelativeLayout) view.findViewById(R.id.bankname);
			bankname.setOnClickListener(click);

		}

		sum = ((TextView) view.findViewById(R.id.sum));
		sum.setText(UtilTool.numberFormat(pay_money));
		NavigationLayout navigation = (NavigationLayout) view
				.findViewById(R.id.navigation);
		navigation.setLeftClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendKeyBackEvent();
			}
		});
		return view;
	}

	/**
	 * One listener serves both rows, since only one of the two layouts is ever inflated.
	 */
	private View.OnClickListener click = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.select_paybank:
			case R.id.bankname:
				// The literal string "null" is treated the same as an absent value. Either field
				// being missing is enough to show the certification dialog.
				if (real_name == null || real_name.equals("null") || identity_card ==null || identity_card.equals("null")) {
					DialogHelper.showDialog(getActivity(), "实名认证", "立即认证",
							"取消认证", new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									GenericFragmentActivity.start(
											getActivity(),
											CertificationFragment.class,
											new Bundle());
								}
							}, null);
				} else {
					GenericFragmentActivity.start(getActivity(),
							AssetMyCardManageFragment.class, new Bundle());
				}
				break;
			default:
				break;
			}
		}
	};

}

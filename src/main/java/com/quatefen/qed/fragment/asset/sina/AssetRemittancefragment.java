/*
 * Displays the bank account details for paying by remittance. onCreate starts the account-info
 * request and onCreateView inflates the binding that the success callback fills, so the reply must
 * be handled after the view exists. Each of the three lines is a four-character label, padding and
 * a server value, with only the label colored; a failed request dismisses the progress dialog and
 * hands the reply to Utils.showLoginOutDialog.
 */
package com.quatefen.qed.fragment.asset.sina;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.RemittanceSransferLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetRemittancefragment extends BaseFragment {
	/**
	 * Tag passed to Utils.showLoginOutDialog when the request fails.
	 */
	private static final String  FRAGMENT_ERROR ="fragment error";
	private RemittanceSransferLayoutBinding binding;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Starts before onCreateView; the success callback writes to binding, which stays null
		// until onCreateView runs.
		getuserRemittanceBankInfo();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
	    binding = DataBindingUtil.inflate(inflater, R.layout.remittance_sransfer_layout, container, false);
	    initView();
		return binding.getRoot();
	}
	private void initView() {
		binding.navigation.setTitle("汇款方式");
		binding.navigation.setLeftClick(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				sendKeyBackEvent();
			}
		});
	}

	public void getuserRemittanceBankInfo(){
		httpRequestUtils.userRemittanceBankInfo(new HttpRequestUtils.HttpCallBack(){

			@Override
			public void httpCallBackOnSuccess(Object result) {
				JSONObject json = (JSONObject) result;
				JSONObject jsonObject;
				try {
					LogUtil.d("result="+result.toString());
					// All three values are read before any text is set, so a missing key throws
					// JSONException, which is printed and leaves every line unchanged.
					jsonObject = json.getJSONObject("data");
					String RemittanceNamestr = "收款名称      "+jsonObject.getString("account_name");
					String RemittanceUserstr = "收款账号      "+jsonObject.getString("account_info");
					String RemittanceBankstr = "收款银行      "+jsonObject.getString("subbranch_name");
					// One span instance is attached to all three builders.
					ForegroundColorSpan redSpan= new ForegroundColorSpan(getResources().getColor(R.color.paying));
					SpannableStringBuilder ssb = new SpannableStringBuilder(RemittanceNamestr);
					SpannableStringBuilder ssb1 = new SpannableStringBuilder(RemittanceUserstr);
					SpannableStringBuilder ssb2 = new SpannableStringBuilder(RemittanceBankstr);
					// Indices 0 to 4 cover exactly the four-character label, such as 收款名称, so the
					// padding and value keep the default color.
					ssb.setSpan(redSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					ssb1.setSpan(redSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					ssb2.setSpan(redSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					binding.remittanceName.setText(ssb);
					binding.remittanceUser.setText(ssb1);
					binding.remittanceBank.setText(ssb2);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
			}

			@Override
			public void httpCallBackOnFail(Object result) {
				// Dismisses the progress dialog, then passes the failure JSON and this fragment to
				// Utils.showLoginOutDialog.
				dismissProgressDialog();
				JSONObject json = (JSONObject) result;
				Utils.showLoginOutDialog(json, getActivity(), FRAGMENT_ERROR, AssetRemittancefragment.this);
			}
			
		});
	}
}

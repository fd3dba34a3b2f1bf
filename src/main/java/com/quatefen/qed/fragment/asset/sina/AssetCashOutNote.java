/*
 * Shows the user's withdrawal records. onCreateView shows a progress dialog, sets up the
 * navigation and starts the request. On a success whose JSON code is 0, each record is split into
 * four lists (fee, date, audit status, amount) that share the same index, and these lists feed
 * CoutNoteAdapter. The request passes "1" and "10000" as its last two arguments.
 */
package com.quatefen.qed.fragment.asset.sina;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.AssetAdvanceListBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.asset.AssetOutNoteResponseList;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetCashOutNote extends BaseFragment {
	AssetAdvanceListBinding binding;
	/**
	 * Rebuilt on each successful load; the lists are passed in the order fee, date, audit status,
	 * amount.
	 */
	private CoutNoteAdapter adapter;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Shown before the request and dismissed once the request has returned a code or has
		// failed.
		showProgressDialog("");
		binding = DataBindingUtil.inflate(inflater, R.layout.asset_advance_list, container, false);
		
		View rootView = binding.getRoot();
		binding.navigation.setTitle("提现记录");
		binding.navigation.setLeftClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendKeyBackEvent();
			}

		});
		initView(rootView);
		return rootView;
	}
	
	private void initView(View rootView) {

		getWithdrawApplicationList();
	}


	private void getWithdrawApplicationList(){
		final String userId = Utils.getUserId(getActivity());
		String token = Utils.getToken(getActivity());
		httpRequestUtils.CashOutNote(new HttpRequestUtils.HttpCallBack() {
			@Override
			public void httpCallBackOnSuccess(Object result) {
				LogUtil.i("result----------->" + result);
				JSONObject object = (JSONObject) result;

				try {
					// The code is read from the raw JSON before the Gson parse is used; a missing
					// "code" key throws JSONException, which is only printed.
					int code = object.getInt("code");
					// Parses the same response text a second time into the typed list model that
					// the loop reads.
					AssetOutNoteResponseList assetOutNoteResponseList = (AssetOutNoteResponseList) GsonUtil.stringToObject(result.toString(), AssetOutNoteResponseList.class);
					if(code == 0){
						// The four lists stay index-aligned: entry i of each list comes from
						// record i.
						List<String> data_str_list = new ArrayList<>();
						List<String> aduit_staus_list = new ArrayList<>();
						List<String> amount_list = new ArrayList<>();
						List<String> fee_list = new ArrayList<>();
						for(int i=0; i<assetOutNoteResponseList.getData().size(); i++) {
							LogUtil.d("amount=" + assetOutNoteResponseList.getData().get(i).getAudit_status());
							data_str_list.add(assetOutNoteResponseList.getData().get(i).getCreate_date_str());
							aduit_staus_list.add(assetOutNoteResponseList.getData().get(i).getAudit_status());
							amount_list.add(assetOutNoteResponseList.getData().get(i).getAmount());
							fee_list.add(assetOutNoteResponseList.getData().get(i).getCounter_fee());
						}
						adapter = new CoutNoteAdapter(fee_list, data_str_list, aduit_staus_list,amount_list, getActivity());
						binding.advanceList.setAdapter(adapter);
						dismissProgressDialog();
					} else {
						// A non-zero code just closes the progress dialog and leaves the list
						// without an adapter.
						dismissProgressDialog();
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void httpCallBackOnFail(Object result) {
				dismissProgressDialog();
				// The failure result is cast to JSONObject for the shared login-out dialog.
				Utils.showLoginOutDialog((JSONObject) result, getActivity());
			}
		}, userId, token, "1", "10000");
	}

}

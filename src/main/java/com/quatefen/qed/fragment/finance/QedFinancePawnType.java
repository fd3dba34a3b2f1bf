/*
 * Shows a list of collateral types for the key passed in the "TYPE" argument. onCreate shows a
 * progress dialog and requests the list; a response with code 0 fills two parallel lists of
 * display values and keys and binds them to the list view. Tapping a row stores that row's key and
 * value in BusinessController and finishes the host activity. A failure closes the progress dialog
 * and, only when there is no network, offers to open the Wi‑Fi settings.
 */
package com.quatefen.qed.fragment.finance;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnItemClick;
import com.quatefen.qed.R;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.asset.SinaBankManager.CityAndBranch.SinaAdapter.SinaBankCityAdapter;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.Dialog.dialog.DialogHelper;

import common.business.finance.FinanceCityResponse;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class QedFinancePawnType extends BaseFragment {
	@InjectView(R.id.FinanProvince)
	private ListView FinanPawn;
	private SinaBankCityAdapter adapter;
	/**
	 * Display values and their keys share indices because they are filled in the same loop, and a
	 * clicked position reads both.
	 */
	private ArrayList<String> pawntype = new ArrayList<String>();
	private ArrayList<String> keyinfo = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment needs arguments containing "TYPE". The request is sent here, before
		// onCreateView creates the list view.
		Bundle bundle = getArguments();
		showProgressDialog("");
		getPawnType(bundle.getString("TYPE"));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.qedfinance_citylist, null);
		// Fills the @InjectView field FinanPawn from rootView; the list is found through this
		// injection rather than findViewById.
		IOCView.injectView(this, rootView);

		InitVIew(rootView);

		return rootView;
	}

	private void InitVIew(View v) {
		NavigationLayout navigationLayout = (NavigationLayout) v
				.findViewById(R.id.navigation);
		navigationLayout.setTitle("抵押物类型");
		navigationLayout.setBackgroundColor(getResources().getColor(
				R.color.C10_RGB95_171_241));
		// The left navigation button behaves like the back key.
		navigationLayout.setLeftClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				sendKeyBackEvent();
			}
		});
	}

	@OnItemClick(R.id.FinanProvince)
	public void FinanProvinceItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// The choice is returned through BusinessController under finance_pawn_key and
		// finance_pawn, not through an activity result.
		BusinessController.setAttribute(CacheKeyEnum.finance_pawn_key,
				keyinfo.get(position));
		BusinessController.setAttribute(CacheKeyEnum.finance_pawn,
				pawntype.get(position));
		getActivity().finish();
	}

	private void getPawnType(String citykey) {
		HttpSenderPostCallBack<JSONObject> iCallBack = new HttpSenderPostCallBack<JSONObject>() {

			@Override
			public void onSuccess(JSONObject response) {
				dismissProgressDialog();
				try {
					// Only code 0 fills the list; any other code closes the progress dialog and
					// shows an empty list. A missing "data" key throws JSONException, which is
					// caught and only printed.
					if (response.getInt("code") == 0) {
						if (response.getString("data") != null) {
							// The whole response is reparsed with Gson. Each item's value goes to
							// the display list and its key to the key list, appended in response
							// order.
							String temp = response.toString();
							FinanceCityResponse ji = (FinanceCityResponse) GsonUtil
									.stringToObject(temp,
											FinanceCityResponse.class);
							for (int i = 0; i < ji.data.size(); i++) {
								pawntype.add(ji.data.get(i).value);
								keyinfo.add(ji.data.get(i).key);
							}
							adapter = new SinaBankCityAdapter(pawntype,
									getActivity());
							FinanPawn.setAdapter(adapter);

						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onFail(JSONObject errorResponse) {
				dismissProgressDialog();
				// Failures while the network is reachable give no message; they only close the
				// progress dialog.
				if (!UtilTool.checkNetworkState(getActivity())) {

					DialogHelper.showDialog(getActivity(), "连接不到网络,请打开网络", "确认",
							"取消", new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									Intent intent = new Intent(
											Settings.ACTION_WIFI_SETTINGS);
									startActivity(intent);
								}
							}, null);
				}
			}

		};
		// The "TYPE" argument is sent to the server unchanged as the lookup key.
		ModuleManager.getQedSender().getPawnType(iCallBack,citykey);
	}

}

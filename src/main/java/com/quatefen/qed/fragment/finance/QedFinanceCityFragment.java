/*
 * Lets the user pick a province and then a city for the collateral's location, storing both in
 * BusinessController before closing the activity. A progress dialog shown in onCreate covers the
 * province request started in onCreateView; its reply fills province names and keys as parallel
 * lists and creates the adapter. Choosing a province hides that list, stores its name and requests
 * that province's cities with its key. The city reply reuses the same adapter for the city list,
 * and choosing a city stores its key and name and finishes the activity.
 */
package com.quatefen.qed.fragment.finance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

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

import org.json.JSONObject;

public class QedFinanceCityFragment extends BaseFragment{
	
	@InjectView(R.id.FinanProvince)
	private ListView FinanceProvince;
	@InjectView(R.id.FinanCity)
	private ListView FinanCity;
	@InjectView(R.id.province)
	private TextView province_city;
	/**
	 * One adapter serves both lists: it is created on the province reply and handed the city names
	 * later, so getCityData's reply needs it to exist already.
	 */
	private SinaBankCityAdapter adapter;
	/**
	 * province/keyinfo and ciyinfo/citykey are parallel lists: for a list position, one holds the
	 * display value and the other the key sent or stored for it.
	 */
	private ArrayList<String> province = new ArrayList<String>();
	private ArrayList<String> ciyinfo = new ArrayList<String>();
	private ArrayList<String> keyinfo = new ArrayList<String>();
	private ArrayList<String> citykey = new ArrayList<String>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showProgressDialog("");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The request is sent before the views are injected, so its reply relies on
		// FinanceProvince having been injected by the time it arrives.
		getProvinceData();
		View view = inflater.inflate(R.layout.qedfinance_citylist, null);
		IOCView.injectView(this, view);
		initView(view);
		return view;
	}

	private void initView(View view) {
		NavigationLayout navigation = (NavigationLayout) view.findViewById(R.id.navigation);
        navigation.setTitle("抵押物归属地");
        navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
		
	}

	private void getProvinceData() {
		HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

			@Override
			public void onSuccess(JSONObject result) {
				JSONObject jsonObject = result;
				try {
					dismissProgressDialog();
					// Only code 0 fills the list. Any other code leaves it as it is.
					if (jsonObject != null && jsonObject.getInt("code") == 0) {
						FinanceCityResponse cityResponse = (FinanceCityResponse) GsonUtil
								.stringToObject(jsonObject.toString(),FinanceCityResponse.class);
						// Each entry adds its value to province and its key to keyinfo at the same
						// index, which FinanceProvinceClick relies on.
						for (int i = 0; i < cityResponse.data.size(); i++) {
							province.add(cityResponse.data.get(i).value);
							keyinfo.add(cityResponse.data.get(i).key);
						}
						adapter = new SinaBankCityAdapter(province,
								getActivity());
						FinanceProvince.setAdapter(adapter);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFail(JSONObject result) {
				dismissProgressDialog();
				// The prompt to open Wi-Fi settings appears only when no network is available;
				// other failures only close the progress dialog.
				if (!UtilTool.checkNetworkState(getActivity())) {
					DialogHelper.showDialog(getActivity(), "连接不到网络,请打开网络", "确认",
							"取消", new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									Intent intent = new Intent(
											android.provider.Settings.ACTION_WIFI_SETTINGS);
									startActivity(intent);
								}

							}, null);
				}
			}
		};
		ModuleManager.getQedSender().getProvinceData(callback);
	}
	
	@OnItemClick(R.id.FinanProvince)
	public void FinanceProvinceClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		// Example: tapping position 2 sends keyinfo[2] as the city request key and stores
		// province[2] as the chosen province.
		String key = keyinfo.get(position);
		province_city.setVisibility(View.VISIBLE);
		province_city.setText(province.get(position));
		BusinessController.setAttribute(CacheKeyEnum.finance_provice, province.get(position));
		// The province list is hidden at once; the failure paths in getCityData show it again.
		FinanceProvince.setVisibility(View.GONE);
		showProgressDialog("");
		getCityData(key);
	}
	
	@OnItemClick(R.id.FinanCity)
	public void FinanCityClick(AdapterView<?> adapterView, View view, int position,
			long id){
		// Both the key and the display name of the city are stored, read from the parallel lists
		// at the tapped position.
		BusinessController.setAttribute(CacheKeyEnum.city_code, citykey.get(position));
		BusinessController.setAttribute(CacheKeyEnum.finance_city, ciyinfo.get(position));
		getActivity().finish();
	}

	private void getCityData(String key) {
		HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

			@Override
			public void onSuccess(JSONObject result) {
				JSONObject jsonObject = result;
				try {
					dismissProgressDialog();
					if (jsonObject != null && jsonObject.getInt("code") == 0) {
						FinanceCityResponse cityResponse = (FinanceCityResponse) GsonUtil
								.stringToObject(jsonObject.toString(),FinanceCityResponse.class);
						// New cities are appended to ciyinfo and citykey at matching indexes,
						// which FinanCityClick relies on.
						for (int i = 0; i < cityResponse.data.size(); i++) {
							ciyinfo.add(cityResponse.data.get(i).value);
							citykey.add(cityResponse.data.get(i).key);
						}
						// The shared adapter switches from province names to city names; the
						// province list is already hidden, so only the city list shows them.
						adapter.setData(ciyinfo);
						FinanCity.setVisibility(View.VISIBLE);
						FinanCity.setAdapter(adapter);
						adapter.notifyDataSetChanged();
					}
				} catch (Exception e) {
					e.printStackTrace();
					// Showing the province list again lets the user pick another province after
					// the reply could not be read.
					FinanceProvince.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onFail(JSONObject result) {
				dismissProgressDialog();
				FinanceProvince.setVisibility(View.VISIBLE);
			}
		};
		ModuleManager.getQedSender().getCityData(callback,key);
	}
}

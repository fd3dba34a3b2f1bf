/*
 * Lets the user pick a location in up to three steps: a province from the CITY_INFO argument list,
 * then the cities fetched for it, then the areas fetched for the chosen city, with a search box
 * filtering whichever level is showing. Each pick is written to BusinessController under
 * CacheKeyEnum keys, and the hosting activity is finished once a final level is reached. The
 * levels share the cityinfo list and the qedCityAdapter field. Each request's callback refills
 * cityinfo, puts a new adapter into the field and swaps which of the three list views is visible,
 * so the watcher and the click handlers act on the current level. The area request is only started
 * from the click handler that the city callback installs, so the steps always run in order.
 */
package com.quatefen.qed.fragment.asset.SinaBankManager.CityAndBranch;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.asset.SinaBankManager.CityAndBranch.SinaAdapter.SinaBankCityAdapter;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.http.help.HttpErrorHelper;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

import java.util.ArrayList;
import java.util.List;

import com.quatefen.qed.datamodel.user.account.SinaBank.SinaCityInfoResponseList;

public class SinaCitySeletor extends BaseFragment {

	private NavigationLayout navigation;
	private ListView SinaProvince, SinaCity, SinaArea;
	private String Province, City, Area, bank_name;
	private TextView province, city;
	private ArrayList<String> cityinfo = new ArrayList<String>();
	private SinaBankCityAdapter qedCityAdapter;
	private EditText editText;
	SQLiteDatabase db;

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// getArguments() must be non-null and carry CITY_INFO, the only source of the province
		// list; BANK_NAME is sent with every request below.
		Bundle arguments = getArguments();
		cityinfo = arguments.getStringArrayList("CITY_INFO");
		bank_name = arguments.getString("BANK_NAME");
		super.onCreate(arguments);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.qed_assetbank_layout, null);
		initView(root);
		return root;
	}

	private void initView(View root) {
		navigation = (NavigationLayout) root.findViewById(R.id.navigation);
		navigation.setLeftClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sendKeyBackEvent();
			}
		});
		navigation.setTitle("选择省份");

		SinaProvince = (ListView) root.findViewById(R.id.SinaProvince);
		SinaCity = (ListView) root.findViewById(R.id.SinaCity);
		SinaArea = (ListView) root.findViewById(R.id.SinaArea);
		province = (TextView) root.findViewById(R.id.Sprovince);
		city = (TextView) root.findViewById(R.id.City);
		editText = (EditText) root.findViewById(R.id.editText);

		// Filters the current list by the typed text
		editText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Non-empty text keeps the entries of cityinfo that contain it as a substring; for
				// example, "A" over [Aa, Ab, Bc] leaves [Aa, Ab]. cityinfo itself is left alone,
				// so erasing the text restores the full list.
				if (!TextUtils.isEmpty(s)) {
					List<String> cityinfos = new ArrayList<String>();
					for (String city : cityinfo) {
						if (city.contains(s)) {
							cityinfos.add(city);
						}
					}
					if (qedCityAdapter != null) {
						qedCityAdapter.setData(cityinfos);
					}
				} else {
					qedCityAdapter.setData(cityinfo);
				}
				qedCityAdapter.notifyDataSetChanged();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// This is the province level's adapter; the request callbacks below replace this field
		// with a new adapter for each level.
		qedCityAdapter = new SinaBankCityAdapter(cityinfo, getActivity());
		SinaProvince.setAdapter(qedCityAdapter);
		SinaProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				BusinessController.removeAttribute(CacheKeyEnum.province);
				Province = qedCityAdapter.getItem(arg2);
				BusinessController
						.setAttribute(CacheKeyEnum.province, Province);
				// Municipalities have no city level: finish right away
				if (Province.equals("北京市") || Province == "北京市"
						|| Province.equals("天津市") || Province == "天津市"
						|| Province.equals("上海市") || Province == "上海市") {
					BusinessController.setAttribute(CacheKeyEnum.Adress,
							Province);
					BusinessController.setAttribute(CacheKeyEnum.province,
							Province);
					BusinessController
							.setAttribute(CacheKeyEnum.city, Province);
					getActivity().finish();
				} else {
					// For any other province, the province names are discarded and the label shows
					// the choice; getCityData then fills cityinfo asynchronously and installs the
					// city list.
					cityinfo.clear();
					province.setVisibility(View.VISIBLE);
					province.setText(Province);
					getCityData(Province);
					qedCityAdapter.notifyDataSetChanged();
					navigation.setTitle("选择城市");
				}

			}
		});
	}

	private void getCityData(String Province) {
		IHttpSenderCallBack<SinaCityInfoResponseList> callback = new IHttpSenderCallBack<SinaCityInfoResponseList>() {
			@Override
			public void onSuccess(SinaCityInfoResponseList result) {
				// Only a non-null result with code "0" refills cityinfo from each entry's city
				// field; the adapter swap below runs either way.
				if (result != null && "0".equals(result.code)) {
					// Clearing the search box fires the watcher with empty text before the refill,
					// so the previous level's filter does not carry over.
					editText.setText("");
					LogUtil.d(result.data.size() + "");
					cityinfo.clear();
					for (int i = 0; i < result.data.size(); i++) {
						cityinfo.add(result.data.get(i).city);

					}
					LogUtil.d("" + cityinfo);
				}
				// Assigning the field lets the search watcher and the click handler below read the
				// city list instead of the province list.
				qedCityAdapter = new SinaBankCityAdapter(cityinfo,
						getActivity());
				SinaCity.setAdapter(qedCityAdapter);
				SinaCity.setVisibility(View.VISIBLE);
				SinaProvince.setVisibility(View.GONE);
				SinaCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						BusinessController.removeAttribute(CacheKeyEnum.city);
						City = qedCityAdapter.getItem(arg2);
						// This one city name ends the flow like the three province names above,
						// storing itself under all three keys; any other city is stored on its own
						// and its areas are requested.
						if (City.equals("重庆市") || City == "重庆市") {
							BusinessController.setAttribute(
									CacheKeyEnum.Adress, City);
							BusinessController.setAttribute(
									CacheKeyEnum.province, City);
							BusinessController.setAttribute(
									CacheKeyEnum.city, City);
							getActivity().finish();
						} else {
							BusinessController.setAttribute(
									CacheKeyEnum.city, City);
							cityinfo.clear();
							getAreaData(City);
							city.setText(City);
							qedCityAdapter.notifyDataSetChanged();
							city.setVisibility(View.VISIBLE);
							navigation.setTitle("选择乡县");
						}
					}
				});
			}

			@Override
			public void onFail(ErrorResponseModel model) {
				// On failure only a toast appears; the visible list and cityinfo stay as they were
				// when the request was sent.
				CommonUtil.showToast(HttpErrorHelper.getMessage(model));
			}
		};
		// City lookups send the province with an empty city, while getAreaData sends an empty
		// province with the city; both pass the bank name from the arguments.
		ModuleManager.getQedSender().query_city(callback, "bankinfoCtr",
				"queryCityInfo", "callback", Province, "", bank_name);
	}

	public void getAreaData(String City) {
		IHttpSenderCallBack<SinaCityInfoResponseList> callback = new IHttpSenderCallBack<SinaCityInfoResponseList>() {
			@Override
			public void onSuccess(SinaCityInfoResponseList result) {
				if (result != null && "0".equals(result.code)) {
					LogUtil.d(result.data.size() + "");
					cityinfo.clear();
					for (int i = 0; i < result.data.size(); i++) {
						cityinfo.add(result.data.get(i).area);
						editText.setText("");
					}
					LogUtil.d("" + cityinfo);
				}
				qedCityAdapter = new SinaBankCityAdapter(cityinfo,
						getActivity());
				SinaArea.setAdapter(qedCityAdapter);
				SinaArea.setVisibility(View.VISIBLE);
				SinaCity.setVisibility(View.GONE);
				SinaArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						// Areas are the last level, so only the address key is written here; the
						// province and city keys were stored by the earlier clicks.
						Area = qedCityAdapter.getItem(arg2);
						BusinessController.setAttribute(CacheKeyEnum.Adress,
								Area);
						getActivity().finish();
					}
				});
			}

			@Override
			public void onFail(ErrorResponseModel model) {
				CommonUtil.showToast(HttpErrorHelper.getMessage(model));
			}
		};
		ModuleManager.getQedSender().query_city(callback, "bankinfoCtr",
				"queryCityInfo", "callback", "", City, bank_name);
	}

}

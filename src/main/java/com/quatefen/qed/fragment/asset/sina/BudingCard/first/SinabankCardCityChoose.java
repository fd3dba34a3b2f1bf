/*
 * Walks the user through picking a province, then a city, then a district for a bank, each list
 * fetched from the server, and returns the choice as a SinaCityInfo through
 * SinaBankCardCityChooseListener. getProvinceData requests one level for the bank named by
 * "BANKNAME" in the Bundle given to setSinaBankTypeClickListener. On success, initListView builds
 * that level's adapter and click handler. A click either finishes the selection or calls
 * getProvinceData for the next level, so control alternates between the two methods until a result
 * is sent. Some provinces and cities are returned without going deeper, and a failed fetch steps
 * back one level.
 */
package com.quatefen.qed.fragment.asset.sina.BudingCard.first;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.SinaBankAddressRecyclerFragmentBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaCityInfo;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaCityInfoResponseList;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SinabankCardCityChoose extends BaseFragment {
    private SinaBankAddressRecyclerFragmentBinding binding;
    private SinaBankCardCityChooseListener sinaBankCardCityChooseListener;
    private SinaBankCityAdapter qedCityAdapter;
    private SinaCityInfo sinaCityInfo;
    /**
     * Must contain "BANKNAME" before the view is created; it is saved under "BANKBUNDLE" and
     * restored in onCreate only when no setter has supplied one.
     */
    private Bundle bundle;
    private String bankName;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (bundle == null && savedInstanceState != null) {
            bundle = savedInstanceState.getBundle("BANKBUNDLE");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("BANKBUNDLE", bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sina_bank_address_recycler_fragment, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.navigation.setTitle("选择省份");
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        // Empty province and city together with level 1 request the top-level province list.
        getProvinceData("","",1);
    }

    /**
     * levle selects which field of each returned entry becomes a list item: 1 takes getProvince, 2
     * getCity, 3 getArea. province and city are the parents of the level being requested and are
     * handed on to initListView for its click handlers.
     */
    private void getProvinceData(final String province, final String city,final int levle){
        // Read on every request rather than once, so the request always uses the current Bundle,
        // including one restored from saved state.
        bankName = bundle.getString("BANKNAME");
        httpRequestUtils.getCityInfo(bankName, province, city, new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                SinaCityInfoResponseList sinaresult = (SinaCityInfoResponseList) result;
                final ArrayList<String> list = new ArrayList<>();
                switch (levle) {
                    case 1:
                        for (int i = 0; i < sinaresult.getData().size(); i++){
                            list.add(sinaresult.getData().get(i).getProvince());
                        }
                        initListView(list, 1,"","");
                        break;
                    case 2:
                        // Clearing the search field lets the city level start unfiltered; the edit
                        // also fires the watchers already attached, with empty text.
                        binding.editText.setText("");
                        list.clear();
                        for (int i = 0; i < sinaresult.getData().size(); i++){
                            list.add(sinaresult.getData().get(i).getCity());
                        }
                        initListView(list, 2,province,"");
                        break;
                    case 3:
                        list.clear();
                        for (int i = 0; i < sinaresult.getData().size(); i++){
                            list.add(sinaresult.getData().get(i).getArea());
                        }
                        // At this level province arrives as the empty string from the level-2
                        // click, so the district click reads the province from the Sprovince label
                        // instead.
                        initListView(list, 3,province,city);
                        break;
                }
            }

            // A failed request goes back one level and fetches that level's list again; at the
            // first level the failure is shown.
            @Override
            public void httpCallBackOnFail(Object result) {
                if (levle == 2) {
                    binding.Sprovince.setVisibility(View.GONE);
                    binding.navigation.setTitle("选择省份");
                    getProvinceData("", "", 1);
                } else if (levle == 3) {
                    binding.City.setVisibility(View.GONE);
                    binding.navigation.setTitle("选择城市");
                    getProvinceData(binding.Sprovince.getText().toString(), "", 2);
                } else {
                    // At level 1 the failure result is cast to JSONObject before being shown, so a
                    // failure result of any other type throws ClassCastException here.
                    Utils.showLoginOutDialog((JSONObject) result, getActivity());
                }
            }
        });
    }


    private void initListView(final ArrayList<String> list, int Levle, final String province, final String city){
        // Each level attaches another watcher to the same search field, and earlier ones stay
        // attached. Every watcher writes into qedCityAdapter, which by then is the newest level's
        // adapter, and each filters its own captured list by substring.
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    qedCityAdapter.setData(list);
                } else {
                    List<String> cityinfos = new ArrayList<String>();
                    for (String city : list) {
                        if (city.contains(s)) {
                            cityinfos.add(city);
                        }
                    }
                    if (qedCityAdapter != null) {
                        qedCityAdapter.setData(cityinfos);
                    }
                }
                qedCityAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Each level uses its own list view (SinaProvince, SinaCity, SinaArea), showing it and
        // hiding the previous one; the Sprovince and City labels keep the chosen province and city
        // visible.
        switch (Levle) {
            case 1:
                qedCityAdapter = new SinaBankCityAdapter(list, getActivity());
                binding.SinaProvince.setAdapter(qedCityAdapter);
                binding.SinaProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position,
                                            long id) {
                        String Provice = qedCityAdapter.getItem(position).toString();
                        Log.d("TAG", Provice);
                        // Beijing, Tianjin and Shanghai are returned at once, with province, city
                        // and district all set to the same name. Without a listener nothing is
                        // sent, the fragment stays open and the list does not advance.
                        if (Provice.equals("北京市") || Provice == "北京市" || Provice.equals("天津市") || Provice=="天津市"||
                                Provice.equals("上海市")||Provice == "上海市") {
                            sinaCityInfo = new SinaCityInfo();
                            sinaCityInfo.setProvince(Provice);
                            sinaCityInfo.setCity(Provice);
                            sinaCityInfo.setArea(Provice);
                            if (sinaBankCardCityChooseListener != null) {
                                sinaBankCardCityChooseListener.senBankAddress(sinaCityInfo);
                                dismissSelf();
                            }
                            return;
                        }
                        // Otherwise the chosen province goes into the label and the city request
                        // starts. The level-1 list is emptied in place, so its rows vanish while
                        // the request runs, unless a filter has already given the adapter a
                        // different list.
                        binding.Sprovince.setVisibility(View.VISIBLE);
                        binding.Sprovince.setText(Provice);
                        getProvinceData(Provice,"",2);
                        list.clear();
                        qedCityAdapter.notifyDataSetChanged();
                        binding.navigation.setTitle("选择城市");
                    }
                });
                break;
            case 2:
                qedCityAdapter = new SinaBankCityAdapter(list, getActivity());
                binding.SinaCity.setAdapter(qedCityAdapter);
                binding.SinaCity.setVisibility(View.VISIBLE);
                binding.SinaProvince.setVisibility(View.GONE);
                binding.SinaCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position,
                                            long id) {
                        String City = qedCityAdapter.getItem(position);
                        // These cities are returned directly, with the district equal to the city.
                        // For example, after choosing "四川省", tapping "巴中市" sends province 四川省,
                        // city 巴中市, district 巴中市.
                        if (City.equals("重庆市") || City == "重庆市" || City.equals("吉林市") || City == "吉林市" || City.equals("保山市")
                                || City == "保山市" || City.equals("巴中市") || City == "巴中市") {
                            sinaCityInfo = new SinaCityInfo();
                            sinaCityInfo.setProvince(province);
                            sinaCityInfo.setCity(City);
                            sinaCityInfo.setArea(City);
                            if (sinaBankCardCityChooseListener != null) {
                                sinaBankCardCityChooseListener.senBankAddress(sinaCityInfo);
                                dismissSelf();
                            }
                            return;
                        }
                        // The district request passes only the city and leaves the province empty,
                        // which is why level 3 relies on the Sprovince label.
                        getProvinceData("",City,3);
                        binding.City.setText(City);
                        list.clear();
                        qedCityAdapter.notifyDataSetChanged();

                        binding.SinaProvince.setVisibility(View.GONE);
                        binding.City.setVisibility(View.VISIBLE);
                        binding.navigation.setTitle("选择乡县");
                    }
                });
                break;
            case 3:
                qedCityAdapter = new SinaBankCityAdapter(list, getActivity());
                binding.SinaArea.setAdapter(qedCityAdapter);
                qedCityAdapter.notifyDataSetChanged();
                binding.SinaArea.setVisibility(View.VISIBLE);
                binding.SinaCity.setVisibility(View.GONE);
                binding.SinaArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position,
                                            long id) {
                        // The result combines the Sprovince label text, the city captured from the
                        // level-2 click and the tapped district, read from the adapter's current,
                        // possibly filtered list.
                        sinaCityInfo = new SinaCityInfo();
                        sinaCityInfo.setProvince(binding.Sprovince.getText().toString());
                        sinaCityInfo.setCity(city);
                        sinaCityInfo.setArea(qedCityAdapter.getItem(position));
                        LogUtil.d("城市信息：" + "getProvince:" + province + "getCity:" + sinaCityInfo.getCity() + "getArea:" + sinaCityInfo.getArea());
                        if (sinaBankCardCityChooseListener != null) {
                            sinaBankCardCityChooseListener.senBankAddress(sinaCityInfo);
                            dismissSelf();
                        }
                    }
                });
                break;
        }
    }


    class SinaBankCityAdapter extends BaseAdapter {

         private Context context;
         private List<String> list;
         private LayoutInflater mInflater;

        public void setData(List<String> list) {
            this.list = list;
        }

         public SinaBankCityAdapter(List<String> list, Context context) {
            this.context = context;
            this.list = list;
            mInflater = LayoutInflater.from(context);

        }
        @Override
        public int getCount() {
            // Reports zero rows when Utils.isExtNull accepts the list, so size() is only called
            // otherwise.
            return Utils.isExtNull(list) ? 0 : list.size();
        }

        @Override
        public String getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A row is inflated and its TextView cached in a ViewHolder tag only when no recycled view
         * is offered; otherwise the cached TextView is reused.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
             ViewHolder holder;
             if (convertView == null){
                 holder = new ViewHolder();
                 convertView = mInflater.inflate(
                         R.layout.sina_bank_address_recycler_item, null);
                 holder.city = (TextView) convertView
                         .findViewById(R.id.my_set_adresschoose_textview);
                 convertView.setTag(holder);
             }else{
                 holder = (ViewHolder) convertView.getTag();
             }
             holder.city.setText(list.get(position));

            return convertView;
        }

        class ViewHolder{
            /** 可在这里添加别的控件*/
            TextView city;
        }
    }

    public void setSinaBankTypeClickListener(SinaBankCardCityChooseListener sinaBankCardCityChooseListener,Bundle bundle) {
        // Must be called before the fragment's view is created, because getProvinceData reads
        // "BANKNAME" from this Bundle.
        this.bundle = bundle;
        getArguments();
        this.sinaBankCardCityChooseListener = sinaBankCardCityChooseListener;
    }

    //开户省市选择的回调
    public interface SinaBankCardCityChooseListener{
        public void senBankAddress(Object address);
    }
}

/*
 * Lets the user pick a bank sub-branch from the SUB_BRANCH list passed as an argument. The list is
 * shown through SinaBankCityAdapter, and an EditText filters it as the user types. Any non-empty
 * text keeps only the entries that contain it, and empty text brings back the full list. Tapping a
 * row stores that entry in BusinessController under Sub_Brach and finishes the host activity.
 */
package com.quatefen.qed.fragment.asset.SinaBankManager.CityAndBranch;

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

import com.quatefen.qed.R;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.asset.SinaBankManager.CityAndBranch.SinaAdapter.SinaBankCityAdapter;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

import java.util.ArrayList;
import java.util.List;

public class SinaBranchSelector extends BaseFragment {
    private ListView sun_brach_list;
    private EditText editText;
    private ArrayList<String> sub_brach = new ArrayList<String>();
    private SinaBankCityAdapter qedCityAdapter;
    private String Sub_Brach;

    public void onResume() {
        super.onResume();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // A missing "SUB_BRANCH" key leaves sub_brach null.
        sub_brach = arguments.getStringArrayList("SUB_BRANCH");
        super.onCreate(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View sinaBanklayout = inflater.inflate(R.layout.qed_assetbank_layout, null);
        initView(sinaBanklayout);
        return sinaBanklayout;
    }

    private void initView(View sinaBanklayout) {
        NavigationLayout mNavigationLayout = (NavigationLayout) sinaBanklayout.findViewById(R.id.navigation);
        mNavigationLayout.setLeftClick(new View.OnClickListener() {
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        mNavigationLayout.setTitle("银行支行选择");
        sun_brach_list = (ListView) sinaBanklayout.findViewById(R.id.SinaProvince);
        editText = (EditText) sinaBanklayout.findViewById(R.id.editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter builds a fresh list on every edit, using a case-sensitive substring
                // match. For example, with entries A支行 and B支行, typing A leaves only A支行.
                if (!TextUtils.isEmpty(s)) {
                    List<String> cityinfos = new ArrayList<String>();
                    for (String cityinfo : sub_brach) {
                        if (cityinfo.contains(s)) {
                            cityinfos.add(cityinfo);
                        }
                    }
                    if (qedCityAdapter != null) {
                        qedCityAdapter.setData(cityinfos);
                    }
                } else {
                    // Empty text hands the unfiltered list back to the adapter.
                    qedCityAdapter.setData(sub_brach);
                }
                qedCityAdapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        qedCityAdapter = new SinaBankCityAdapter(sub_brach, getActivity());
        sun_brach_list.setAdapter(qedCityAdapter);
        sun_brach_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BusinessController.removeAttribute(CacheKeyEnum.Sub_Brach);
                // position counts rows of the adapter's current, possibly filtered, data, so the
                // name is taken from the adapter rather than from sub_brach.
                Sub_Brach = qedCityAdapter.getItem(position);
                BusinessController.setAttribute(CacheKeyEnum.Sub_Brach, Sub_Brach);
                qedCityAdapter.notifyDataSetChanged();
                // The chosen branch reaches other screens only through the BusinessController
                // cache, since the activity ends without setting a result.
                getActivity().finish();
            }
        });

    }
}

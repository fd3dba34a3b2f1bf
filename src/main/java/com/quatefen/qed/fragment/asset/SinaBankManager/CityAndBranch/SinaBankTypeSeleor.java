/*
 * Shows a bank list built from parallel lists passed as arguments (icons, names, char codes and
 * three limit amounts) through SinaBankTypeAdapter. When ISSELECT is true, tapping a row replaces
 * the cached bank name and char code in BusinessController with that row's values. The same tap
 * removes any cached province, city, address and sub-branch, then finishes the host activity. When
 * ISSELECT is false, no click listener is set and the list is for display only.
 */
package com.quatefen.qed.fragment.asset.SinaBankManager.CityAndBranch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quatefen.qed.R;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.asset.SinaBankManager.CityAndBranch.SinaAdapter.SinaBankTypeAdapter;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

import java.util.ArrayList;

import com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankTypeInfo;

public class SinaBankTypeSeleor extends BaseFragment {
    private ListView bank_list;
    private ArrayList<SinaBankTypeInfo> bank_type_list = new ArrayList<SinaBankTypeInfo>();
    private SinaBankTypeAdapter adapter;
    private ArrayList<String> bank_name = new ArrayList<String>();
    private ArrayList<String> first_time_limit_money = new ArrayList<String>();
    private ArrayList<String> one_day_limit_money = new ArrayList<String>();
    private ArrayList<String> one_time_limit_money = new ArrayList<String>();
    private ArrayList<String> bank_char_code = new ArrayList<String>();
    private ArrayList<Integer> bank_img = new ArrayList<Integer>();
    private String BankName;
    private String Bank_Char_Code;
    private boolean ISSELECT;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // These reads replace the empty lists from the field initialisers, and a missing key gives
        // null instead of an empty list.
        bank_img = arguments.getIntegerArrayList("BANK_IMG");
        bank_name = arguments.getStringArrayList("BANK_NAME");
        bank_char_code = arguments.getStringArrayList("BANK_CHAR_CODE");
        first_time_limit_money = arguments.getStringArrayList("FIRST_TIME_LIMIT_MONEY");
        one_day_limit_money = arguments.getStringArrayList("ONE_DAY_LIMIT_MONEY");
        one_time_limit_money = arguments.getStringArrayList("ONE_TIME_LIMIT_MONEY");
        // A missing "ISSELECT" key reads as false, so the list cannot be tapped.
        ISSELECT = arguments.getBoolean("ISSELECT");
        super.onCreate(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View bank_select = inflater.inflate(R.layout.qed_asset_bank_seletor, null);
        initView(bank_select);
        return bank_select;
    }

    private void initView(View bank_select) {
        NavigationLayout mNavigationLayout = (NavigationLayout) bank_select.findViewById(R.id.navigation);
        mNavigationLayout.setLeftClick(new View.OnClickListener() {
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });


        // Argument order matters: index i of every list must describe the same bank, because the
        // adapter and the click handler both index them by row position.
        adapter = new SinaBankTypeAdapter(bank_img, bank_name, bank_char_code, first_time_limit_money, one_day_limit_money, one_time_limit_money, getActivity());
        bank_list = (ListView) bank_select.findViewById(R.id.select_bank);
        bank_list.setAdapter(adapter);
        if (ISSELECT) {
            bank_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Old entries are removed before the new ones are set, so each key holds only
                    // the bank just tapped.
                    BusinessController.removeAttribute(CacheKeyEnum.BankName);
                    BusinessController.removeAttribute(CacheKeyEnum.Bank_Char_Code);
                    BankName = bank_name.get(position);
                    Bank_Char_Code = bank_char_code.get(position);
                    BusinessController.setAttribute(CacheKeyEnum.BankName, BankName);
                    BusinessController.setAttribute(CacheKeyEnum.Bank_Char_Code,Bank_Char_Code);
                    // Each location and branch key is cleared, so once a bank is chosen, only the
                    // two bank keys remain set among these entries.
                    BusinessController.removeAttribute(CacheKeyEnum.province);
                    BusinessController.removeAttribute(CacheKeyEnum.city);
                    BusinessController.removeAttribute(CacheKeyEnum.Adress);
                    BusinessController.removeAttribute(CacheKeyEnum.Sub_Brach);
                    // The choice is passed on only through the BusinessController cache; no result
                    // Intent is set before the activity ends.
                    getActivity().finish();
                }
            });
        }
    }


}

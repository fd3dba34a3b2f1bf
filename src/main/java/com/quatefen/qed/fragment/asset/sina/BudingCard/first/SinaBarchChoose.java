/*
 * Shows a searchable list of bank sub-branch names and hands the tapped one to a listener supplied
 * by the caller. The caller first passes a Bundle through setBankBranchDataClickListener (or
 * setSinaBankTypeClickListener). onCreateView then reads a SinaSubbranchInfoResponseList from that
 * Bundle and copies each entry's subbranch name into brachList. Typing in the search field swaps
 * the adapter's list for a filtered copy. A tap reads the name from whatever list the adapter
 * holds at that moment, sends it through sinaBankBranchClickListener and closes the fragment.
 */
package com.quatefen.qed.fragment.asset.sina.BudingCard.first;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.SinaBrachListLayoutBinding;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaSubbranchInfoResponseList;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.util.TextUtils;

public class SinaBarchChoose extends BaseFragment {
    private SinaBankBranchClickListener sinaBankBranchClickListener;
    private SinaBrachListLayoutBinding binding;
    private SinaBankCardCityChooseListener sinaBankCardCityChooseListener;
    private SinaSubbranchInfoResponseList sinaSubbranchInfoResponseList;
    private SinaBankBranchAdapter adapter;
    /**
     * Supplied by either setter and saved under "BANKBUNDLE"; onCreateView dereferences it, so it
     * must be non-null by then, either passed in or restored from saved state.
     */
    private Bundle bundle;
    private ArrayList<String>brachList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when no setter has already supplied a Bundle, so one passed in takes
        // precedence over the saved copy.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.sina_brach_list_layout, container, false);
        sinaSubbranchInfoResponseList = (SinaSubbranchInfoResponseList) bundle.getSerializable("SINASUBBRANCHINFORESPONSELIST");
        // Cleared first because the field outlives the view; without this each recreated view
        // would append the names again and show duplicates.
        brachList.clear();
        for (int i = 0;i < sinaSubbranchInfoResponseList.getData().size();i++ ){
            brachList.add(sinaSubbranchInfoResponseList.getData().get(i).getSubbranch_name());
        }
        initView(brachList);
        return binding.getRoot();
    }

    private void initView(ArrayList<String>brachList) {
        binding.navigation.setTitle("银行支行选择");
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty query restores the full list; otherwise only names containing the typed
                // text anywhere are kept. For example, with "东城支行" and "西城支行", typing "东" leaves
                // just "东城支行".
                if (TextUtils.isEmpty(s)) {
                    adapter.setData(brachList);
                } else {
                    List<String> branchinfo = new ArrayList<String>();
                    for (String city : brachList) {
                        if (city.contains(s)) {
                            branchinfo.add(city);
                        }
                    }
                    if (adapter != null) {
                        adapter.setData(branchinfo);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The adapter is built after the watcher is attached; the watcher only runs once the user
        // edits the field, by which point adapter has been assigned.
        adapter = new SinaBankBranchAdapter(brachList, getActivity());
        binding.brachList.setAdapter(adapter);
        binding.brachList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // arg2 indexes the adapter's current list, so after filtering it refers to the
                // filtered row: in the example above, position 0 yields "东城支行".
                String Sub_Brach = (String)adapter.getItem(arg2);
                // This listener is only set through setBankBranchDataClickListener;
                // setSinaBankTypeClickListener stores the other listener instead.
                sinaBankBranchClickListener.sendBankBranchData(Sub_Brach);
                adapter.notifyDataSetChanged();
                dismissSelf();
            }
        });

    }


    class SinaBankBranchAdapter extends BaseAdapter {

        private Context context;
        private List<String> list;
        private LayoutInflater mInflater;

        public void setData(List<String> list) {
            this.list = list;
        }

        public SinaBankBranchAdapter(List<String> list, Context context) {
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated and its TextView cached in a ViewHolder tag only when no recycled
            // view is offered; a recycled row takes the cached TextView from its tag instead of
            // searching again.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(
                        R.layout.sina_bank_address_recycler_item, null);
                holder.city = (TextView) convertView
                        .findViewById(R.id.my_set_adresschoose_textview);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.city.setText(list.get(position));

            return convertView;
        }

        class ViewHolder {
            /**
             * 可在这里添加别的控件
             */
            TextView city;
        }
    }

    //设置银行行级代码的回调
    public void setBankBranchDataClickListener(SinaBankBranchClickListener sinaBankBranchClickListener, Bundle bundle){
        // Replaces any restored Bundle; the list is only read in onCreateView, so calling this
        // after the view exists changes nothing until the view is created again.
        this.bundle = bundle;
        getArguments();
        this.sinaBankBranchClickListener = sinaBankBranchClickListener;
    }

    //选择银行地址的回调
    public void setSinaBankTypeClickListener(SinaBankCardCityChooseListener sinaBankCardCityChooseListener, Bundle bundle) {
        this.bundle = bundle;
        getArguments();
        this.sinaBankCardCityChooseListener = sinaBankCardCityChooseListener;
    }


    //开户省市选择的回调
    public interface SinaBankCardCityChooseListener{
        public void senBankAddress(Object address);
    }
    public interface SinaBankBranchClickListener {
        public void sendBankBranchData(Object branchName);
    }
}

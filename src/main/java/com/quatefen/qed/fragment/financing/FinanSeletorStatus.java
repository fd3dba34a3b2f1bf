/*
 * Presents four fixed marital-status options: married, unmarried, divorced and widowed. initView
 * builds them from dataArray into a RecyclerView of the status-selector layout. A tap passes that
 * row's index to the listener set through setProfitListener, then the fragment closes itself.
 */
package com.quatefen.qed.fragment.financing;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.StutasFinanSeletor;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.model.finanmodel.FinanProvinceModel;

import java.util.ArrayList;
import java.util.List;

public class FinanSeletorStatus extends BaseFragment {

    private View view;
    private StutasFinanSeletor binding;
    private MyRecyclerViewAdapter adapter;
    private List<FinanProvinceModel> mtypeList = new ArrayList<FinanProvinceModel>();
    /**
     * The array order fixes the indices sent to the listener: 0 married, 1 unmarried, 2 divorced,
     * 3 widowed.
     */
    private String[] dataArray = new String[]{"已婚", "未婚", "离异", "丧偶"};
    private FinaneceProfitCountClickListener profitListener;
    /**
     * At its default of false, initView sets the title and adds the four options. If it were true,
     * the list would stay empty and no title would be set.
     */
    private boolean type;
    private Bundle bundle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.finan_seletor_stutas, container, false);
        view = binding.getRoot();
        initView();
        binding.typeStutas.setHasFixedSize(true);
        binding.typeStutas.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.typeStutas.setItemAnimator(new DefaultItemAnimator());
        return view;
    }

    public void initView() {
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyBackEvent();
            }
        });
        if (!type) {
            binding.navigation.setTitle("婚姻状况");
            for (int i = 0; i < dataArray.length; i++) {
                // Only the display value is set on each model, so rows carry text but no key.
                FinanProvinceModel model = new FinanProvinceModel();
                model.setValue(dataArray[i]);
                mtypeList.add(model);
            }
        }
        adapter = new MyRecyclerViewAdapter(getActivity(), mtypeList);
        binding.typeStutas.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The position is sent, not the text; for example, tapping "离异" sends 2.
                profitListener.sendProfit(position);
                dismissSelf();
            }
        });
    }


    public void setProfitListener(FinaneceProfitCountClickListener profitListener) {
        this.profitListener = profitListener;
    }

    public interface FinaneceProfitCountClickListener {
        void sendProfit(int sex);
    }


}

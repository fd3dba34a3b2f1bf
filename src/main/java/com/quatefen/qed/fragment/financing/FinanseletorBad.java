/*
 * Asks whether the user has a credit record and offers two fixed options. The tapped row's index
 * goes to the listener from setProfitListener, then the fragment closes itself. It uses the same
 * status-selector layout and flow as the marital-status picker, but it always fills its list, with
 * no type check.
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

public class FinanseletorBad extends BaseFragment {

    private View view;
    private StutasFinanSeletor binding;
    private MyRecyclerViewAdapter adapter;
    private List<FinanProvinceModel> mtypeList = new ArrayList<FinanProvinceModel>();
    /**
     * Index 0 means yes and 1 means no; this order is what the listener receives.
     */
    private String[] dataArray2 = new String[]{"有", "无"};

    private FinaneceProfitCountClickListener profitListener;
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

        binding.navigation.setTitle("有无征信记录");

        // Each model gets only its display value, and the row index serves as the key.
        for (int i = 0; i < dataArray2.length; i++) {
            FinanProvinceModel model = new FinanProvinceModel();
            model.setValue(dataArray2[i]);
            mtypeList.add(model);
        }

        adapter = new MyRecyclerViewAdapter(getActivity(), mtypeList);
        binding.typeStutas.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Called without a null check, so profitListener must be set before a tap;
                // dismissSelf then closes the picker.
                profitListener.sendProfit(position);
                dismissSelf();
            }
        });
    }


    public void setProfitListener(FinaneceProfitCountClickListener profitListener) {
        this.profitListener = profitListener;
    }

    /**
     * The int argument is the tapped row index, 0 or 1.
     */
    public interface FinaneceProfitCountClickListener {
        void sendProfit(int sex);
    }

}

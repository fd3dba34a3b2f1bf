/*
 * Shows the expected-recovery card: a ring progress view sized to the screen width, plus amounts
 * bound through data binding. onCreateView inflates the binding and calls initView, which sizes
 * the ring, sets a starting progress, binds a model holding only labels and wires the detail link.
 * Each onResume calls refresh, which, for a logged-in user, copies the stored assets into a fresh
 * model and sets the ring to the in-investment ratio.
 */
package com.quatefen.qed.fragment.asset.asset_title_fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.QedAssetChildFragment2Binding;
import com.quatefen.qed.db.Dao.AssetsDao;
import com.quatefen.qed.db.model.Assets;
import com.quatefen.qed.fragment.asset.asset_title_fragment.detail.AmountReceivedFragment;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.model.asstes.ExpectRecover;
import com.quatefen.qed.utils.Utils;

import java.math.BigDecimal;

public class QedAssetChildFragment2 extends BaseFragment {
    QedAssetChildFragment2Binding binding;
    /**
     * Used only in initView, to see whether any asset rows are stored locally.
     */
    AssetsDao dao;
    public QedAssetChildFragment2() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.qed_asset_child_fragment2, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // 屏幕宽度（像素）
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;

        // Widths outside these four bands keep the ring's own size and margin.
        if (360 <= screenW && screenW <= 540){
            binding.assetProgress2.setDiameter(380);
            binding.assetProgress2.setLeftMargin(50);
        } else if (600 <= screenW && screenW <= 900){
            binding.assetProgress2.setDiameter(580);
            binding.assetProgress2.setLeftMargin(65);
        } else if (960 <= screenW && screenW <= 1260){
            // For example, 960 px gives 960 - 192 = 768, with a margin of 80.
            int diameter = screenW - screenW / 5;
            binding.assetProgress2.setDiameter(diameter);
            binding.assetProgress2.setLeftMargin(screenW / 12);;
        } else if (1280 <= screenW && screenW <= 1620){
            // For example, 1620 px gives 1620 - 270 - 25 = 1325, with a margin of 135.
            int diameter = screenW - screenW / 6 - 25;
            binding.assetProgress2.setDiameter(diameter);
            binding.assetProgress2.setLeftMargin(screenW / 12);
        }

        dao = new AssetsDao(getActivity());
        ExpectRecover expectRecover = new ExpectRecover("预计收回金额", "查看明细", "在投金额(元)", "预计收回利息(元)");
        // With stored rows, the progress is read from the label-only model. With none, the ring is
        // set full at 100 until refresh supplies real values.
        if (dao.queryAll().size() != 0) {
            binding.assetProgress2.setProgress((int) (Utils.toDouble(expectRecover.getProductingAmountRatio()) * 100));
        } else {
            binding.assetProgress2.setProgress(100);
        }
        binding.setExpectrecover(expectRecover);
        binding.assetDetail3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenericFragmentActivity.start(getActivity(), AmountReceivedFragment.class, new Bundle());
            }
        });
    }

    /**
     * Logged out, nothing is rebound and the ring keeps its last progress. The model is rebuilt
     * each time so the labels travel with the new amounts.
     */
    public void refresh(){
        ExpectRecover expectRecover = new ExpectRecover("预计收回金额", "查看明细", "在投金额(元)", "预计收回利息(元)");
        if (Utils.isLogin(getActivity())) {
            // The result is dereferenced at once, so this branch expects getAssetsInfo to return
            // an object whenever isLogin is true.
            Assets assets = Utils.getAssetsInfo(getActivity());
            expectRecover.setExpectedAmount(assets.getExpectedAmount());
            expectRecover.setProductingAmountRatio(assets.getProductingAmountRatio());
            expectRecover.setExpectedInterestRatio(assets.getExpectedInterestRatio());
            expectRecover.setProductingAmount(assets.getProductingAmount());
            expectRecover.setExpectedInterest(assets.getExpectedInterest());
            // Progress is the ratio times 100, truncated toward zero.
            binding.assetProgress2.setProgress(BigDecimal.valueOf(Utils.toDouble(expectRecover.getProductingAmountRatio())).movePointRight(2).intValue());
            // Rebinding replaces the previous model, so every bound amount is updated together.
            binding.setExpectrecover(expectRecover);
        }
    }
    /**
     * Calls refresh on each resume, so amounts changed elsewhere show up when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }
}

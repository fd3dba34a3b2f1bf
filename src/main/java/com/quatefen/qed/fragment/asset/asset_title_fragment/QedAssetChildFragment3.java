/*
 * Shows the received-amount card: a ring progress view sized to the screen width, plus amounts
 * bound through data binding. onCreateView inflates the binding and runs initView, which sizes the
 * ring, binds a model holding only labels and wires the detail link, without setting any progress.
 * onResume calls refresh, which, when the user is logged in and stored assets exist, fills a fresh
 * model and points the ring at the received-principal ratio.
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
import com.quatefen.qed.databinding.QedAssetChildFragment3Binding;
import com.quatefen.qed.db.Dao.AssetsDao;
import com.quatefen.qed.db.model.Assets;
import com.quatefen.qed.fragment.asset.asset_title_fragment.detail.ExpectedRecoveryAmountFragment;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.model.finanmodel.ReceivedAmount;
import com.quatefen.qed.utils.Utils;

import java.math.BigDecimal;

public class QedAssetChildFragment3 extends BaseFragment {
    QedAssetChildFragment3Binding binding;
    AssetsDao dao;

    public QedAssetChildFragment3() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.qed_asset_child_fragment3, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // 屏幕宽度（像素）
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;

        // Only these four bands resize the ring. Any other width leaves the view's own diameter
        // and margin.
        if (360 <= screenW && screenW <= 540) {
            binding.assetProgress3.setDiameter(380);
            binding.assetProgress3.setLeftMargin(50);
        } else if (600 <= screenW && screenW <= 900) {
            binding.assetProgress3.setDiameter(580);
            binding.assetProgress3.setLeftMargin(65);
        } else if (960 <= screenW && screenW <= 1260) {
            // For example, 1200 px gives 1200 - 240 = 960, with a margin of 100.
            int diameter = screenW - screenW / 5;
            binding.assetProgress3.setDiameter(diameter);
            binding.assetProgress3.setLeftMargin(screenW / 12);
            ;
        } else if (1280 <= screenW && screenW <= 1620) {
            // Integer division applies, so 1280 px gives 1280 - 213 - 25 = 1042, with a margin of
            // 106.
            int diameter = screenW - screenW / 6 - 25;
            binding.assetProgress3.setDiameter(diameter);
            binding.assetProgress3.setLeftMargin(screenW / 12);
        }

        dao = new AssetsDao(getActivity());
        // Only the labels are bound here. The ring's progress stays at the view's default until
        // refresh runs.
        ReceivedAmount receivedAmount = new ReceivedAmount("已收金额(元)", "查看明细", "已收本金(元)", "已收奖励(元)", "已收利息(元)");
        binding.setReceivedamount(receivedAmount);

        // Opens the detail screen through GenericFragmentActivity with an empty Bundle, so the
        // detail fragment gets no arguments from this card.
        binding.assetDetail2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenericFragmentActivity.start(getActivity(), ExpectedRecoveryAmountFragment.class, new Bundle());
            }
        });
    }

    /**
     * Each call builds a new model so the labels are rebound with the amounts. A logged-out user
     * leaves the display as it was.
     */
    public void refresh() {
        ReceivedAmount receivedAmount = new ReceivedAmount("已收金额(元)", "查看明细", "已收本金(元)", "已收奖励(元)", "已收利息(元)");

        if (Utils.isLogin(getActivity())) {
            Assets assets = Utils.getAssetsInfo(getActivity());
            // When no assets are stored, the method returns without touching the binding, so the
            // labels from initView stay in place.
            if (assets != null) {
                receivedAmount.setReceivedAmount(assets.getReceivedAmount());
                receivedAmount.setReceivedPrincipalRatio(assets.getReceivedPrincipalRatio());
                receivedAmount.setReceivedProceedsRatio(assets.getReceivedProceedsRatio());
                receivedAmount.setReceivedPrincipal(assets.getReceivedPrincipal());
                // The lucky-money amount is read through the Assets getter spelled
                // getRecievedLuckyMoney and stored as the received reward.
                receivedAmount.setReceivedLuckyMoney(assets.getRecievedLuckyMoney());
                receivedAmount.setReceivedInterest(assets.getReceivedInterest());
                // The ring tracks the received-principal ratio times 100, truncated.
                binding.assetProgress3.setProgress(BigDecimal.valueOf(Utils.toDouble(receivedAmount.getReceivedPrincipalRatio())).movePointRight(2).intValue());
                binding.setReceivedamount(receivedAmount);
            }
        }
    }

    /**
     * Runs after onCreateView and on each later resume, so the amounts are reloaded whenever the
     * card comes back into view.
     */
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }
}

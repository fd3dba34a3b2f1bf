/*
 * Shows the total-assets card: a ring progress view sized to the screen width, plus labelled
 * amounts bound through data binding. onCreateView inflates the binding and runs initView, which
 * sizes the ring, binds a model holding only labels and wires the detail link. onResume then calls
 * refresh, which, for a logged-in user, rebuilds the model from the stored assets and sets the
 * ring to the cash ratio. refresh reads binding, so it needs onCreateView to have run first.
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
import com.quatefen.qed.databinding.QedAssetChildFragment1Binding;
import com.quatefen.qed.db.Dao.AssetsDao;
import com.quatefen.qed.db.model.Assets;
import com.quatefen.qed.fragment.asset.asset_title_fragment.detail.TotalassetsDetailFragment;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.model.asstes.TotalAssets;
import com.quatefen.qed.utils.Utils;

import java.math.BigDecimal;

public class QedAssetChildFragment1 extends BaseFragment {

    private QedAssetChildFragment1Binding binding;
    /**
     * Created in initView and read only there, to test whether the local assets table has any
     * rows.
     */
    AssetsDao dao;

    public QedAssetChildFragment1() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.qed_asset_child_fragment1, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // 屏幕宽度（像素）
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;

        // Only these four width bands resize the ring. Other widths (under 360, 541–599, 901–959,
        // 1261–1279, over 1620) keep the view's own diameter and margin.
        if (360 <= screenW && screenW <= 540){
            binding.assetProgress1.setDiameter(380);
            binding.assetProgress1.setLeftMargin(50);
        } else if (600 <= screenW && screenW <= 900){
            binding.assetProgress1.setDiameter(580);
            binding.assetProgress1.setLeftMargin(65);
        } else if (960 <= screenW && screenW <= 1260){
            // The diameter is four fifths of the width. For example, 1080 px gives 1080 - 216 =
            // 864, with a margin of 1080 / 12 = 90.
            int diameter = screenW - screenW / 5;
            binding.assetProgress1.setDiameter(diameter);
            binding.assetProgress1.setLeftMargin(screenW / 12);;
        } else if (1280 <= screenW && screenW <= 1620){
            // For example, 1440 px gives 1440 - 240 - 25 = 1175, with a margin of 120.
            int diameter = screenW - screenW / 6 - 25;
            binding.assetProgress1.setDiameter(diameter);
            binding.assetProgress1.setLeftMargin(screenW / 12);
        }

        TotalAssets totalAssets = new TotalAssets("总资产", "查看明细", "可用余额(元)", "在投金额(元)", "提现/冻结金额(元)");
        dao =  new AssetsDao(getActivity());
        // The model was just built from labels, so this progress comes from whatever ratio the
        // constructor leaves. With no rows the ring keeps its default progress.
        if (dao.queryAll().size() != 0){
            binding.assetProgress1.setProgress((int) (Utils.toDouble(totalAssets.getCaseRatio()) * 100));
        }
        binding.setTotalassets(totalAssets);

        binding.assetDetail1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenericFragmentActivity.start(getActivity(), TotalassetsDetailFragment.class, new Bundle());
            }
        });
    }

    /**
     * A logged-out user leaves the current binding untouched. A fresh model is built on each call
     * so the labels are rebound along with the values.
     */
    public void refresh(){
        TotalAssets totalAssets = new TotalAssets("总资产", "查看明细", "可用余额(元)", "在投金额(元)", "提现/冻结金额(元)");
        if (Utils.isLogin(getActivity())) {
            Assets assets = Utils.getAssetsInfo(getActivity());

            // Stored assets that count as empty show dashes for every amount and force the ring to
            // 0, giving a 0% / 100% split.
            if (Utils.isNullAssets(getActivity())) {
                totalAssets.setMount("- - - -");
                totalAssets.setCaseRatio("0%");
                totalAssets.setNotcashRatio("100%");
                totalAssets.setCash("- - - -");
                totalAssets.setProductingAmount("- - - -");
                totalAssets.setWithdrawingAmount("- - - -");
                binding.assetProgress1.setProgress(0);
                binding.setTotalassets(totalAssets);
            } else {
                totalAssets.setMount(assets.getAmount());
                totalAssets.setCaseRatio(assets.getCashRatio());
                totalAssets.setNotcashRatio(assets.getNotcashRatio());
                totalAssets.setCash(assets.getCash());
                totalAssets.setProductingAmount(assets.getProductingAmount());
                totalAssets.setWithdrawingAmount(assets.getWithdrawingAmount());
                // BigDecimal.valueOf goes through the double's decimal string, so 0.29 moves to
                // exactly 29, and intValue drops any fraction, so 0.375 gives 37.
                binding.assetProgress1.setProgress(BigDecimal.valueOf(Utils.toDouble(totalAssets.getCaseRatio())).movePointRight(2).intValue());
                binding.setTotalassets(totalAssets);
            }
        }
    }
    /**
     * Runs after onCreateView and again on every return to the screen, so the values are reloaded
     * each time the fragment becomes visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }
}

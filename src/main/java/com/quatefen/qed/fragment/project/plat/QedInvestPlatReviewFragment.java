package com.quatefen.qed.fragment.project.plat;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.QedPlatReviweLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.utils.Log.LogUtil;

import org.json.JSONObject;

/**
 * 借款说明: the platform's overdue, compensation and probability figures from queryPlatPerf. Each
 * figure is read from "data" under the key named like its view.
 */
public class QedInvestPlatReviewFragment extends BaseFragment {
    QedPlatReviweLayoutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.qed_plat_reviwe_layout, container, false);
        binding.setClick(this);
        binding.navigation.setTitle("借款说明");
        binding.navigation.hideRight(true);
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        showProgressDialog("");
        getPlatPerf();
        return binding.getRoot();
    }

    private void getPlatPerf() {
        httpRequestUtils.queryPlatPerf(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                dismissProgressDialog();
                JSONObject json = (JSONObject) result;
                LogUtil.i("platPerf===>" + json);
                JSONObject data = json.optJSONObject("data");
                if (data != null) {
                    binding.borrowingOverdueAmount.setText(data.optString("borrowing_overdue_amount"));
                    binding.compensatoryAmount.setText(data.optString("compensatory_amount"));
                    binding.borrowingProbability.setText(data.optString("borrowing_probability"));
                    binding.borrowingProbabilityProbability.setText(data.optString("borrowing_probability_probability"));
                }
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                dismissProgressDialog();
            }
        });
    }
}

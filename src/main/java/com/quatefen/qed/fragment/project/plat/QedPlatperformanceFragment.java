package com.quatefen.qed.fragment.project.plat;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.QedPlatperformanceLayoutBinding;
import com.quatefen.qed.fragment.base.BaseFragment;

/**
 * 平台业绩: two entries, the invest track record and the borrowing review.
 */
public class QedPlatperformanceFragment extends BaseFragment {
    QedPlatperformanceLayoutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.qed_platperformance_layout, container, false);
        binding.setClick(this);
        binding.navigation.setTitle("平台业绩");
        binding.navigation.hideRight(true);
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        return binding.getRoot();
    }

    /**
     * 投资业绩
     */
    public void Invest_performance_Click(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "投资业绩");
        GenericFragmentActivity.start(getActivity(), QedInvestPlatViewPagerFragment.class, bundle);
    }

    /**
     * 借款说明
     */
    public void Borrow_instructions_Click(View view) {
        GenericFragmentActivity.start(getActivity(), QedInvestPlatReviewFragment.class, new Bundle());
    }
}

package com.quatefen.qed.fragment.asset.asset_title_fragment.detail;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.AmounreceivedLayoutBinding;
import com.quatefen.qed.fragment.adapter.MyFragmentPagerAdapter;
import com.quatefen.qed.fragment.asset.asset_title_fragment.detail.fragment.AllDetailFragment;
import com.quatefen.qed.fragment.asset.asset_title_fragment.detail.fragment.MouthDetailFragment;
import com.quatefen.qed.fragment.base.BaseFragment;

import java.util.ArrayList;

/**
 * 预计回收金额明细: page 0 is AllDetailFragment (all expected earnings) and page 1 is
 * MouthDetailFragment (月待收本息). The tab handlers and onPageSelected rely on this order.
 */
public class AmountReceivedFragment extends BaseFragment {
    private ObservableBoolean isError = new ObservableBoolean();
    private ArrayList<Fragment> fragmentsList;
    AmounreceivedLayoutBinding binding;
    MyFragmentPagerAdapter pagerAdapter;
    private int currIndex = 0;//当前页卡编号
    private AllDetailFragment allDetailFragment;
    private MouthDetailFragment mouthDetailFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.amounreceived_layout, container, false);
        isError.set(false);
        binding.setIsError(isError);
        binding.setClick(this);
        initViewPager(binding);
        initView(binding);
        return binding.getRoot();
    }

    private void initView(AmounreceivedLayoutBinding binding) {
        binding.navigation.setTitle("预计回收金额");
        binding.navigation.hideRight(true);
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
    }

    private void initViewPager(AmounreceivedLayoutBinding binding) {
        fragmentsList = new ArrayList<>();
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentsList);
        allDetailFragment = new AllDetailFragment();
        mouthDetailFragment = new MouthDetailFragment();
        fragmentsList.add(allDetailFragment);
        fragmentsList.add(mouthDetailFragment);

        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(0);
        binding.viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    /**
     * 全部: bound from the layout through setClick(this).
     */
    public void left_tab_click(View view) {
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * 按月查看
     */
    public void right_tab_click(View view) {
        binding.viewPager.setCurrentItem(1);
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // isError is true only on page 1; the binding then shows that tab's bottom line. The
            // selected tab turns red and the other turns grey.
            switch (position) {
                case 0:
                    isError.set(false);
                    binding.setIsError(isError);
                    binding.tvInvestList.setTextColor(getActivity().getResources().getColor(R.color.red_new_invest_assign));
                    binding.tvAssignList.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
                    break;
                case 1:
                    isError.set(true);
                    binding.setIsError(isError);
                    binding.tvInvestList.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
                    binding.tvAssignList.setTextColor(getActivity().getResources().getColor(R.color.red_new_invest_assign));
                    break;
            }
            currIndex = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}

/*
 * Shows a two-page screen of received amounts: a ViewPager holds an all-months list and a
 * per-month list as child fragments. The user switches pages by swiping or through the two tab
 * handlers, which the layout calls via setClick(this). onCreateView inflates the binding first,
 * because the page listener and the tab handlers read the binding field; it then builds the pager
 * and the title bar. When the page changes to 0 or 1, the index goes to the BusinessController
 * cache as "0" or "1", isError flips, and the red and grey colours of the two tab labels swap.
 * This fragment and its adapter share one fragment list, which is filled once in initViewPager.
 */
package com.quatefen.qed.fragment.asset.asset_title_fragment.detail;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.MyAnountReceivedBinding;
import com.quatefen.qed.fragment.asset.assetMyInvest.QedAssetMyAssignListFragment;
import com.quatefen.qed.fragment.asset.assetMyInvest.QedAssetMyInvestListFragment;
import com.quatefen.qed.fragment.asset.asset_title_fragment.detail.fragment.AllMmouthReceivedFragment;
import com.quatefen.qed.fragment.asset.asset_title_fragment.detail.fragment.MouthAmouthReceivedFragment;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

import java.util.ArrayList;

public class ExpectedRecoveryAmountFragment extends BaseFragment {
    /**
     * Reused as tab state for the layout: false while the first page is shown and true on the
     * second.
     */
    private ObservableBoolean isError = new ObservableBoolean();
    private ArrayList<Fragment> fragmentsList;
    MyAnountReceivedBinding binding;
    MyFragmentPagerAdapter pagerAdapter;
    private int currIndex = 0;//当前页卡编号
    private RelativeLayout rl_money_sort;
    private AllMmouthReceivedFragment allDetailFragment;
    private MouthAmouthReceivedFragment mouthDetailFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.amount_received_layout, container, false);
        isError.set(false);
        binding.setIsError(isError);
        // Hands this fragment to the layout so its tabs can call left_tab_click and
        // right_tab_click.
        binding.setClick(this);
        initViewPager(binding);
        initView(binding);
        return binding.getRoot();
    }

    private void initView(MyAnountReceivedBinding binding) {
        binding.navigation.setTitle("已收金额");
        binding.navigation.hideRight(true);
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
    }

    private void initViewPager(MyAnountReceivedBinding binding) {
        fragmentsList = new ArrayList<>();
        // The child fragment manager makes the two pages children of this fragment, so they follow
        // its lifecycle. The adapter keeps this same list object, which is filled below before
        // setAdapter, so getCount sees two pages.
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentsList);
        allDetailFragment = new AllMmouthReceivedFragment();
        mouthDetailFragment = new MouthAmouthReceivedFragment();
        // The order of adding sets the page positions: the all-months fragment is page 0 and the
        // per-month fragment is page 1. This matches the tab handlers and the switch in
        // onPageSelected.
        fragmentsList.add(allDetailFragment);
        fragmentsList.add(mouthDetailFragment);

        binding.viewPager.setAdapter(pagerAdapter);
        // ViewPager raises any limit below 1 to 1, so with two pages the other page stays alive
        // once it has been created.
        binding.viewPager.setOffscreenPageLimit(0);
        // The listener is not called for the initially shown page, which is why onCreateView sets
        // isError to false itself.
        binding.viewPager.setOnPageChangeListener(new MyOnPageChangeListener());

    }

    public void left_tab_click(View view) {
        binding.viewPager.setCurrentItem(0);
    }

    public void right_tab_click(View view) {
        binding.viewPager.setCurrentItem(1);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {


        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Only positions 0 and 1 change state here; any other position updates nothing but
            // currIndex.
            switch (position) {
                case 0:
                    BusinessController.setAttribute(CacheKeyEnum.invest_assign_order_index, "0");
                    isError.set(false);
                    binding.setIsError(isError);
                    // Needs an attached activity to resolve the colours, which are looked up again
                    // on every page change.
                    binding.tvInvestList.setTextColor(getActivity().getResources().getColor(R.color.red_new_invest_assign));
                    binding.tvAssignList.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
                    break;
                case 1:
                    BusinessController.setAttribute(CacheKeyEnum.invest_assign_order_index, "1");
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


    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * When true, instantiateItem swaps the fragment at positions 0 and 1 for a fresh list
         * fragment; it starts false.
         */
        boolean flag = false;
        private FragmentManager fm;
        private ArrayList<Fragment> fragmentsList;

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragmentsList = fragments;
            this.fm = fm;
        }

        @Override
        public int getCount() {
            return fragmentsList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance. FragmentPagerAdapter calls this only when no fragment
            // tagged for that position is already in the manager.
            return fragmentsList.get(position);
        }

        @Override
        public int getItemPosition(Object object) {

            // Delegates to the default, which reports every item as unchanged, so
            // notifyDataSetChanged does not rebuild the pages.
            return super.getItemPosition(object);
        }


        @Override
        public Object instantiateItem(View container, int position) {
            // The superclass either reattaches the fragment already tagged for this position or
            // adds the one from getItem. Its tag is kept so a replacement can reuse it.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            String fragmentTag = fragment.getTag();

            if (flag) {
                if (position == 0) {
                    // Removes the current page and adds an invest list fragment in the same
                    // container under the same tag, so later lookups by tag find the replacement.
                    // commitAllowingStateLoss lets the commit run even after state has been saved.
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.remove(fragment);
                    fragment = new QedAssetMyInvestListFragment();
                    ft.add(container.getId(), fragment, fragmentTag);
                    ft.attach(fragment);
                    ft.commitAllowingStateLoss();
                } else if (position == 1) {
                    // Same swap for the second page, using the assign list fragment instead.
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.remove(fragment);
                    fragment = new QedAssetMyAssignListFragment();
                    ft.add(container.getId(), fragment, fragmentTag);
                    ft.attach(fragment);
                    ft.commitAllowingStateLoss();
                }
            }
            return fragment;

        }

    }


}

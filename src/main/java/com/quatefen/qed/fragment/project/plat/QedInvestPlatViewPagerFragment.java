package com.quatefen.qed.fragment.project.plat;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.QedPlatviewpagerLayoutBinding;
import com.quatefen.qed.fragment.adapter.MyFragmentPagerAdapter;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.project.plat.fragment.QedInvestPlatFragment;

import java.util.ArrayList;

/**
 * 往期项目 (platform track record). Hosts the tree's plat page QedInvestPlatFragment (house
 * projects) as page 0; the tree holds no page for the car tab, so the pager has that one page.
 * The navigation title is the "title" argument when one is given.
 */
public class QedInvestPlatViewPagerFragment extends BaseFragment {
    QedPlatviewpagerLayoutBinding binding;
    private ObservableBoolean isError = new ObservableBoolean();
    private ArrayList<Fragment> fragmentsList;
    MyFragmentPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.qed_platviewpager_layout, container, false);
        isError.set(false);
        binding.setIsError(isError);
        binding.setClick(this);
        initViewPager();
        initView();
        return binding.getRoot();
    }

    private void initView() {
        Bundle bundle = getArguments();
        String title = bundle == null ? null : bundle.getString("title");
        binding.navigation.setTitle(title == null || title.equals("") ? "平台业绩" : title);
        binding.navigation.hideRight(true);
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
    }

    private void initViewPager() {
        fragmentsList = new ArrayList<>();
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentsList);
        fragmentsList.add(new QedInvestPlatFragment());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * 房抵
     */
    public void left_tab_click(View v) {
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * 车抵: page 1; the pager ignores it while it has no such page.
     */
    public void right_tab_click(View v) {
        binding.viewPager.setCurrentItem(1);
    }
}

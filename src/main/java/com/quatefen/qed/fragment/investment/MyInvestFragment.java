/*
 * Shows the "my investment" screen as a swipeable pager with a tab strip above it. onCreateView
 * builds the list of six tab types first, then initTab wires the indicator, creates a
 * MyInvestTabFragmentPagerAdapter from that list, and links indicator and pager. The indicator's
 * callbacks read the adapter field for tab titles, so the adapter is assigned before the indicator
 * is linked to the pager.
 */
package com.quatefen.qed.fragment.investment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.enumclass.QedTabType;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.h5JsFargment.common.CommonFragment;
import com.quatefen.qed.ui.CommonTabIndicatorLayout;

import java.util.ArrayList;
import java.util.List;

public class MyInvestFragment extends BaseFragment {
    public static final String KEY_MY_INVEST_TYPE = "KEY_MY_INVEST_TYPE";
    private ViewPager viewPager;
    private CommonTabIndicatorLayout mIndicator;
    private MyInvestTabFragmentPagerAdapter adapter;
    private List<QedTabType> mTypeList;

    /**
     * Stores the URL in the arguments bundle under ViewConstant.PAGES_URL; arguments set this way
     * are kept by the framework when the fragment is recreated.
     */
    public static MyInvestFragment newInstances(String url) {
        MyInvestFragment detailFrag = new MyInvestFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ViewConstant.PAGES_URL, url);
        detailFrag.setArguments(bundle);
        return detailFrag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.my_invest_fragment_layout, null);
        // The type list must exist before initTab, because the adapter is built from it and
        // getCount is its size.
        initTabTypeList();
        initTab(rootView);
        return rootView;
    }

    /**
     * List order is tab order: position 0 is QED_MY_INVEST1 and position 5 is QED_MY_INVEST6, so
     * the adapter reports six pages.
     */
    private void initTabTypeList() {
        mTypeList = new ArrayList<>();
        mTypeList.clear();
        mTypeList.add(QedTabType.QED_MY_INVEST1);
        mTypeList.add(QedTabType.QED_MY_INVEST2);
        mTypeList.add(QedTabType.QED_MY_INVEST3);
        mTypeList.add(QedTabType.QED_MY_INVEST4);
        mTypeList.add(QedTabType.QED_MY_INVEST5);
        mTypeList.add(QedTabType.QED_MY_INVEST6);
    }

    private void initTab(View rootView) {
        mIndicator = (CommonTabIndicatorLayout) rootView.findViewById(R.id.tab_indicator);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        // selectItem recolours only TextView tabs, theme colour for the selected one and title
        // colour for the rest; other view types are left untouched.
        mIndicator.setOnTabItemChangeListener(new CommonTabIndicatorLayout.onTabItemChangeListener() {

            @Override
            public void selectItem(boolean isSelected, View v, int currentItem, int tabCount) {
                if (v instanceof TextView) {
                    if (isSelected) {
                        ((TextView)v).setTextColor(getResources().getColor(R.color.qed_theme_color));
                    } else {
                        ((TextView)v).setTextColor(getResources().getColor(R.color.qed_title_color));
                    }
                }
            }

            @Override
            public void addAllItems(int count) {
                // Builds one tab per page, taking its text from the adapter's title for the same
                // position.
                for (int i = 0; i < count; i++) {
                    // 初始化
                    CharSequence title = adapter.getPageTitle(i);
                    // Passing mIndicator as parent with attachToRoot false gives the tab
                    // LinearLayout params, which the cast below relies on, while addView does the
                    // actual attaching.
                    TextView tab = (TextView) inflater.inflate(R.layout.common_tab_indicator,
                            mIndicator, false);
                    // The tag records the tab's position, and every tab shares the indicator's own
                    // click listener.
                    tab.setTag(i);
                    tab.setText(title);
                    tab.setOnClickListener(mIndicator.mTabClickListener);
                    mIndicator.addView(tab);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tab.getLayoutParams();
                    // Weight 1 on every tab splits the strip evenly; with six tabs each takes one
                    // sixth of the width.
                    lp.weight = 1;
                    tab.setLayoutParams(lp);
                }
            }
        });
        MyInvestTabFragmentPagerAdapter.onPageFragmentRequestDataListener listener = new MyInvestTabFragmentPagerAdapter.onPageFragmentRequestDataListener() {

            @Override
            public void onSearch(CommonFragment pageFrag, int pageIndex, boolean isLoadingMore) {

            }
        };
        // The child fragment manager nests the page fragments inside this fragment, so they follow
        // its lifecycle.
        adapter = new MyInvestTabFragmentPagerAdapter(getChildFragmentManager(), mTypeList, listener);
        viewPager.setAdapter(adapter);
        mIndicator.setViewPager(viewPager);
    }
}

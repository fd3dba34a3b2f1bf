/*
 * Shows a two-tab gift screen: a ViewPager whose pages come from QedGiftTabFragmentPagerAdapter,
 * with a CommonTabIndicatorLayout as its tab strip. onCreateView injects the views, builds the tab
 * type list, and then initTab creates the adapter from that list and attaches the pager to the
 * indicator. The list has to be built first because the adapter receives it. Through its
 * callbacks, the indicator asks this fragment to create one TextView per page title and to recolor
 * the tabs when the selection changes.
 */
package com.quatefen.qed.fragment.asset;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.enumclass.QedTabType;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.h5JsFargment.common.CommonFragment;
import com.quatefen.qed.ui.CommonTabIndicatorLayout;

import java.util.ArrayList;
import java.util.List;

public class AssetQedGiftFragment extends BaseFragment {

    private CommonTabIndicatorLayout mIndicator;
    /**
     * Read inside addAllItems for page titles, so it must be assigned before the indicator is
     * attached to the pager.
     */
    private QedGiftTabFragmentPagerAdapter adapter;
    private List<QedTabType> mTypeList;
    // 系统操作变量
    @InjectView(R.id.view_pager)
    private ViewPager viewPager;
    @InjectView(R.id.title)
    private RelativeLayout title;
    @InjectView(R.id.back)
    ImageView back;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getArguments();
        View rootView = inflater.inflate(R.layout.qed_gift_layout, container, false);
        IOCView.injectView(this, rootView);
        // The title bar takes the same color as the selected tab's text.
        title.setBackgroundColor(getResources().getColor(R.color.C10_RGB95_171_241));
        initTabTypeList();
        initTab(rootView);
        return rootView;
    }

	/**
	 * <p>点击返回键操作</p>
	 */
	@OnClick(R.id.back)
	public void back_onClick(View v) {
		this.sendKeyBackEvent();
		
	}

    /**
     * 初始化TabList
     */
    private void initTabTypeList() {
        mTypeList = new ArrayList<QedTabType>();
        mTypeList.clear();
        // The order of insertion sets the tab order, so QED_GIFT_ONE becomes page 0.
        mTypeList.add(QedTabType.QED_GIFT_ONE);
        mTypeList.add(QedTabType.QED_GIFT_TWO);

    }

    /**
     * 初始化Tab
     */

    private void initTab(View rootView) {
        mIndicator = (CommonTabIndicatorLayout) rootView.findViewById(R.id.tab_indicator_gift);
        mIndicator.setOnTabItemChangeListener(new CommonTabIndicatorLayout.onTabItemChangeListener() {

            @Override
            public void selectItem(boolean isSelected, View v, int currentItem, int tabCount) {
                // The selected tab's text uses the title-bar color; the other tabs are white.
                if (v instanceof TextView) {
                    if (isSelected) {
                        ((TextView) v).setTextColor(AssetQedGiftFragment.this.getResources().getColor(R.color
                                        .C10_RGB95_171_241));
                    } else {
                        ((TextView) v).setTextColor(AssetQedGiftFragment.this.getResources().getColor(R.color.white));
                    }
                }
            }

            @SuppressWarnings("deprecation")
            @Override
            public void addAllItems(int count) {
                // Every tab gets width 0 and weight 1, so the strip is split evenly; with two
                // tabs, each takes half.
                for (int i = 0; i < count; i++) {

                    CharSequence title = adapter.getPageTitle(i);
                    TextView item = new TextView(getActivity());
                    item.setTextAppearance(getActivity(),
                            R.style.matchListTabIndicatorItemStyle);
                    item.setGravity(Gravity.CENTER);
                    item.setText(title);
                    mIndicator.addItem(item, i);
                    // Layout params are read after addItem, because a new TextView has none until
                    // it is added to a parent.
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) item.getLayoutParams();
                    lp.gravity = Gravity.CENTER_VERTICAL;
                    lp.width = 0;
                    lp.weight = 1;
                    lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    item.setLayoutParams(lp);
                    // Index 0 gets the left selector, and the last and any middle tabs get the
                    // right selector; with two tabs, tab 0 is left and tab 1 is right.
                    if (i == 0) {
                        item.setBackgroundDrawable(getActivity().getResources().
                                getDrawable(R.drawable.background_msg_tableft_selector));
                    } else if (i == (count - 1)) {
                        item.setBackgroundDrawable(getActivity().getResources().
                                getDrawable(R.drawable.background_msg_tabright_selector));
                    } else {
                        item.setBackgroundDrawable(getActivity().getResources().
                                getDrawable(R.drawable.background_msg_tabright_selector));
                    }
                }

            }
        });
        // The callback body is empty, so page data requests do nothing here.
        QedGiftTabFragmentPagerAdapter.onPageFragmentRequestDataListener listener = new QedGiftTabFragmentPagerAdapter
                .onPageFragmentRequestDataListener() {
            @Override
            public void onSearch(CommonFragment pageFrag, int pageIndex, boolean isLoadingMore) {
            }
        };

        adapter = new QedGiftTabFragmentPagerAdapter(getChildFragmentManager(), mTypeList, listener);

        viewPager.setAdapter(adapter);
        // Runs after setAdapter, so the indicator can read the adapter's page titles when it
        // builds its items.
        mIndicator.setViewPager(viewPager);
    }
}

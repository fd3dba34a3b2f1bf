/*
 * Shows a project's details in a two-tab pager under a navigation bar that has a back button and a
 * call button. onCreate reads the product id from the arguments under "PRO_ID". onCreateView then
 * builds the tab type list, creates the tab views and hands the product id to a
 * QedProjectDetailTabFragmentPagerAdapter. Because onCreate runs before onCreateView, the id is
 * already set when the adapter is constructed. initTabTypeList must run before initTab, since the
 * adapter is built from that list.
 */
package com.quatefen.qed.fragment.investment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.enumclass.QedTabType;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.h5JsFargment.common.CommonFragment;
import com.quatefen.qed.utils.QedCallManager;
import com.quatefen.qed.ui.CommonTabIndicatorLayout;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

import java.util.ArrayList;
import java.util.List;

public class QedDetailProjectFragment extends BaseFragment {
    private CommonTabIndicatorLayout mIndicator;
    private ViewPager viewPager;
    private List<QedTabType> mTypeList;
    private QedProjectDetailTabFragmentPagerAdapter adapter;
    private String productId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments productId stays null and is passed to the adapter as null.
        if (bundle!=null){
            productId = bundle.getString("PRO_ID");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated against container without attaching, so the root gets params suited to the
        // host.
        View rootView = inflater.inflate(R.layout.qed_msg_layout, container, false);

        NavigationLayout navigationLayout = (NavigationLayout) rootView
                .findViewById(R.id.navigation);
        navigationLayout.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyBackEvent();
            }
        });
        // Sets the title, "Project details", and configures the right-hand button with a call icon
        // and a click handler.
        navigationLayout.setTitle("项目详情");
        navigationLayout.hideRight(false);
        navigationLayout.setRightBackground(R.drawable.icon_call_selector);
        navigationLayout.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //开始拨号
                QedCallManager.goNativeCall("4000000000");
            }
        });


        initTabTypeList();

        initTab(rootView);
        return rootView;
    }

    /**
     * Position 0 is QED_PROJECT_DETAIL_ONE and position 1 is QED_PROJECT_DETAIL_TWO.
     */
    private void initTabTypeList() {
        mTypeList = new ArrayList<>();
        mTypeList.clear();
        mTypeList.add(QedTabType.QED_PROJECT_DETAIL_ONE);
        mTypeList.add(QedTabType.QED_PROJECT_DETAIL_TWO);
    }

    private void initTab(View rootView) {

        mIndicator = (CommonTabIndicatorLayout)rootView.findViewById(R.id.tab_indicator);
        viewPager = (ViewPager)rootView.findViewById(R.id.view_pager);

        mIndicator.setOnTabItemChangeListener(new CommonTabIndicatorLayout.onTabItemChangeListener() {
            @Override
            public void selectItem(boolean isSelected, View v, int currentItem, int tabCount) {
                // The selected tab gets white text and the other tab gets theme-coloured text,
                // against the selector backgrounds set in addAllItems.
                if (v instanceof TextView) {
                    if (isSelected) {
                        ((TextView)v).setTextColor(getResources().getColor(R.color.white));
                    }else {
                        ((TextView) v).setTextColor(getResources().getColor(R.color.qed_theme_color));
                    }
                }
            }

            @Override
            public void addAllItems(int count) {

                for (int i = 0; i < count; i++) {
                    // 初始化
                    CharSequence title = adapter.getPageTitle(i);
                    // Tabs are created in code and styled with matchListTabIndicatorItemStyle
                    // instead of being inflated from a layout.
                    TextView item = new TextView(getActivity());
                    item.setTextAppearance(getActivity(), R.style.matchListTabIndicatorItemStyle);
                    item.setGravity(Gravity.CENTER);
                    item.setText(title);
                    // addItem attaches the view at position i; the cast below assumes the
                    // indicator has given it LinearLayout params.
                    mIndicator.addItem(item, i);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) item.getLayoutParams();
                    lp.gravity = Gravity.CENTER_VERTICAL;
                    // Width 0 with weight 1 shares the strip evenly, so with two tabs each takes
                    // half.
                    lp.width = 0;
                    lp.weight = 1;
                    lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    item.setLayoutParams(lp);

                    // The first tab gets the left-edge selector and the last gets the right-edge
                    // one. With count 2, i=0 takes the left and i=1 the right; with count 1 only
                    // the left applies, and with three or more the middle tabs get no background.
                    if (i == 0) {
                        item.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.background_msg_tableft_selector));
                    }else if (i == count-1) {
                        item.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.background_msg_tabright_selector));
                    }
                }
            }
        });

        QedProjectDetailTabFragmentPagerAdapter.onPageFragmentRequestDataListener listener = new QedProjectDetailTabFragmentPagerAdapter.onPageFragmentRequestDataListener() {
            @Override
            public void onSearch(CommonFragment pageFrag, int pageIndex, boolean isLoadingMore) {

            }
        };

        // Passes the product id read in onCreate to the adapter together with the tab types and
        // the child fragment manager.
        adapter = new QedProjectDetailTabFragmentPagerAdapter(getActivity(),getChildFragmentManager(),mTypeList,listener,productId);
        viewPager.setAdapter(adapter);
        mIndicator.setViewPager(viewPager);


    }
}

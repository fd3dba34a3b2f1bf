/*
 * Shows a two-page screen: page 0 holds a MyFinanceFragment and page 1 a MyRecommend, with two tab
 * rows, a back action and a sort popup opened from the title bar's right icon. The is_click flag
 * records which page is active, and both the page-change listener and the tab clicks keep it in
 * step. Opening the popup (initUploadView, which first calls uploadImage) builds a new
 * FinanceSortPopupWindow, wires its six option rows to onClick and highlights the row whose index
 * is cached for the active page. Picking a row sends a filter code to the active child, stores the
 * row index under that page's own cache key, repaints the six rows and dismisses the popup.
 */
package com.quatefen.qed.fragment.financing;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.MyInvestDetailBinding;
import com.quatefen.qed.fragment.adapter.MyFragmentPagerAdapter;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.PopuWindow.FinanceSortPopupWindow;
import com.quatefen.qed.ui.model.finanmodel.FinnReCompedModel;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的融资推荐界面
 */
public class MyFinanceRecomFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Root of the inflated binding, returned from onCreateView; uploadImage searches it for the
     * view the popup is shown against.
     */
    private  View rootView;
    /**
     * Generated binding for my_invest_detail; gives access to the navigation bar, the pager, both
     * tab rows, their underlines and text, and the cover view shown while the popup is open.
     */
    private MyInvestDetailBinding binding;
    /**
     * Pages in pager order: index 0 is the finance child and index 1 the recommend child; the
     * adapter is built from this list.
     */
    private ArrayList<Fragment> fragmentsList;
    private MyFragmentPagerAdapter pagerAdapter;
    /**
     * Page 0 child; onClick sends it filter codes while is_click is false.
     */
    private MyFinanceFragment financeFragment;
    /**
     * Page 1 child; onClick sends it filter codes while is_click is true.
     */
    private MyRecommend recommendFragment;
    /**
     * Labels of the six popup rows, top to bottom; assigned in initUploadView each time the popup
     * opens, so they refer to the current popup and are null until it first opens.
     */
    private TextView tv_sort1, tv_sort2, tv_sort3, tv_sort4, tv_sort5, tv_sort6;
    /**
     * The popup currently on screen; uploadImage replaces it with a new instance on every opening.
     */
    private FinanceSortPopupWindow menuWindow;
    /**
     * Position of the last selected page, written by the page-change listener.
     */
    private int currIndex = 0;
    /**
     * False while page 0 is active and true while page 1 is; it picks which child receives the
     * filter code and which cache key stores the row index.
     */
    private boolean is_click = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.my_invest_detail, container, false);
        // Model carrying the two labels, 我的融资 for the first page and 我的推荐 for the second, which
        // the layout reads through setFinanRecomed.
        FinnReCompedModel model=new FinnReCompedModel("我的融资","我的推荐");
        binding.setFinanRecomed(model);
        rootView =binding.getRoot();
        // initView reads binding, so it has to run after inflation and before the view is handed
        // back.
        initView();
        return rootView;
    }

    private void initView() {
        // The left action of the navigation bar goes back through the inherited sendKeyBackEvent.
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });

        // Icon for the right action; tapping it opens the sort popup through the listener set
        // below.
        binding.navigation.setrRightImg(R.mipmap.invest_choose);
        fragmentsList = new ArrayList<>();
        // Reuse the child fragments the child manager already holds (restored or kept on the back stack)
        List<Fragment> restored = getChildFragmentManager().getFragments();
        // getFragments can return null when the child manager holds nothing, hence the check;
        // after recreation the manager already holds the children, and taking them here makes the
        // fields point at those instances so onClick's update calls reach the fragments in the
        // manager.
        if (restored != null) {
            // If more than one fragment of a type were present, the last one in the list would
            // win.
            for (Fragment f : restored) {
                if (f instanceof MyFinanceFragment) {
                    financeFragment = (MyFinanceFragment) f;
                } else if (f instanceof MyRecommend) {
                    recommendFragment = (MyRecommend) f;
                }
            }
        }
        // New instances are created only for a type not found above, for example on first
        // creation.
        if (financeFragment == null) {
            financeFragment = new MyFinanceFragment();
        }
        if (recommendFragment == null) {
            recommendFragment = new MyRecommend();
        }
        // Order matters: position 0 must be the finance child and position 1 the recommend child,
        // matching is_click false and true and the rl_act and rl_sys cases.
        fragmentsList.add(financeFragment);
        fragmentsList.add(recommendFragment);
        binding.navigation.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initUploadView();
            }
        });

        // The adapter uses the same child manager searched above, so the pages live inside this
        // fragment's lifecycle.
        pagerAdapter= new MyFragmentPagerAdapter(getChildFragmentManager(),fragmentsList);
        binding.viewPager.setAdapter(pagerAdapter);
        // ViewPager treats a limit below 1 as 1, so the neighbouring page is still kept alive.
        binding.viewPager.setOffscreenPageLimit(0);
        // On every page change the listener swaps the tab styling and updates is_click.
        binding.viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        // Starts on page 0, which agrees with the initial is_click value of false.
        binding.viewPager.setCurrentItem(0);
        // Both tab rows are routed to onClick, cases rl_act and rl_sys.
        binding.rlAct.setOnClickListener(this);
        binding.rlSys.setOnClickListener(this);

    }

    /**
     * uploadImage must come first: it creates menuWindow, so every lookup below reads the popup
     * just shown rather than an earlier one.
     */
    private void initUploadView() {
        uploadImage(getActivity());

        // The row labels are searched within pop_layout4 inside the popup's content view.
        View popview=menuWindow.getContentView().findViewById(R.id.pop_layout4);
        tv_sort1= (TextView)popview.findViewById(R.id.tv_sort1);
        tv_sort2= (TextView)popview.findViewById(R.id.tv_sort2);
        tv_sort3= (TextView)popview.findViewById(R.id.tv_sort3);
        tv_sort4= (TextView)popview.findViewById(R.id.tv_sort4);
        tv_sort5= (TextView)popview.findViewById(R.id.tv_sort5);
        tv_sort6= (TextView)popview.findViewById(R.id.tv_sort6);


        // Row indexes "0" to "5" as written by onClick, sort for page 0 and sort1 for page 1; each
        // names a row position, not the filter code that was sent to the child.
        String index= BusinessController.getAttribute(CacheKeyEnum.myfinancerecommend_sort);
        String index1=BusinessController.getAttribute(CacheKeyEnum.myfinancerecommend_sort1);
        // Only the active page's index is used; for example, on page 1 with sort1 set to "2", the
        // third row (tv_sort3 and img_sort3) is highlighted.
        if (!is_click)
        {
            // Only the matching row is painted; nothing is reset here, so the other rows keep the
            // state the new popup starts with, and a value outside "0" to "5" leaves no row
            // marked.
            if (index.equals("0"))
            {
                tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(R.mipmap.icon_selected);
            }else if (index.equals("1"))
            {
                tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(R.mipmap.icon_selected);

            }else if (index.equals("2"))
            {
                tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(R.mipmap.icon_selected);

            }else if (index.equals("3"))
            {
                tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(R.mipmap.icon_selected);

            }else if (index.equals("4"))
            {
                tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(R.mipmap.icon_selected);

            }else if (index.equals("5"))
            {
                tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(R.mipmap.icon_selected);

            }
        }else
        {
            // Same row mapping as above, driven by page 1's cached index.
            if (index1.equals("0"))
            {
                tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(R.mipmap.icon_selected);

            }else if (index1.equals("1"))
            {
                tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(R.mipmap.icon_selected);

            }else if (index1.equals("2"))
            {
                tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(R.mipmap.icon_selected);

            }else if (index1.equals("3"))
            {
                tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(R.mipmap.icon_selected);

            }else if (index1.equals("4"))
            {
                tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(R.mipmap.icon_selected);

            }else if (index1.equals("5"))
            {
                tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(R.mipmap.icon_selected);

            }
        }
    }

    //ViewPager的OnPageChangeListener监听
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Position 0 underlines and colours the first tab and greys the second, and position 1
         * does the reverse; setting is_click here means a swipe, not just a tab tap, redirects
         * later sort picks to the page on screen.
         */
        @Override
        public void onPageSelected(int position) {

            switch (position) {
                case 0:
                    is_click = false;
                    binding.actBottomline.setVisibility(View.VISIBLE);
                    binding.sysBottomline.setVisibility(View.INVISIBLE);
                    binding.tvAct.setTextColor(getActivity().getResources().getColor(R.color.red_new_invest_assign));
                    binding.tvSys.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
                    break;
                case 1:
                    is_click = true;
                    binding.actBottomline.setVisibility(View.INVISIBLE);
                    binding.sysBottomline.setVisibility(View.VISIBLE);
                    binding.tvAct.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
                    binding.tvSys.setTextColor(getActivity().getResources().getColor(R.color.red_new_invest_assign));
                    break;
            }
            // Recorded for both positions after the styling switch.
            currIndex = position;
        }

        /**
         * Scroll progress and scroll state are not used; these empty bodies exist only to complete
         * the listener interface.
         */
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

    /**
     * Every popup case follows the same steps for the active page: send a filter code to the
     * child, store the row index under the page's key, mark only that row, then dismiss. Rows 1
     * and 2 send and store the same value, but rows 3 to 6 send 4, 5, 2 and 3 while storing 2, 3,
     * 4 and 5, so the stored value always matches the row position that initUploadView highlights.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // First row: filter code "0", stored index "0".
            case R.id.default_sort:


                // is_click picks the target: false sends to financeFragment and writes key sort,
                // true sends to recommendFragment and writes key sort1, so each page keeps its own
                // selection.
                if (!is_click) {
                    financeFragment.updataMyFinanFragment("0");
                    // This is the value initUploadView reads on the next opening to choose the
                    // highlighted row.
                    BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort,"0");
                    tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                    tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                    // Resource 0 clears a background; after these six calls only img_sort1 carries
                    // the selected icon, whatever their order.
                    menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(R.mipmap.icon_selected);
                    menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);

                }else
                {
                    recommendFragment.updataMyRecommendFragment("0");
                    BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort1,"0");
                    tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                    tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                    menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(R.mipmap.icon_selected);
                    menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                }
                // Dismissing runs the dismiss listener set in uploadImage, which hides the cover.
                menuWindow.dismiss();
                break;
            // Second row: filter code "1", stored index "1".
            case R.id.check_in:

                if (!is_click) {
                    financeFragment.updataMyFinanFragment("1");
                    BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort,"1");
                    tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                    tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                    menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(R.mipmap.icon_selected);
                    menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                }else
                {
                    recommendFragment.updataMyRecommendFragment("1");
                    BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort1,"1");
                    tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                    tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                    menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(R.mipmap.icon_selected);
                    menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                }

                menuWindow.dismiss();
                break;
            // Third row: the child receives "4" while index "2" is stored, so the next opening
            // highlights tv_sort3 and img_sort3.
            case R.id.finan_succeed:
                //融资成功
                if (!is_click) {
                    financeFragment.updataMyFinanFragment("4");
                    BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort,"2");
                    tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.sort_color));//融资成功
                    tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                    menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(R.mipmap.icon_selected);
                    menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                }
                else
                {
                    recommendFragment.updataMyRecommendFragment("4");
                    BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort1,"2");
                    tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.sort_color));//融资成功
                    tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                    menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(R.mipmap.icon_selected);
                    menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                }
                menuWindow.dismiss();
                break;
            // Fourth row: the child receives "5" while index "3" is stored.
            case R.id.finan_fail:
                if (!is_click) {
                    financeFragment.updataMyFinanFragment("5");
                    BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort,"3");
                    tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                    tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                    menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(R.mipmap.icon_selected);
                    menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                }else
                {
                    recommendFragment.updataMyRecommendFragment("5");
                    BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort1,"3");
                    tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                    tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                    menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(R.mipmap.icon_selected);
                    menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                }

                menuWindow.dismiss();

                break;
            // Fifth row: the child receives "2" while index "4" is stored.
            case R.id.check_succeed:
                //审核成功
                if (!is_click) {
                    financeFragment.updataMyFinanFragment("2");
                    BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort,"4");
                    tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                    tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                    menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(R.mipmap.icon_selected);
                }
                else
                {
                    recommendFragment.updataMyRecommendFragment("2");
                    BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort1,"4");
                    tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                    tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                    menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(R.mipmap.icon_selected);
                }
                menuWindow.dismiss();

                break;
            // Sixth row: the child receives "3" while index "5" is stored.
            case R.id.check_fail:
                //审核失败
                if (!is_click) {
                    financeFragment.updataMyFinanFragment("3");
                    BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort,"5");
                    tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                    menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(R.mipmap.icon_selected);
                    menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                }else
                {
                    recommendFragment.updataMyRecommendFragment("3");
                    BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort1,"5");
                    tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                    menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(R.mipmap.icon_selected);
                    menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                }
                menuWindow.dismiss();
                break;
            // setCurrentItem fires onPageSelected only when the page actually changes, so is_click
            // is also assigned here to stay correct when the tab already shown is tapped again.
            case R.id.rl_act:
                binding.viewPager.setCurrentItem(0);
                is_click = false;
                break;
            case R.id.rl_sys:
                binding.viewPager.setCurrentItem(1);
                is_click = true;
                break;
        }
    }
    /**
     * Builds and shows a new popup on each call; initUploadView and every popup case in onClick
     * rely on the menuWindow it sets. The cover is made visible first and is hidden again by the
     * dismiss listener, however the popup closes.
     */
    public void uploadImage(final Activity context){
        binding.cover.setVisibility(View.VISIBLE);
        // The listener handed to the constructor only dismisses the popup.
        menuWindow = new FinanceSortPopupWindow(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuWindow.dismiss();
            }
        });
        // Registered on each new popup, so the cover hides whether the popup closes through a row
        // pick or through the constructor's listener.
        menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.cover.setVisibility(View.GONE);
            }
        });
        menuWindow.setBackgroundDrawable(null);
        // The rootView child with id left supplies the window to show in; with Gravity.RIGHT and
        // Gravity.TOP, 40 and 220 are pixel offsets in from the right and top edges.
        menuWindow.showAtLocation((View) rootView.findViewById(R.id.left),Gravity.RIGHT|Gravity.TOP, 40, 220);

        // All six option rows report to this fragment's onClick, which tells them apart by view
        // id.
        menuWindow.getContentView().findViewById(R.id.default_sort).setOnClickListener(this);
        menuWindow.getContentView().findViewById(R.id.check_in).setOnClickListener(this);
        menuWindow.getContentView().findViewById(R.id.check_succeed).setOnClickListener(this);
        menuWindow.getContentView().findViewById(R.id.check_fail).setOnClickListener(this);
        menuWindow.getContentView().findViewById(R.id.finan_succeed).setOnClickListener(this);
        menuWindow.getContentView().findViewById(R.id.finan_fail).setOnClickListener(this);

    }

}

/*
 * Hosts a two-tab pager, with the finance list on page 0 and the recommendation list on page 1,
 * plus a popup menu of six sort options opened from the navigation bar's right button. The
 * is_click flag tracks the visible tab: tab clicks and page changes set it. The popup handlers use
 * it to decide which child fragment to re-sort and which of two BusinessController keys records
 * the chosen row. Both keys are reset to "0" whenever the view is created. Reopening the popup
 * reads the key for the current tab back to highlight the saved row.
 */
package com.quatefen.qed.fragment.finance;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.financing.MyFinanceFragment;
import com.quatefen.qed.fragment.financing.MyRecommend;
import com.quatefen.qed.fragment.adapter.MyFragmentPagerAdapter;
import com.quatefen.qed.ui.PopuWindow.FinanceSortPopupWindow;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

import java.util.ArrayList;
import java.util.List;

public class QedMyFinanceRecomFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Inflated layout, kept so uploadImage can find the popup's anchor view after onCreateView has
     * returned.
     */
    private View rootView;
    /*************** view定义--start ***************/
    private NavigationLayout navigation;
    /**
     * Replaced by a new popup on each right-button tap, so the row lookups in onClick always act
     * on the most recently shown menu.
     */
    private FinanceSortPopupWindow menuWindow;
    /**
     * The six sort labels are null until the popup has first been opened; the right-button handler
     * re-binds them to each new popup's rows. Labels 1 to 6 match rows default_sort, check_in,
     * finan_succeed, finan_fail, check_succeed and check_fail in that order.
     */
    private TextView tv_sort1;
    private TextView tv_sort2;
    private TextView tv_sort3;
    private TextView tv_sort4;
    private TextView tv_sort5;
    private TextView tv_sort6;

    /**
     * These fields are filled by IOCView.injectView in onCreateView, so they must not be touched
     * before that call.
     */
    @InjectView(R.id.rl_act)
    private RelativeLayout rl_act;   // 我的融资
    @InjectView(R.id.rl_sys)
    private RelativeLayout rl_sys;   // 我的推荐
    @InjectView(R.id.tv_act)
    private TextView tv_act;
    @InjectView(R.id.tv_sys)
    private TextView tv_sys;
    @InjectView(R.id.act_bottomline)
    private View act_bottomline;
    @InjectView(R.id.sys_bottomline)
    private View sys_bottomline;
    @InjectView(R.id.view_pager)
    private ViewPager viewPager;
    /*************** view定义--end ***************/

    private int currIndex = 0;          //当前页卡编号
    /**
     * Page order is fixed by initViewPager: index 0 is financeFragment and index 1 is
     * recommendFragment, which the tab clicks and the page listener rely on.
     */
    private ArrayList<Fragment> fragmentsList;
    private MyFragmentPagerAdapter pagerAdapter;
    private MyFinanceFragment financeFragment;
    private MyRecommend recommendFragment;
    /**
     * False while page 0 (finance) is shown and true on page 1 (recommend); the default of false
     * matches the pager's first page.
     */
    private boolean is_click=false;

    /**
     * Resets both saved sort choices, inflates the layout, injects the annotated views and then
     * builds the navigation bar and pager.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getArguments();
        //赋初值
        BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort, "0");
        // Together with the line above, this resets the finance and recommend sort keys to row
        // "0", so a freshly created view always starts on the default sort for both tabs.
        BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort1, "0");

        rootView = inflater.inflate(R.layout.qed_my_invest_detail, container, false);
        // Must run before initView, which immediately calls setText on tv_act and tv_sys and
        // configures viewPager, all of which are injected here.
        IOCView.injectView(this, rootView);
        initView(rootView);
        return rootView;
    }

    /**
     * Sets up the navigation bar and tab labels, then builds the pager; the pager comes last
     * because its setup attaches the right-button listener to navigation.
     */
    private void initView(View v) {
        navigation = (NavigationLayout) v.findViewById(R.id.navigation);
        navigation.setTitle("我的融资");
        // The left button sends a back key event rather than popping anything itself.
        navigation.setLeftClick(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                sendKeyBackEvent();
            }
        });

        // The right-button image is set here, but its click handler is attached later in
        // initViewPager.
        navigation.setrRightImg(R.drawable.invest_choose);
        tv_act.setText("我的融资");
        tv_sys.setText("我的推荐");

        initViewPager(v);
    }


    /**
     * Builds and shows a new sort popup, dims the host window while it is open, and routes the six
     * row taps to this fragment's onClick. The context parameter is not read; getActivity() is
     * used throughout.
     */
    public void uploadImage(final Activity context) {
        // The listener given to the constructor only dismisses the popup.
        menuWindow = new FinanceSortPopupWindow(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuWindow.dismiss();
            }
        });
        // Clearing the background means the popup draws no default background of its own.
        menuWindow.setBackgroundDrawable(null);

        // Shown at the top-right of the window containing the view with id left, offset 40 px
        // horizontally and 220 px vertically from that corner.
        menuWindow.showAtLocation((View) rootView.findViewById(R.id.left),// 父View，设置靠左靠上时为top，左、右、下依次类推
                Gravity.RIGHT | Gravity.TOP, // 目前仅展示右上角
                40, 220);

        // Lowers the whole activity window to 70% opacity so the popup stands out; the dismiss
        // listener below sets it back to 1.0.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);

        // 监听popWindow的disMiss监听事件，使得popWindow消失时
        // 设置背景色回复正常。
        menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            // Runs however the popup closes, so the window is always restored to full opacity
            // after the menu goes away.
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);

            }
        });

        // Each row is registered after the popup is shown, and these registrations replace any
        // listener the popup's own layout set on those rows.
        menuWindow.getContentView().findViewById(R.id.default_sort).setOnClickListener(this);
        menuWindow.getContentView().findViewById(R.id.check_in).setOnClickListener(this);
        menuWindow.getContentView().findViewById(R.id.check_succeed).setOnClickListener(this);
        menuWindow.getContentView().findViewById(R.id.check_fail).setOnClickListener(this);
        menuWindow.getContentView().findViewById(R.id.finan_succeed).setOnClickListener(this);
        menuWindow.getContentView().findViewById(R.id.finan_fail).setOnClickListener(this);
    }

    /**
     * Page 0 is the finance list; is_click is also set here so the popup acts on that tab at once,
     * even before the page listener runs.
     */
    @OnClick(R.id.rl_act)
    public void rl_actClick(View v){
        viewPager.setCurrentItem(0);
        is_click=false;
    }

    /**
     * Page 1 is the recommendation list; sets is_click to true so popup choices go to
     * recommendFragment.
     */
    @OnClick(R.id.rl_sys)
    public void rl_sysClick(View v){
        viewPager.setCurrentItem(1);
        is_click=true;
    }


    /**
     * Handles a tap on a popup row. is_click picks the target: page 0 updates financeFragment and
     * the key myfinancerecommend_sort, and page 1 updates recommendFragment and the key
     * myfinancerecommend_sort1. The chosen row then gets sort_color text and the icon_selected
     * image while the other five rows are cleared. The code sent to the child differs from the row
     * index that is stored. For example, finan_succeed sends "4" but stores "2", which is the
     * index of its third row.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // First row: sends code "0" and stores row index "0"; the codes sent and the indices
            // stored agree only for this row and check_in.
            case R.id.default_sort:
                if(!is_click){
                    // Re-sorts the finance list straight away with the request code for this row.
                    financeFragment.updataMyFinanFragment("0");
                    // Stores the row index rather than the request code; the right-button handler
                    // turns this string back into a highlighted row.
                    BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort, "0");
                    // Every label's color is written explicitly, because the row that was
                    // highlighted before is not tracked and could be any of the six.
                    tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                    tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                    // Backgrounds are set by id on the current popup's content; resource 0 removes
                    // the check image from a row.
                    menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(R.drawable.icon_selected);
                    menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                }else{
                    // Same row on the recommend tab: identical styling, but the other fragment and
                    // the separate sort1 key are updated, so each tab keeps its own choice.
                    recommendFragment.updataMyRecommendFragment("0");
                    BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort1, "0");
                    tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                    tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                    menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(R.drawable.icon_selected);
                    menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                }
                break;
            case R.id.check_in:
                if(!is_click){
                    financeFragment.updataMyFinanFragment("1");
                    BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort, "1");
                    tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                    tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                    menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(R.drawable.icon_selected);
                    menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                }else{
                    recommendFragment.updataMyRecommendFragment("1");
                    BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort1, "1");
                    tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                    tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                    menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(R.drawable.icon_selected);
                    menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                }
                break;
            // Third row: sends request code "4" but stores row index "2", so reopening the popup
            // highlights tv_sort3 and img_sort3.
            case R.id.finan_succeed:
                if(!is_click){
                    // Request code "4" is paired here with the finan_succeed row; check_succeed
                    // below uses code "2".
                    financeFragment.updataMyFinanFragment("4");
                    // Stored value "2" maps to tv_sort3 in the right-button handler, matching the
                    // label highlighted just below.
                    BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort, "2");
                    tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                    tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                    menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(R.drawable.icon_selected);
                    menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                }else {
                    recommendFragment.updataMyRecommendFragment("4");
                    BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort1, "2");
                    tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                    tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                    menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(R.drawable.icon_selected);
                    menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                }
                break;
            // Fourth row: sends request code "5" and stores row index "3", which maps back to
            // tv_sort4 and img_sort4.
            case R.id.finan_fail:
                if(!is_click){
                    financeFragment.updataMyFinanFragment("5");
                    BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort, "3");
                    tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                    tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                    menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(R.drawable.icon_selected);
                    menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                }else {
                    recommendFragment.updataMyRecommendFragment("5");
                    BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort1, "3");
                    tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                    tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                    menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(R.drawable.icon_selected);
                    menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                }
                break;
            // Fifth row: sends request code "2" and stores row index "4", so reopening highlights
            // tv_sort5.
            case R.id.check_succeed:
                if(!is_click){
                    financeFragment.updataMyFinanFragment("2");
                    BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort, "4");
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
                    menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(R.drawable.icon_selected);
                }else{
                    recommendFragment.updataMyRecommendFragment("2");
                    BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort1, "4");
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
                    menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(R.drawable.icon_selected);
                }
                break;
            // Sixth row: sends request code "3" and stores row index "5", which maps back to
            // tv_sort6 and img_sort6.
            case R.id.check_fail:
                if(!is_click){
                    financeFragment.updataMyFinanFragment("3");
                    BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort, "5");
                    tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                    menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(R.drawable.icon_selected);
                    menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                }else{
                    recommendFragment.updataMyRecommendFragment("3");
                    BusinessController.setAttribute(CacheKeyEnum.myfinancerecommend_sort1, "5");
                    tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                    menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(R.drawable.icon_selected);
                    menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager(View parentView) {
        // Builds the two-page adapter, reusing child fragments that the child FragmentManager
        // still holds so a re-created view does not add duplicate instances.
        fragmentsList = new ArrayList<Fragment>();
        // The adapter holds a reference to fragmentsList, which is still empty at this point and
        // is filled just below.
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentsList);
        //实例化Fragment
        // Reuse the child fragments the child manager already holds (restored or kept on the back stack)
        List<Fragment> restored = getChildFragmentManager().getFragments();
        // getFragments() can return null when the child manager holds nothing, hence the check;
        // null entries in the list fail both instanceof tests and are skipped.
        if (restored != null) {
            // If several instances of one type were present, the last one in the list wins.
            for (Fragment f : restored) {
                if (f instanceof MyFinanceFragment) {
                    financeFragment = (MyFinanceFragment) f;
                } else if (f instanceof MyRecommend) {
                    recommendFragment = (MyRecommend) f;
                }
            }
        }
        // Only types not found among the restored fragments are created fresh.
        if (financeFragment == null) {
            financeFragment = new MyFinanceFragment();
        }
        if (recommendFragment == null) {
            recommendFragment = new MyRecommend();
        }
        //为每一个fragment关联
        fragmentsList.add(financeFragment);
        // Finance is added first and recommend second; swapping them would make the tab clicks,
        // is_click and the popup target the wrong page.
        fragmentsList.add(recommendFragment);


        // On each tap, builds a new popup, re-binds the six label fields to its rows, and
        // highlights the row saved for the current tab. It only highlights and does not clear the
        // other rows.
        navigation.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Must run first: it assigns menuWindow, which the following lookups read, and
                // registers the row listeners.
                uploadImage(getActivity());
                // The labels are found inside the pop_layout4 container of the popup's content.
                View popview=menuWindow.getContentView().findViewById(R.id.pop_layout4);
                tv_sort1=(TextView)popview.findViewById(R.id.tv_sort1);
                tv_sort2=(TextView)popview.findViewById(R.id.tv_sort2);
                tv_sort3=(TextView)popview.findViewById(R.id.tv_sort3);
                tv_sort4=(TextView)popview.findViewById(R.id.tv_sort4);
                tv_sort5=(TextView)popview.findViewById(R.id.tv_sort5);
                tv_sort6=(TextView)popview.findViewById(R.id.tv_sort6);
                // Both keys are read, but only one is used, chosen by is_click.
                String index =BusinessController.getAttribute(CacheKeyEnum.myfinancerecommend_sort);
                String index1 =BusinessController.getAttribute(CacheKeyEnum.myfinancerecommend_sort1);

                // The stored value is a row index from "0" to "5", where row index n highlights
                // label n+1. For example, "3" colors tv_sort4 and img_sort4. A value outside that
                // range leaves every row unhighlighted.
                if(!is_click){
                    // Compared as strings, because BusinessController stores the index as text.
                    if (index.equals("0")) {
                        tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                        menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(R.drawable.icon_selected);
                    } else if (index.equals("1")) {
                        tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                        menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(R.drawable.icon_selected);
                    } else if (index.equals("2")) {
                        tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                        menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(R.drawable.icon_selected);
                    } else if (index.equals("3")) {
                        tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                        menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(R.drawable.icon_selected);
                    } else if (index.equals("4")) {
                        tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                        menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(R.drawable.icon_selected);
                    } else if (index.equals("5")) {
                        tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                        menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(R.drawable.icon_selected);
                    }
                }else{
                    // Same index-to-row mapping, read from the recommend tab's key.
                    if (index1.equals("0")){
                        tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                        menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(R.drawable.icon_selected);
                    } else if (index1.equals("1")) {
                        tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                        menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(R.drawable.icon_selected);
                    } else if (index1.equals("2")) {
                        tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                        menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(R.drawable.icon_selected);
                    } else if (index1.equals("3")) {
                        tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                        menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(R.drawable.icon_selected);
                    } else if (index1.equals("4")) {
                        tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                        menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(R.drawable.icon_selected);
                    } else if (index1.equals("5")) {
                        tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                        menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(R.drawable.icon_selected);
                    }
                }



            }
        });
        //为ViewPager设置Adapter
        viewPager.setAdapter(pagerAdapter);
        //如果要保存多个Fragment的实例的话就需要设置他的页数限制
        viewPager.setOffscreenPageLimit(0);
        //ViewPager页面切换监听器
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        //设置当前页
        viewPager.setCurrentItem(0);
    }

    /**
     * Keeps the tab header in step with the pager, whether the page changes by swipe or through
     * setCurrentItem.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Page 0 underlines and reddens the finance tab and greys the other; page 1 does the
         * reverse. It also sets is_click, so a swipe changes which fragment the popup sorts. Any
         * other position changes nothing but currIndex.
         */
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                // Finance page: is_click false routes popup choices to financeFragment and the
                // sort key.
                case 0:
                    is_click  =false;
                    act_bottomline.setVisibility(View.VISIBLE);
                    sys_bottomline.setVisibility(View.INVISIBLE);
                    tv_act.setTextColor(getActivity().getResources().getColor(R.color.red_new_invest_assign));
                    tv_sys.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
                    break;
                // Recommend page: is_click true routes popup choices to recommendFragment and the
                // sort1 key.
                case 1:
                    is_click  =true;
                    act_bottomline.setVisibility(View.INVISIBLE);
                    sys_bottomline.setVisibility(View.VISIBLE);
                    tv_act.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
                    tv_sys.setTextColor(getActivity().getResources().getColor(R.color.red_new_invest_assign));
                    break;
                // Only two pages exist, so this branch leaves the tab header and is_click
                // unchanged.
                default:
                    break;
            }
            // Records the position after the header update; nothing in this class reads currIndex.
            currIndex = position;
        }

        /**
         * Scroll progress is not used; only the final selection in onPageSelected updates the
         * tabs.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Scroll-state changes need no handling here.
         */
        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}

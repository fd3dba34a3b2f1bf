/*
 * Shows a two-page ViewPager of investment records and transfer records, with a title-bar button
 * that opens a filter popup whose rows reload the current page with a status code. The page being
 * shown and each page's chosen code are kept in BusinessController under
 * invest_assign_order_index, invest_order_sort and assign_order_sort. onCreateView resets these
 * keys, the tab clicks and onPageSelected update them, and the popup builders read them back to
 * mark the current row. uploadImage and uploadAssign each build a new InvestSortPopupWindow into
 * menuWindow, and the right-button handler then re-finds the tv_sort views in that popup. The row
 * listeners recolour whatever those fields hold when they run, so the lookups must follow the
 * build. The adapter's instantiateItem keeps invest_fragment and transfer_fragment pointing at the
 * page fragments the child FragmentManager actually holds.
 */
package com.quatefen.qed.fragment.asset.assetMyInvest;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.QedInvestAssignLayoutBinding;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.PopuWindow.InvestSortPopupWindow;
import com.quatefen.qed.ui.model.asstes.AssetOrderModel;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

import java.util.ArrayList;

/**
 * Needs an arguments Bundle, because onCreateView reads the int "assign" from getArguments()
 * without a null check.
 */
public class AssetMyInvestAssignListFragment extends BaseFragment {

    /**
     * Holds the R.id.pop_layout3 container inside the latest popup; the tv_sort fields are looked
     * up under it.
     */
    View popview;
    /**
     * Adapter over fragmentsList, built on the child FragmentManager so that this fragment owns
     * the page fragments.
     */
    MyFragmentPagerAdapter pagerAdapter;
    /**
     * Value of the "assign" argument. 1 opens the investment page with code "4" (可转让) stored as
     * its filter; any other value stores "0".
     */
    int assign_jump;
    private QedInvestAssignLayoutBinding binding;
    /**
     * Bound into the layout as isError. onPageSelected sets it to false for page 0 and true for
     * page 1, then rebinds it.
     */
    private ObservableBoolean isError = new ObservableBoolean();
    /**
     * Page order is fixed by initViewPager: index 0 is the investment list and index 1 the
     * transfer list. The adapter's getCount and getItem read this same list object.
     */
    private ArrayList<Fragment> fragmentsList;
    /**
     * Last position passed to onPageSelected.
     */
    private int currIndex = 0;
    /**
     * Reassigned by MyFragmentPagerAdapter.instantiateItem to the instance the FragmentManager
     * attached, so calls such as getInvestData reach the page on screen.
     */
    private QedAssetMyInvestListFragment invest_fragment;
    private QedAssetMyAssignListFragment transfer_fragment;
    /**
     * Main-thread handler that carries every delayed popup dismissal. uploadImage and uploadAssign
     * clear it before building a new popup.
     */
    private Handler handler = new Handler();

    // 弹出的菜单
    private InvestSortPopupWindow menuWindow;
    /**
     * Text views of the popup rows, reassigned whenever a popup is built. The row listeners read
     * these fields at click time rather than capturing them, so they always recolour the latest
     * lookup.
     */
    TextView tv_sort1, tv_sort2, tv_sort3, tv_sort4, tv_sort5;
    private RelativeLayout rl_money_sort;

    public AssetMyInvestAssignListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Each creation starts on the investment tab with the transfer filter at "0". pop_index is
        // set to "1" here and again in onResume.
        BusinessController.setAttribute(CacheKeyEnum.invest_assign_order_index, "0");
        BusinessController.setAttribute(CacheKeyEnum.assign_order_sort, "0");
        BusinessController.setAttribute(CacheKeyEnum.pop_index, "1");
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.qed_invest_assign_layout, container, false);
        isError.set(false);
        binding.setIsError(isError);
        // Passes this fragment to the layout as its click variable, which gives the layout access
        // to the public tab handlers below.
        binding.setClick(this);
        // A missing "assign" key reads as 0, which takes the else branch and stores "0".
        assign_jump = getArguments().getInt("assign");

        // The starting investment filter goes into the cache because the right-button handler and
        // onPageSelected read it from there, not from assign_jump.
        if (assign_jump == 1) {
            BusinessController.setAttribute(CacheKeyEnum.invest_order_sort, "4");
        } else {
            BusinessController.setAttribute(CacheKeyEnum.invest_order_sort, "0");
        }
        // initViewPager must run after assign_jump is read, since it uses that value to decide
        // whether to post the delayed "4" reload.
        initViewPager(binding);
        initView(binding);
        return binding.getRoot();
    }

    private void initView(final QedInvestAssignLayoutBinding binding) {
        binding.navigation.setTitle("我的投资");
        binding.navigation.setrRightImg(R.mipmap.invest_choose);
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the back arrow to the inherited sendKeyBackEvent.
                sendKeyBackEvent();
            }
        });
        binding.navigation.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The shown page decides which popup is built: "0" gives the investment filters
                // and "1" the transfer filters. Any other value shows nothing.
                String invest_assign = BusinessController.getAttribute(CacheKeyEnum.invest_assign_order_index);

                if (invest_assign.equals("0")) {  //投资列表

                    // uploadImage replaces menuWindow, so the lookups below must come after it;
                    // otherwise they would bind to the previous popup's views.
                    uploadImage(getActivity());
                    popview = menuWindow.getContentView().findViewById(R.id.pop_layout3);
                    tv_sort1 = (TextView) popview.findViewById(R.id.tv_sort1);
                    tv_sort2 = (TextView) popview.findViewById(R.id.tv_sort2);
                    tv_sort3 = (TextView) popview.findViewById(R.id.tv_sort3);
                    tv_sort4 = (TextView) popview.findViewById(R.id.tv_sort4);
                    tv_sort5 = (TextView) popview.findViewById(R.id.tv_sort5);
                    // The stored code decides which row gets the highlight colour and tick. For
                    // example, after assign_jump 1 it is "4", so tv_sort5 (可转让) and img_sort5 are
                    // marked.
                    String index = BusinessController.getAttribute(CacheKeyEnum.invest_order_sort);
                    rl_money_sort = (RelativeLayout) popview.findViewById(R.id.money_sort);

                    // Both popups inflate the same row views, so the labels are set on every open.
                    // The investment codes 0 to 4 map to 全部, 募资中, 进行中, 已退出 and 可转让 in row order.
                    tv_sort1.setText("全部");
                    tv_sort2.setText("募资中");
                    tv_sort3.setText("进行中");
                    tv_sort4.setText("已退出");
                    tv_sort5.setText("可转让");

                    // Only the selected row is coloured here; the others are left as inflated,
                    // since the popup was created just above.
                    if (index.equals("0")) {
                        tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                        menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(R.mipmap.icon_selected);
                    } else if (index.equals("1")) {
                        tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                        menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(R.mipmap.icon_selected);
                    } else if (index.equals("2")) {
                        tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                        menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(R.mipmap.icon_selected);
                    } else if (index.equals("3")) {
                        tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                        menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(R.mipmap.icon_selected);
                    } else if (index.equals("4")) {
                        tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                        menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(R.mipmap.icon_selected);
                    }
                } else if (invest_assign.equals("1")) {
                    // The transfer page follows the same sequence, but uploadAssign wires click
                    // listeners only on the first four rows, with codes 0 to 3.
                    uploadAssign(getActivity());
                    String index = BusinessController.getAttribute(CacheKeyEnum.assign_order_sort);

                    popview = menuWindow.getContentView().findViewById(R.id.pop_layout3);
                    tv_sort1 = (TextView) popview.findViewById(R.id.tv_sort1);
                    tv_sort2 = (TextView) popview.findViewById(R.id.tv_sort2);
                    tv_sort3 = (TextView) popview.findViewById(R.id.tv_sort3);
                    tv_sort4 = (TextView) popview.findViewById(R.id.tv_sort4);
                    tv_sort5 = (TextView) popview.findViewById(R.id.tv_sort5);

                    // Transfer codes map 0 to 全部, 1 to 待审核, 2 to 转让中 and 3 to 已转让.
                    tv_sort1.setText("全部");
                    tv_sort2.setText("待审核");
                    tv_sort3.setText("转让中");
                    tv_sort4.setText("已转让");
                    tv_sort5.setText("可转让");

                    if (index.equals("0")) {
                        tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                        menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(R.mipmap.icon_selected);
                    } else if (index.equals("1")) {
                        tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                        menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(R.mipmap.icon_selected);
                    } else if (index.equals("2")) {
                        tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                        menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(R.mipmap.icon_selected);
                    } else if (index.equals("3")) {
                        tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                        menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(R.mipmap.icon_selected);
                    } else if (index.equals("4")) {
                        tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                        menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(R.mipmap.icon_selected);
                    }

                }

            }
        });
        // Supplies the two tab titles to the layout through the binding model.
        binding.setAssetordermodel(new AssetOrderModel("投资产品", "项目转让"));
    }

    /**
     * Builds both page fragments up front and gives them to the adapter in fixed order. The
     * adapter may later swap these references for instances the FragmentManager restored.
     */
    private void initViewPager(QedInvestAssignLayoutBinding binding) {
        fragmentsList = new ArrayList<>();
        // The adapter keeps this same list object, so the adds below are visible to it even though
        // they come after construction.
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentsList);
        invest_fragment = new QedAssetMyInvestListFragment();
        transfer_fragment = new QedAssetMyAssignListFragment();
        fragmentsList.add(invest_fragment);
        fragmentsList.add(transfer_fragment);
        binding.viewPager.setAdapter(pagerAdapter);
        // ViewPager treats a limit below 1 as 1, so the neighbouring page is still created and
        // kept next to the current one.
        binding.viewPager.setOffscreenPageLimit(0);
        // This is the single-listener setter; a later call would replace this listener.
        binding.viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        // Selecting the page that is already current does not fire onPageSelected, so the first
        // load of page 0 is not started by the listener.
        binding.viewPager.setCurrentItem(0);

        if (assign_jump == 1) {
            // This is posted on a separate Handler, so the removeCallbacksAndMessages calls on the
            // handler field never cancel it. After 250 ms it asks the investment list for code
            // "4", matching the cache value set in onCreateView.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    invest_fragment.getInvestData("4");
                }
            }, 250);
        }
    }


    /**
     * Builds and shows the investment filter popup, anchored to the title bar's right view, and
     * wires five rows. Each row reloads the investment list with its code, stores the code in
     * invest_order_sort, moves the highlight to itself, and closes the popup 500 ms later.
     */
    public void uploadImage(Activity context) {
        // A pending dismissal from an earlier popup reads menuWindow only when it runs, so it
        // would close the popup about to be created. Pending callbacks are therefore dropped
        // first.
        handler.removeCallbacksAndMessages(null);
        // The cover stays visible while the popup is open; the dismiss listener below hides it.
        binding.cover.setVisibility(View.VISIBLE);
        // Clicks routed to the listener passed here close the popup.
        menuWindow = new InvestSortPopupWindow(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuWindow.dismiss();
            }
        });
        menuWindow.setBackgroundDrawable(null);
        menuWindow.setAnimationStyle(R.style.rightstyle);   // 动画效果
        // The offsets are pixels applied after the RIGHT|TOP gravity: 40 in from the right edge
        // and 200 down from the top.
        menuWindow.showAtLocation((View) binding.getRoot().findViewById(R.id.right), Gravity.RIGHT
                | Gravity.TOP, 40, 200);

        // Hides the cover however the popup closes, including through the delayed dismissals.
        menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.cover.setVisibility(View.GONE);
            }
        });

        //实现"全部"的点击事件
        menuWindow.getContentView().findViewById(R.id.default_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code "0" reloads the list unfiltered and becomes the stored filter that the next
                // open highlights.
                invest_fragment.getInvestData("0");
                BusinessController.setAttribute(CacheKeyEnum.invest_order_sort, "0");
                tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                // The tick moves to row 1, and the other four are cleared with resource 0, which
                // removes their background.
                menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(R.mipmap.icon_selected);
                menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                // The dismissal goes through the shared handler, so building the next popup
                // cancels it. Until it runs, the new highlight stays on screen for half a second.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        menuWindow.dismiss();
                    }
                }, 500);
            }
        });

        //实现"募资中"的点击事件
        menuWindow.getContentView().findViewById(R.id.profit_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code "1" for the second row (募资中).
                invest_fragment.getInvestData("1");
                BusinessController.setAttribute(CacheKeyEnum.invest_order_sort, "1");
                tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(R.mipmap.icon_selected);
                menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        menuWindow.dismiss();
                    }
                }, 500);
            }
        });

        //实现"进行中"的点击事件
        menuWindow.getContentView().findViewById(R.id.date_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code "2" for the third row. img_sort4 is cleared twice below, which leaves the
                // same end state.
                invest_fragment.getInvestData("2");
                BusinessController.setAttribute(CacheKeyEnum.invest_order_sort, "2");
                tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(R.mipmap.icon_selected);
                menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        menuWindow.dismiss();
                    }
                }, 500);
            }
        });
        //实现"已退出"的点击事件
        menuWindow.getContentView().findViewById(R.id.money_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code "3" for the fourth row (已退出).
                invest_fragment.getInvestData("3");
                BusinessController.setAttribute(CacheKeyEnum.invest_order_sort, "3");
                tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(R.mipmap.icon_selected);
                menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        menuWindow.dismiss();
                    }
                }, 500);
            }
        });
        //实现"可转让"的点击事件
        menuWindow.getContentView().findViewById(R.id.exit_sort).setVisibility(View.VISIBLE);
        menuWindow.getContentView().findViewById(R.id.exit_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code "4" is the same filter that the "assign" argument selects at start-up.
                invest_fragment.getInvestData("4");
                BusinessController.setAttribute(CacheKeyEnum.invest_order_sort, "4");
                tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(R.mipmap.icon_selected);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        menuWindow.dismiss();
                    }
                }, 500);
            }
        });
    }

    /**
     * Transfer-page counterpart of uploadImage, with the same cancellation, cover and dismiss
     * handling, but placed 220 pixels down instead of 200. Each choice goes to
     * transfer_fragment.getAssignDate and assign_order_sort, over four rows with codes 0 to 3.
     */
    public void uploadAssign(Activity context) {
        handler.removeCallbacksAndMessages(null);
        binding.cover.setVisibility(View.VISIBLE);
        menuWindow = new InvestSortPopupWindow(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuWindow.dismiss();
            }
        });
        menuWindow.setBackgroundDrawable(null);
        menuWindow.setAnimationStyle(R.style.rightstyle);   // 动画效果
        menuWindow.showAtLocation((View) binding.getRoot().findViewById(R.id.right), Gravity.RIGHT
                | Gravity.TOP, 40, 220);

        menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.cover.setVisibility(View.GONE);
            }
        });

        //实现"全部"的点击事件
        menuWindow.getContentView().findViewById(R.id.default_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code "0" reloads the transfer list unfiltered and is stored for the next open's
                // highlight.
                transfer_fragment.getAssignDate("0");
                BusinessController.setAttribute(CacheKeyEnum.assign_order_sort, "0");
                tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                // Only four ticks are reset, because this popup's listeners cover rows one to
                // four.
                menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(R.mipmap.icon_selected);
                menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        menuWindow.dismiss();
                    }
                }, 500);
            }
        });

        //实现"待审核"的点击事件
        menuWindow.getContentView().findViewById(R.id.profit_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code "1" (待审核).
                transfer_fragment.getAssignDate("1");
                BusinessController.setAttribute(CacheKeyEnum.assign_order_sort, "1");

                tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(R.mipmap.icon_selected);
                menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        menuWindow.dismiss();
                    }
                }, 500);
            }
        });

        //实现"转让中"的点击事件
        menuWindow.getContentView().findViewById(R.id.date_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code "2" (转让中).
                transfer_fragment.getAssignDate("2");
                BusinessController.setAttribute(CacheKeyEnum.assign_order_sort, "2");
                tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(R.mipmap.icon_selected);
                menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        menuWindow.dismiss();
                    }
                }, 500);
            }
        });
        //实现"已转让"的点击事件
        menuWindow.getContentView().findViewById(R.id.money_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code "3" (已转让).
                transfer_fragment.getAssignDate("3");
                BusinessController.setAttribute(CacheKeyEnum.assign_order_sort, "3");
                tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(R.mipmap.icon_selected);
                menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        menuWindow.dismiss();
                    }
                }, 500);
            }
        });
    }


    /**
     * Records page 0 before switching pages. This way the right button builds the investment popup
     * even when page 0 was already showing and onPageSelected does not fire.
     */
    public void left_tab_click(View view) {
        BusinessController.setAttribute(CacheKeyEnum.invest_assign_order_index, "0");
        binding.viewPager.setCurrentItem(0);
    }


    /**
     * Records page 1 before switching pages, for the same reason as left_tab_click.
     */
    public void right_tab_click(View view) {
        BusinessController.setAttribute(CacheKeyEnum.invest_assign_order_index, "1");
        binding.viewPager.setCurrentItem(1);
    }

    /**
     * Keeps the cache key, the bound flag, the tab title colours and the sort views in step with
     * the page the user lands on, whether by swipe or by tab click.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    BusinessController.setAttribute(CacheKeyEnum.invest_assign_order_index, "0");
                    isError.set(false);
                    binding.setIsError(isError);
                    // Reloads with this page's stored filter, so a choice made earlier is kept
                    // when the user comes back to the tab.
                    invest_fragment.getInvestData(BusinessController.getAttribute(CacheKeyEnum.invest_order_sort));
                    // Builds a new popup without showing it. It gives the tv_sort fields current
                    // views until the right button builds and shows its own.
                    menuWindow = new InvestSortPopupWindow(getActivity(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            menuWindow.dismiss();
                        }
                    });

                    popview = menuWindow.getContentView().findViewById(R.id.pop_layout3);
                    tv_sort1 = (TextView) popview.findViewById(R.id.tv_sort1);
                    tv_sort2 = (TextView) popview.findViewById(R.id.tv_sort2);
                    tv_sort3 = (TextView) popview.findViewById(R.id.tv_sort3);
                    tv_sort4 = (TextView) popview.findViewById(R.id.tv_sort4);

                    // Row 1 is marked in this instance; the popup opened by the right button marks
                    // its row from the cache instead.
                    tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                    tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                    menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(R.mipmap.icon_selected);
                    // The active tab title turns red and the other grey.
                    binding.tvInvestList.setTextColor(getActivity().getResources().getColor(R.color.red_new_invest_assign));
                    binding.tvAssignList.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
                    break;
                case 1:
                    BusinessController.setAttribute(CacheKeyEnum.invest_assign_order_index, "1");
                    isError.set(true);
                    binding.setIsError(isError);
                    // The transfer page reloads with assign_order_sort, and the same popup setup
                    // follows.
                    transfer_fragment.getAssignDate(BusinessController.getAttribute(CacheKeyEnum.assign_order_sort));
                    menuWindow = new InvestSortPopupWindow(getActivity(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            menuWindow.dismiss();
                        }
                    });
                    popview = menuWindow.getContentView().findViewById(R.id.pop_layout3);
                    tv_sort1 = (TextView) popview.findViewById(R.id.tv_sort1);
                    tv_sort2 = (TextView) popview.findViewById(R.id.tv_sort2);
                    tv_sort3 = (TextView) popview.findViewById(R.id.tv_sort3);
                    tv_sort4 = (TextView) popview.findViewById(R.id.tv_sort4);

                    tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                    tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                    menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                    menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(R.mipmap.icon_selected);
                    binding.tvInvestList.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
                    binding.tvAssignList.setTextColor(getActivity().getResources().getColor(R.color.red_new_invest_assign));
                    break;
            }
            currIndex = position;
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets pop_index back to "1" each time the fragment returns to the foreground, as
        // onCreateView does on creation.
        BusinessController.setAttribute(CacheKeyEnum.pop_index, "1");
    }

    /**
     * The base class finds each page's fragment by a tag built from the container id and item id,
     * and calls getItem only when no fragment exists under that tag.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragmentsList;
        /**
         * When true, the View-based instantiateItem swaps in new page fragments.
         */
        boolean flag = false;
        /**
         * Kept so the View-based instantiateItem can open its own transactions.
         */
        private FragmentManager fm;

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
            // Two pages, as filled by initViewPager.
            return fragmentsList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance. The base class asks for it only for a position that
            // has no fragment under its tag yet.
            return fragmentsList.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // The base result is POSITION_UNCHANGED, so notifyDataSetChanged does not rebuild the
            // pages.
            return super.getItemPosition(object);
        }

        /**
         * Points invest_fragment and transfer_fragment at the page fragments actually shown, which
         * may be ones the FragmentManager restored rather than the list entries.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // The casts rely on the list order from initViewPager: position 0 is the investment
            // list and position 1 the transfer list.
            if (position == 0) {
                invest_fragment = (QedAssetMyInvestListFragment) item;
            } else if (position == 1) {
                transfer_fragment = (QedAssetMyAssignListFragment) item;
            }
            return item;
        }

        /**
         * When flag is set, the fragment the base class returned is replaced by a new instance
         * under the same tag, so the base class still finds the page by its tag later. The new
         * instance is not put into fragmentsList.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // The old tag is kept so the replacement can be added under it.
            String fragmentTag = fragment.getTag();
            if (flag && position == 0) {
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(fragment);
                fragment = new QedAssetMyInvestListFragment();
                ft.add(container.getId(), fragment, fragmentTag);
                ft.attach(fragment);
                // commitAllowingStateLoss does not throw if state has already been saved, but the
                // change may then be lost on restore.
                ft.commitAllowingStateLoss();
            } else if (flag && position == 1) {
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(fragment);
                fragment = new QedAssetMyAssignListFragment();
                ft.add(container.getId(), fragment, fragmentTag);
                ft.attach(fragment);
                ft.commitAllowingStateLoss();
            }

            return fragment;
        }
    }
}

/*
 * Shows the user's asset page. When user info is present it reveals the asset panel with a
 * three-page pager of child fragments; otherwise it shows a login and register panel. onCreateView
 * binds the layout, then initView sets the panel visibility, avatar and level badge from the
 * stored level status code and wires the refresh controls, and initViewPager fills the pager. A
 * pull-to-refresh sets the shared asset_refresh cache flag to "1" and requests assets, and every
 * later onResume repeats that request while the flag stays "1". The public methods taking a View
 * are handlers called from the layout through binding.setClick(this), and all of them except click
 * are guarded against fast double clicks.
 */
package com.quatefen.qed.fragment.asset;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.activity.MainActivity;
import com.quatefen.qed.databinding.QedAssetChildFragment1Binding;
import com.quatefen.qed.databinding.QedAssetNewLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.exchange.QedLoginModel;
import com.quatefen.qed.db.model.Level;
import com.quatefen.qed.fragment.asset.assetMyAccount.AssetMyAccountFragment;
import com.quatefen.qed.fragment.asset.assetMyInvest.AssetMyInvestAssignListFragment;
import com.quatefen.qed.fragment.asset.asset_title_fragment.QedAssetChildFragment1;
import com.quatefen.qed.fragment.asset.asset_title_fragment.QedAssetChildFragment2;
import com.quatefen.qed.fragment.asset.asset_title_fragment.QedAssetChildFragment3;
import com.quatefen.qed.fragment.asset.helpCenter.QedHelpTabFragment;
import com.quatefen.qed.fragment.asset.sina.AssetCashOutFragment;
import com.quatefen.qed.fragment.asset.sina.AssetReChargeFragment;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.base.helper.QedLoginManager;
import com.quatefen.qed.fragment.financing.MyFinanceRecomFragment;
import com.quatefen.qed.fragment.project.plat.QedPlatperformanceFragment;
import com.quatefen.qed.fragment.user.CertificationFragment;
import com.quatefen.qed.fragment.user.RegisterFragment1;
import com.quatefen.qed.ui.Dialog.AlertDialog;
import com.quatefen.qed.ui.PullToRefresh.XRefreshView;
import com.quatefen.qed.ui.UIHelper;
import com.quatefen.qed.ui.model.asstes.AssetIndexModel;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

import java.util.ArrayList;

import org.json.JSONObject;

public class AssetFragment extends BaseFragment {

    /**
     * Pager adapter over a caller-owned fragment list. Count and items come straight from that
     * list, so it must hold one fragment per page before the ViewPager asks for one, and the
     * one-argument constructor leaves the list null, so getCount would throw.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        /**
         * Starts false, and while it stays false instantiateItem returns the fragment the base
         * adapter found or created, unchanged.
         */
        boolean flag = false;
        private ArrayList<Fragment> fragmentsList = null;

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public MyFragmentPagerAdapter(FragmentManager fm,
                                      ArrayList<Fragment> fragments) {
            super(fm);
            this.fragmentsList = fragments;
        }

        @Override
        public int getCount() {
            return fragmentsList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentsList.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Keeps the default PagerAdapter answer, POSITION_UNCHANGED, so pages already created
            // stay in place when the data is reported changed.
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(View container, int position) {
            // The base adapter either reattaches the fragment it finds under its generated tag or
            // adds getItem's fragment; the tag is kept so that a replacement can reuse it.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            FragmentManager fm = getChildFragmentManager();
            String fragmentTag = fragment.getTag();
            // With flag set, each of pages 0 to 2 gets a fresh instance of its child class in its
            // own transaction, which removes the old fragment and adds the new one under the same
            // tag, so the base adapter finds it next time. Position 1 gets QedAssetChildFragment2
            // and position 2 gets QedAssetChildFragment3, matching the list order in
            // initViewPager.
            if (flag) {
                if (position == 0) {  //第一个Fragment
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.remove(fragment);
                    fragment = new QedAssetChildFragment1();
                    ft.add(container.getId(), fragment, fragmentTag);
                    ft.attach(fragment);
                    // commitAllowingStateLoss lets the swap go through even if the fragment state
                    // has already been saved.
                    ft.commitAllowingStateLoss();
                } else if (position == 1) {  //第二个Fragment
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.remove(fragment);
                    fragment = new QedAssetChildFragment2();
                    ft.add(container.getId(), fragment, fragmentTag);
                    ft.attach(fragment);
                    ft.commitAllowingStateLoss();
                } else if (position == 2) {  //第三个Fragment
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.remove(fragment);
                    fragment = new QedAssetChildFragment3();
                    ft.add(container.getId(), fragment, fragmentTag);
                    ft.attach(fragment);
                    ft.commitAllowingStateLoss();
                }
            }
            return fragment;
        }
    }

    /**
     * Only page selection is acted on; the scroll callbacks are left empty.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {

            // Marks the dot for the selected page and sets the matching title. For example,
            // selecting page 1 marks the second image as chosen and titles the bar with the
            // expected-recovery amount. Other positions change nothing visible but still update
            // currIndex.
            switch (position) {
                case 0:

                    binding.assetProgressImg1.setImageResource(R.mipmap.ic_asset_choose);
                    binding.assetProgressImg2.setImageResource(R.mipmap.ic_asset_normal);
                    binding.assetProgressImg3.setImageResource(R.mipmap.ic_asset_normal);
                    binding.navigation.setTitle("总资产");
                    break;
                case 1:

                    binding.assetProgressImg1.setImageResource(R.mipmap.ic_asset_normal);
                    binding.assetProgressImg2.setImageResource(R.mipmap.ic_asset_choose);
                    binding.assetProgressImg3.setImageResource(R.mipmap.ic_asset_normal);
                    binding.navigation.setTitle("预计回收金额");
                    break;
                case 2:

                    binding.assetProgressImg1.setImageResource(R.mipmap.ic_asset_normal);
                    binding.assetProgressImg2.setImageResource(R.mipmap.ic_asset_normal);
                    binding.assetProgressImg3.setImageResource(R.mipmap.ic_asset_choose);
                    binding.navigation.setTitle("已收金额");
                    break;
                default:
                    break;
            }
            currIndex = position;


        }

    }


    private QedAssetNewLayoutBinding binding;
    QedAssetChildFragment1Binding assetchildbinding;
    /**
     * Bound into the layout as isError. It is set true whenever user info is present or the level
     * status code is 1 or 2, so it is false only when no user info is found and the code is
     * neither 1 nor 2.
     */
    private ObservableBoolean mIsError = new ObservableBoolean();

    /**
     * Drives the avatar, the badge and click(). It is replaced on every initView, so it reflects
     * the login state as of the last onCreateView or onResume.
     */
    private Level level;
    /**
     * Mirrors whether the asset panel, rather than the login panel, is visible.
     */
    private boolean isShow;

    private View view;

    private ViewPager vPager;

    /**
     * Shared with pagerAdapter by reference; the onResume comment explains why its size must stay
     * at three.
     */
    private ArrayList<Fragment> fragmentsList;
    // 当前页面
    private int currIndex = 0;
    private MyFragmentPagerAdapter pagerAdapter;


    /**
     * The numbers in these names do not follow the class numbers: asset3 holds
     * QedAssetChildFragment2 at page 1, and asset2 holds QedAssetChildFragment3 at page 2.
     */
    private QedAssetChildFragment1 asset1;
    private QedAssetChildFragment2 asset3;
    private QedAssetChildFragment3 asset2;
    /**
     * Passed to the logout dialog helper when the asset request fails.
     */
    private static final String NAME_OR_FRAGMENT_ERROR = "framgent error";

    /**
     * Message 0, sent from onResume, scrolls the page back to the top. Handler() binds to the
     * looper of the thread that creates the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // 滚动回顶部
                    binding.assetScroll.scrollTo(0, 0);
                    binding.assetScroll.postInvalidate();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reset to "0" first, so that the first onResume does not request assets; only onRefresh
        // sets it to "1".
        BusinessController.setAttribute(CacheKeyEnum.asset_refresh, "0");
        binding = DataBindingUtil.inflate(inflater, R.layout.qed_asset_new_layout, container, false);
        assetchildbinding = DataBindingUtil.inflate(inflater, R.layout.qed_asset_child_fragment1, container, false);
        view = binding.getRoot();
        binding.setClick(this);
        // Labels for the nine shortcut entries, in the order the AssetIndexModel constructor takes
        // them.
        binding.setAsset(new AssetIndexModel("账户提现", "在线充值", "我的账户", "我的投资", "我的融资", "企有此礼", "企额存钱袋", "平台业绩", "帮助中心"));

        // Both setup steps read binding, so they must follow the inflate above.
        initView();
        initViewPager();
        return binding.getRoot();
    }


    private void initView() {
        // User info from Utils counts as logged in; the level then comes from stored data, and
        // otherwise a blank Level is used.
        if (Utils.getUserInfo(getActivity()) != null) {
            binding.login.setVisibility(View.GONE);
            binding.asset.setVisibility(View.VISIBLE);
            isShow = true;
            level = Utils.getLevelInfo(getActivity());
            mIsError.set(true);
        } else {
            binding.login.setVisibility(View.VISIBLE);
            binding.asset.setVisibility(View.GONE);
            isShow = false;
            level = new Level();
            mIsError.set(false);
        }
        LogUtil.d("level.getStuats_code()=" + level.getStuats_code());
        // Status 0 shows the default avatar. Statuses 1 and 2 show the logo plus a badge chosen by
        // getUserDrawable from user_level_id, and 2 also turns the status display on. Any other
        // code leaves the avatar and badge untouched.
        switch (level.getStuats_code()) {
            case 0:
                //未注册
                binding.icUser.setBackgroundResource(R.mipmap.user_avatar_no);
                level.setIsshowStuats(false);
                break;
            case 1:
                mIsError.set(true);
                binding.icUser.setBackgroundResource(R.mipmap.qed_logo);
                binding.icUserLevel.setBackground(getUserDrawable(Utils.toInteger(level.getUser_level_id())));
                level.setIsshowStuats(false);
                break;
            case 2:
                mIsError.set(true);
                level.setIsshowStuats(true);
                binding.icUserLevel.setBackground(getUserDrawable(Utils.toInteger(level.getUser_level_id())));
                binding.icUser.setBackgroundResource(R.mipmap.qed_logo);
                break;
        }


        // An alpha of 165 out of 255 draws both button backgrounds at about 65% opacity over the
        // page.
        binding.logBtn.getBackground().setAlpha(165);
        binding.logRig.getBackground().setAlpha(165);
        binding.logBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QedLoginModel.LoginModelBuilder loginBuilder = new QedLoginModel.LoginModelBuilder(1);
                QedLoginModel loginModel = loginBuilder.creat();
                // 0x4002 is passed through as the request code for the login screen.
                QedLoginManager.goLogin(loginModel, getActivity(), 0x4002);
            }
        });
        binding.logRig.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GenericFragmentActivity.start(getActivity(), RegisterFragment1.class, new Bundle());
            }
        });

        binding.navigation.setTitle("我的资产");
        binding.navigation.hideLeft(true);
        binding.navigation.setRightText("刷新");
        binding.navigation.setRightClick(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // The bar's refresh button shows the refresh header and always hides it after 2000
                // ms, whether or not any request has finished.
                binding.investXrefresh.startRefresh();// 实现请求刷新操作;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.investXrefresh.stopRefresh();
                    }
                }, 2000);// 执行完一次刷新，最好stop一下，避免多次操作
            }
        });


        binding.investXrefresh.setPullRefreshEnable(true);//设置是否可以下拉刷新
        binding.investXrefresh.setPullLoadEnable(false);//设置是否可以上拉加载
        binding.investXrefresh.setAutoRefresh(false);//设置是否开启自动刷新
        binding.investXrefresh.setPinnedTime(1000);//设置刷新完成后头部停留的时间
        binding.investXrefresh.setMoveForHorizontal(true);//设置是否允许水平滑动
        // Auto refresh is switched off above and turned back on only for a logged-in user, so a
        // logged-out page is left with auto refresh off.
        if (Utils.isLogin(getActivity())) {//如果已经是登录状态则刷新
            binding.investXrefresh.setAutoRefresh(true);
        }
        binding.investXrefresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                // Setting the flag before the request makes every later onResume fetch assets as
                // well, until onCreateView resets the flag.
                BusinessController.setAttribute(CacheKeyEnum.asset_refresh, "1");
                getAssets();
                // The header closes on a fixed 2000 ms timer, independent of when getAssets gets
                // its response.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.investXrefresh.stopRefresh();
                    }
                }, 2000);// 执行完一次刷新，最好stop一下，避免多次操作
            }

            @Override
            public void onLoadMore(boolean isSlience) {
                super.onLoadMore(isSlience);
            }

            @Override
            public void onRelease(float direction) {
                super.onRelease(direction);
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
                super.onHeaderMove(headerMovePercent, offsetY);
            }
        });


        // initView runs again from onResume, so these bindings and all the listeners above are set
        // afresh on every resume with the current user and level.
        binding.setIsError(mIsError);
        binding.setLevel(level);
        binding.setClick(this);
        binding.setUser(Utils.getUserInfo(getActivity()));

        // Fill viewport stretches the scroll content to at least the height of the scroll view.
        binding.assetScroll.setFillViewport(true);
    }

    private void initViewPager() {

        // Builds a new list and adapter on each call; the list is kept in fragmentsList so that
        // onResume can refill it in place.
        fragmentsList = new ArrayList<Fragment>();
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentsList);

        asset1 = new QedAssetChildFragment1();
        asset2 = new QedAssetChildFragment3();
        asset3 = new QedAssetChildFragment2();

        fragmentsList.add(asset1);
        fragmentsList.add(asset3);
        fragmentsList.add(asset2);

        binding.viewPager.setAdapter(pagerAdapter);
        // ViewPager raises any limit below 1 to 1, so one page on each side of the current page
        // stays created.
        binding.viewPager.setOffscreenPageLimit(0);

        // Registered before the first selection, so every later page change updates the indicators
        // and the title.
        binding.viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        binding.viewPager.setCurrentItem(0);

    }


    private void getAssets() {
        // Sends the stored user id and token with the callback to HttpRequestUtils.GetAsset; on
        // success, the callback refreshes the child fragments.
        String userId = Utils.getUserId(getActivity());
        String token = Utils.getToken(getActivity());
        httpRequestUtils.GetAsset(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                asset1.refresh();
                asset3.refresh();
                // asset2 sits at page 2, so it is only refreshed while that page is showing. The
                // other two refresh on every successful response, and the result itself is not read.
                if (binding.viewPager.getCurrentItem() == 2) {
                    asset2.refresh();
                }
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                // The failure result is cast to JSONObject, so a failure object of any other type
                // throws ClassCastException here. The dialog helper also receives the error name
                // and this fragment.
                Utils.showLoginOutDialog((JSONObject) result, getActivity(), NAME_OR_FRAGMENT_ERROR, AssetFragment.this);
            }
        }, userId, token);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume first scrolls back to the top through the handler's message 0.
        handler.sendEmptyMessage(0);

        if (Utils.getUserInfo(getActivity()) != null) {
            binding.login.setVisibility(View.GONE);
            binding.asset.setVisibility(View.VISIBLE);
            isShow = true;
            // This is the same list object the adapter holds, so no notifyDataSetChanged is
            // issued. Keep it at exactly three entries, because ViewPager throws when the count
            // changes without one. This order puts asset3 at page 1 and asset2 at page 2, as
            // initViewPager does.
            fragmentsList.clear();
            fragmentsList.add(asset1);
            fragmentsList.add(asset3);
            fragmentsList.add(asset2);
            initView();
            // getAssets runs here only if onRefresh has set the flag to "1" since the last
            // onCreateView.
            if(BusinessController.getAttribute(CacheKeyEnum.asset_refresh).equals("1")){
                getAssets();
            }
        } else {
            binding.login.setVisibility(View.VISIBLE);
            binding.asset.setVisibility(View.GONE);
            isShow = false;
        }
        //最后加入判断是否要跳转
        if (BusinessController.getAttribute(CacheKeyEnum.jump).equals("invest")) {
            MainActivity main = (MainActivity) getActivity();
            main.select(1);
            BusinessController.removeAttribute(CacheKeyEnum.jump);
        }
    }

    /**
     * 提现
     */
    public void cash_out(View view) {
        // Branches on Utils.isAuthentication, which is called again for the second test. A result
        // of 0 opens a dialog whose positive button continues to cash-out and whose negative
        // button sends the user to investing. A result of 1 offers real-name certification, and
        // any other value only shows a toast.
        if (!CommonUtil.isFastDoubleClick()) {
            if (Utils.isAuthentication(getActivity()) == 0) {
                //已认证
                new AlertDialog(getActivity()).builder().setTitle("提示").setMsg("别急着提现，最近有好多优质投").HideEditText().setMsg1("资项目,去看看吧！").setCancelable(false)
                        .setPositiveButton("残忍拒绝", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each dialog button repeats its own fast-click check before
                                // starting an activity.
                                if (!Utils.isFastDoubleClick()) {
                                    GenericFragmentActivity.start(getActivity(), AssetCashOutFragment.class, new Bundle());
                                }
                            }
                        }).setNegativeButton("去看看", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MainActivity main = (MainActivity) getActivity();
                        main.goInvest();
                    }
                }).show();
            } else if (Utils.isAuthentication(getActivity()) == 1) {
                //未认证
                new AlertDialog(getActivity()).builder().setTitle("提示").setMsg("为了您的投资安全").HideEditText().setMsg1("请先进行实名认证").setCancelable(false)
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!Utils.isFastDoubleClick()) {
                                    GenericFragmentActivity.start(getActivity(), CertificationFragment.class, new Bundle());
                                }
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
            } else {
                //未登录
                CommonUtil.showToast("请登录");
            }
        }
    }

    /**
     * 跳转到充值界面
     *
     * @param view
     */
    public void recharge(View view) {
        if (!CommonUtil.isFastDoubleClick()) {
            // Uses the same three-way check as cash_out, but a verified user goes straight to
            // recharge, and any value other than 0 or 1 opens the login screen instead of showing
            // a toast.
            if (Utils.isAuthentication(getActivity()) == 0) {
                //已认证
                Bundle bundle = new Bundle();
                GenericFragmentActivity.start(getActivity(), AssetReChargeFragment.class, bundle);
            } else if (Utils.isAuthentication(getActivity()) == 1) {
                //未认证
                new AlertDialog(getActivity()).builder().setTitle("提示").setMsg("为了您的投资安全").HideEditText().setMsg1("请先进行实名认证").setCancelable(false)
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!Utils.isFastDoubleClick()) {
                                    GenericFragmentActivity.start(getActivity(), CertificationFragment.class, new Bundle());
                                }
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
            } else {
                UIHelper.showLogin(getActivity());
            }
        }
    }


    /**
     * 我的账户
     */
    public void myAccount(View view) {
        if (!CommonUtil.isFastDoubleClick()) {
            Bundle bundle = new Bundle();
            // Starts the account screen with an empty bundle, as the other shortcuts do.
            GenericFragmentActivity.start(getActivity(), AssetMyAccountFragment.class, bundle);
        }
    }

    /**
     * 我的投资
     */
    public void myInvestment(View view) {
        if (!CommonUtil.isFastDoubleClick()) {
            GenericFragmentActivity.start(getActivity(), AssetMyInvestAssignListFragment.class, new Bundle());
        }

    }

    /**
     * 我的融资
     */
    public void myFinance(View view) {
        if (!CommonUtil.isFastDoubleClick()) {
            GenericFragmentActivity.start(getActivity(), MyFinanceRecomFragment.class, new Bundle());
        }
    }

    /**
     * 企有此礼
     */
    public void myGift(View view) {
        if (!CommonUtil.isFastDoubleClick()) {
            // Opens an H5 page whose path carries the native user info as the userinfo query
            // value, passing false as the last argument of toH5_titleShow.
            toH5_titleShow("/events/firmgift?userinfo=" + Utils.getNative2H5TotalInfo(getActivity()), "企有此礼", false);
        }
    }


    /**
     * 企额存钱袋
     */
    public void saveMoney(View view) {
        if (!CommonUtil.isFastDoubleClick()) {
            // Uses the same userinfo query as myGift but opens it through toH5, which takes no
            // extra flag.
            toH5("/index/saveMoney?userinfo=" + Utils.getNative2H5TotalInfo(getActivity()), "企额存钱袋");
        }
    }

    public void investment_performance(View view) {
        if (!CommonUtil.isFastDoubleClick()) {
            GenericFragmentActivity.start(getActivity(), QedPlatperformanceFragment.class, new Bundle());
        }
    }


    public void helpCenter(View view) {
        if (!CommonUtil.isFastDoubleClick()) {
            GenericFragmentActivity.start(getActivity(), QedHelpTabFragment.class, new Bundle());
        }
    }

    /**
     * 点击跳转
     */
    public void click(View view) {
        // Has no double-click guard and uses the level from the last initView: 0 opens login, 1
        // opens certification, and 2 opens the grade H5 page. Any other code does nothing.
        switch (level.getStuats_code()) {
            case 0:
                UIHelper.showLogin(getActivity());
                break;
            case 1:
                //未认证
                GenericFragmentActivity.start(getActivity(), CertificationFragment.class, new Bundle());
                break;
            case 2:
                //跳转到我的等级页面
                toH5("/index/userGrade?userinfo=" + Utils.getNative2H5TotalInfo(getActivity()), "我的等级");
                break;
        }
    }

}

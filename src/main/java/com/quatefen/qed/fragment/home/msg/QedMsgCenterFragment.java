/*
 * Hosts a three-page ViewPager of message lists with tab labels, underlines and a "全部已读"
 * navigation button. The selected tab is kept as the string "0", "1" or "2" under
 * CacheKeyEnum.news_tab_index in BusinessController. onCreateView, the three tab click methods and
 * onPageSelected write that value, while the right button and the takeAllRead callback read it to
 * choose which message type to mark and which page to reload. The order of fragmentsList fixes
 * what each index means: 0 is project_fragment, 1 is sys_fragment and 2 is act_fragment. Each page
 * selection reloads that page through its own public loader.
 */
package com.quatefen.qed.fragment.home.msg;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.QedMsgLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.model.home.msg.MsgCenterModel;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 消息中心
 */
public class QedMsgCenterFragment extends BaseFragment {


    QedMsgLayoutBinding binding;
    private QedMsgActFragment act_fragment;
    private QedMsgSystemFragment sys_fragment;
    private QedMsgProjectFragment project_fragment;
    private MyFragmentPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragmentsList;
    /**
     * Written only in onPageSelected; the decisions in this class use the cached tab index instead
     * of this field.
     */
    private int currIndex = 0;
    /**
     * These ids are the message types passed to takeAllRead; QedMsgActFragment requests its list
     * with the ACTNEWS_TYPE value.
     */
    private final String PROJECTNEWS_TYPE = "101138";//项目消息
    private final String ACTNEWS_TYPE = "101137";//活动消息
    private final String SYSNEWS_TYPE = "101139"; // 系统消息

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //DataBindingUtil提供的view都要在使用之前进行绑定。即使是使用include的layout也要绑定，否则include的布局中使用变量会找不到。
        BusinessController.setAttribute(CacheKeyEnum.news_tab_index,"0");
        binding = DataBindingUtil.inflate(inflater, R.layout.qed_msg_layout, container, false);
        // Hands this fragment to the layout as its click variable; act, sys and project each take
        // a single View, the form data binding uses for click handlers.
        binding.setClick(this);
        initView(binding.getRoot());
        initViewPager(binding.getRoot());
        return binding.getRoot();
    }

    private void initView(View view) {
        binding.navigation.setTitle("消息中心");
        binding.navigation.hideRight(false);
        binding.navigation.setRightText("全部已读");
        // Reads the cached index, which onCreateView stores as "0" before the view exists. "0"
        // marks project messages read, "1" marks system messages read, and "2" does nothing.
        binding.navigation.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String index=BusinessController.getAttribute(CacheKeyEnum.news_tab_index);

                if (index.equals("0")) {//0表示项目消息 全部已读

                    takeAllRead(PROJECTNEWS_TYPE);

                } else if (index.equals("1")) {//表示系统消息 全部已读
                    takeAllRead(SYSNEWS_TYPE);
                }else if (index.equals("2")){//表示活动消息
                }


            }
        });
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        // The three tab labels are given in the same order as the pages.
        binding.setMsgcentermodel(new MsgCenterModel("项目消息", "系统消息", "活动消息"));


    }


    private void initViewPager(View view) {

        // Insertion order defines page positions, and the switch in onPageSelected and the cached
        // indices assume project, system, activity in that order.
        fragmentsList = new ArrayList<Fragment>();

        // The adapter keeps this list reference, so the fragments added below are visible to it.
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentsList);
        act_fragment = new QedMsgActFragment();
        sys_fragment = new QedMsgSystemFragment();
        project_fragment = new QedMsgProjectFragment();

        fragmentsList.add(project_fragment);
        fragmentsList.add(sys_fragment);
        fragmentsList.add(act_fragment);

        //viewpager的初始化调用放在fragmentlist的增删改操作后。
        binding.viewPager.setAdapter(pagerAdapter);
        // ViewPager treats any limit below 1 as 1, so neighbouring pages are still created and
        // kept.
        binding.viewPager.setOffscreenPageLimit(0);
        binding.viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        binding.viewPager.setCurrentItem(0);//零表示项目消息，默认先显示项目消息页面。

    }

    //全部已读
    private void takeAllRead(String msg_type_id) {

        // msg_type_id chooses which message type is marked read for the current user. On success,
        // the page to reload is chosen from the cached index at callback time, not from the
        // argument. If the tab changes while the request is in flight, the newly shown page is the
        // one reloaded.
        String userId = Utils.getUserId(getActivity());

        httpRequestUtils.takeAllRead(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                JSONObject js = (JSONObject) result;
                LogUtil.i("changeNews===========>" + js);
                String index = BusinessController.getAttribute(CacheKeyEnum.news_tab_index);
                if (index.equals("0")) {
                    project_fragment.getMsgSystData();
                }else if(index.equals("1")){
                    sys_fragment.getMsgSysData();
                }else if(index.equals("2")){
                    act_fragment.getMsgActData();
                }
            }

            // Failures are dropped and no page is reloaded.
            @Override
            public void httpCallBackOnFail(Object result) {
            }
        }, userId, msg_type_id);


    }


    /**
     * Selects page 0, which holds project_fragment. The index is cached before setCurrentItem
     * because ViewPager fires no onPageSelected when the requested page is already current.
     */
    public void act(View v) {
        BusinessController.setAttribute(CacheKeyEnum.news_tab_index,"0");
        binding.viewPager.setCurrentItem(0);

    }

    /**
     * Selects page 1, sys_fragment, and caches "1" in the same way.
     */
    public void sys(View v) {
        BusinessController.setAttribute(CacheKeyEnum.news_tab_index,"1");
        binding.viewPager.setCurrentItem(1);

    }

    /**
     * Selects page 2, which holds act_fragment.
     */
    public void project(View v) {
        BusinessController.setAttribute(CacheKeyEnum.news_tab_index,"2");

        binding.viewPager.setCurrentItem(2);


    }


    /**
     * Only onPageSelected does any work; the scroll callbacks are empty.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {


        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {


        }

        @Override
        public void onPageSelected(int position) {

            // Case numbers follow fragmentsList order. Position 0 highlights tvAct and
            // actBottomline while reloading project_fragment. Position 2 highlights tvProject and
            // projectBottomline while reloading act_fragment. Each numbered case turns one label
            // red, greys the other two and shows one underline.
            switch (position) {
                case 0:
                    binding.tvAct.setTextColor(getResources().getColor(R.color.red_new_invest_assign));
                    binding.tvSys.setTextColor(getResources().getColor(R.color.grey_new_invest_assign));
                    binding.tvProject.setTextColor(getResources().getColor(R.color.grey_new_invest_assign));


                    binding.actBottomline.setVisibility(View.VISIBLE);
                    binding.sysBottomline.setVisibility(View.INVISIBLE);
                    binding.projectBottomline.setVisibility(View.INVISIBLE);
                    // Each selection refetches the page even if it loaded moments ago, in addition
                    // to the child's own onResume load.
                    project_fragment.getMsgSystData();
                    binding.navigation.hideRight(false);
                    binding.navigation.setRightText("全部已读");

                    break;

                case 1://系统页面
                    binding.tvAct.setTextColor(getResources().getColor(R.color.grey_new_invest_assign));
                    binding.tvSys.setTextColor(getResources().getColor(R.color.red_new_invest_assign));
                    binding.tvProject.setTextColor(getResources().getColor(R.color.grey_new_invest_assign));


                    binding.actBottomline.setVisibility(View.INVISIBLE);
                    binding.sysBottomline.setVisibility(View.VISIBLE);
                    binding.projectBottomline.setVisibility(View.INVISIBLE);

                    sys_fragment.getMsgSysData();
                    binding.navigation.hideRight(false);
                    binding.navigation.setRightText("全部已读");

                    break;

                case 2:
                    binding.tvAct.setTextColor(getResources().getColor(R.color.grey_new_invest_assign));
                    binding.tvSys.setTextColor(getResources().getColor(R.color.grey_new_invest_assign));
                    binding.tvProject.setTextColor(getResources().getColor(R.color.red_new_invest_assign));


                    binding.actBottomline.setVisibility(View.INVISIBLE);
                    binding.sysBottomline.setVisibility(View.INVISIBLE);
                    binding.projectBottomline.setVisibility(View.VISIBLE);
                    act_fragment.getMsgActData();
                    // Only page 2 passes true, matching the right button handler, which has no
                    // action for index "2".
                    binding.navigation.hideRight(true);

                    break;
                default:
                    break;

            }
            currIndex = position;
            // The cache is written after the reload call, so the right button acts on the new tab
            // from here on.
            BusinessController.setAttribute(CacheKeyEnum.news_tab_index, String.valueOf(position));
        }
    }

    /**
     * Serves the prebuilt fragments by position; FragmentPagerAdapter calls getItem only when the
     * fragment manager holds no fragment under that page's tag.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragmentsList;
        /**
         * Starts false and nothing in this class sets it, so the replacement branches in
         * instantiateItem are skipped and the base adapter's fragment is returned unchanged.
         */
        boolean flag = false;
        private FragmentManager fm;


        /**
         * With this constructor fragmentsList and fm stay null, and getCount would throw
         * NullPointerException; initViewPager uses the two-argument constructor.
         */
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
            return fragmentsList.get(position);

        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }


        @Override
        public Object instantiateItem(View container, int position) {

            // The base call returns the fragment already registered under this page's tag, or
            // creates one through getItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            String fragmentTag = fragment.getTag();


            // When enabled, the fragment is swapped for a fresh instance under the same tag so
            // later lookups by tag find it. The replacements are QedMsgActFragment for 0,
            // QedMsgSystemFragment for 1 and QedMsgProjectFragment for 2.
            if (flag && position == 0) {
                FragmentTransaction ft = fm.beginTransaction();
                //移除旧的fragment
                ft.remove(fragment);
                //换成新的fragment
                fragment = new QedMsgActFragment();
                //添加新fragment时必须用前面获得的tag
                ft.add(container.getId(), fragment, fragmentTag);
                ft.attach(fragment);
                // commitAllowingStateLoss lets the swap run after the host has saved its state, at
                // the cost of losing the change if that state is restored.
                ft.commitAllowingStateLoss();

            } else if (flag && position == 1) {
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(fragment);

                fragment = new QedMsgSystemFragment();

                ft.add(container.getId(), fragment, fragmentTag);
                ft.attach(fragment);
                ft.commitAllowingStateLoss();

            } else if (flag && position == 2) {
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(fragment);

                fragment = new QedMsgProjectFragment();

                ft.add(container.getId(), fragment, fragmentTag);
                ft.attach(fragment);
                ft.commitAllowingStateLoss();

            }
            return fragment;

        }
    }
}

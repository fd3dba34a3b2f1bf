/*
 * Message center screen: a title bar, three tab headers and a ViewPager that holds three child
 * message fragments. onCreateView inflates the layout, fills the @InjectView fields through
 * IOCView, and then sets up the title, the back action and the pager, in that order, because that
 * setup uses the injected views. Clicking a tab header moves the pager to that page. The
 * page-change listener then restyles all three headers so that only the selected one is red and
 * underlined. Page index 0 is activity messages, 1 is system messages and 2 is project messages,
 * in both the click handlers and the switch.
 */
package com.quatefen.qed.fragment.msg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.adapter.MyFragmentPagerAdapter;
import com.quatefen.qed.fragment.home.msg.QedMsgActFragment;
import com.quatefen.qed.fragment.home.msg.QedMsgProjectFragment;
import com.quatefen.qed.fragment.home.msg.QedMsgSystemFragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

import java.util.ArrayList;

/**
 * description：消息中心-主界面
 */
public class QedMsgFragment extends BaseFragment {
	
	/***************************视图组件**************************/
	
	@InjectView(R.id.rl_act)
	private RelativeLayout rl_act;
	@InjectView(R.id.tv_act)
	private TextView tv_act;
	@InjectView(R.id.act_bottomline)
	private View act_bottomline;
	@InjectView(R.id.rl_sys)
	private RelativeLayout rl_sys;
	@InjectView(R.id.tv_sys)
	private TextView tv_sys;
	@InjectView(R.id.sys_bottomline)
	private View sys_bottomline;
	@InjectView(R.id.rl_project)
	private RelativeLayout rl_project;
	@InjectView(R.id.tv_project)
	private TextView tv_project;
	@InjectView(R.id.project_bottomline)
	private View project_bottomline;
	@InjectView(R.id.view_pager)
	private  ViewPager viewPager;// 可以进行左右拉动切换的View
	/**
	 * Updated to the selected page index in onPageSelected.
	 */
	private int currIndex = 0;// 当前fragment的标记
	private MyFragmentPagerAdapter pagerAdapter;
	private Fragment asset1;
	private Fragment asset2;
	private Fragment asset3;
	private   ArrayList<Fragment> fragmentsList;
	private void initViewPager(View v) {
		
		fragmentsList = new ArrayList<Fragment>();// ViewPager数据源
		// The adapter is given the list before it is filled, but the fragments are added before
		// setAdapter runs, so the pager sees three pages.
		pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(),fragmentsList);
		asset1 = new QedMsgActFragment();
		asset2 = new QedMsgSystemFragment();
		asset3 = new QedMsgProjectFragment();
		fragmentsList.add(asset1);
		fragmentsList.add(asset2);
		fragmentsList.add(asset3);
		
		viewPager.setAdapter(pagerAdapter);
		// ViewPager raises any limit below 1 to 1, so the neighbouring pages are still kept alive.
		viewPager.setOffscreenPageLimit(0);;// 左右缓存页面.
		viewPager.setOnPageChangeListener(new MyOnPageChangeListener());// 注册页面改变的监听
		// The pager already starts at page 0, so this call does not fire onPageSelected, and the
		// first tab's initial look comes from the layout.
		viewPager.setCurrentItem(0);// 默认显示第一页
	}
	MyOnPageChangeListener pager;
	public class MyOnPageChangeListener implements
			ViewPager.OnPageChangeListener {
		// 当当前页面被滑动时调用
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		// 当新的页面被选中时调用
		@Override
		public void onPageSelected(int arg0) {
			// Each case shows one underline and colors its own label red and the other two grey.
			// Any other index leaves the headers unchanged.
			switch (arg0) {
			case 0:
				act_bottomline.setVisibility(View.VISIBLE);
				sys_bottomline.setVisibility(View.INVISIBLE);
				project_bottomline.setVisibility(View.INVISIBLE);
				tv_act.setTextColor(getActivity().getResources().getColor(R.color.red_new_invest_assign));
				tv_sys.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
				tv_project.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
				break;
			case 1:
				act_bottomline.setVisibility(View.INVISIBLE);
				sys_bottomline.setVisibility(View.VISIBLE);
				project_bottomline.setVisibility(View.INVISIBLE);
				tv_act.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
				tv_sys.setTextColor(getActivity().getResources().getColor(R.color.red_new_invest_assign));
				tv_project.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
				break;
			case 2:
				act_bottomline.setVisibility(View.INVISIBLE);
				sys_bottomline.setVisibility(View.INVISIBLE);
				project_bottomline.setVisibility(View.VISIBLE);
				tv_act.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
				tv_sys.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
				tv_project.setTextColor(getActivity().getResources().getColor(R.color.red_new_invest_assign));
				break;
			default:
				break;
			}
			currIndex = arg0;
			
		}

		// 当滑动的状态改变时调用
		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

	};
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.qed_msg_layout, null);
		// Must run before initView, which uses the injected viewPager and tab views.
		IOCView.injectView(this, root);
		initView(root);
		return root;
	}
	
	private void initView(View root) {
		NavigationLayout navigation = (NavigationLayout) root
				.findViewById(R.id.navigation);
		navigation.setTitle("消息中心");
		navigation.setLeftClick(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Delegates the back action to sendKeyBackEvent, inherited from the base class.
				sendKeyBackEvent();
			}
		});
		initViewPager(root);
	}
	
	@OnClick(R.id.rl_act)
	public void rl_act_onClick(View v){
		// Changing the page fires onPageSelected, which restyles the tab headers. Clicking the tab
		// that is already selected changes nothing.
		viewPager.setCurrentItem(0);
	}
	@OnClick(R.id.rl_sys)
	public void rl_sys_onClick(View v){
		viewPager.setCurrentItem(1);
	}
	@OnClick(R.id.rl_project)
	public void rl_project_onClick(View v){
		viewPager.setCurrentItem(2);
	}
	
	

}

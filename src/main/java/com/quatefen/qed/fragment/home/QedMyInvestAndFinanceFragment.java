/*
 * Shows two tabbed pages, entrust and appointment investment, in a ViewPager under a navigation
 * bar whose left button sends a back event. The data binding gets this fragment as its click
 * handler, so the layout's tab clicks call left_tab_click and right_tab_click, which only move the
 * pager. Moving the pager, by swipe or tab, runs MyOnPageChangeListener, which flips isError. The
 * layout observes isError, so the tab highlight follows the current page.
 */
package com.quatefen.qed.fragment.home;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.QedMyInvestDetailBinding;
import com.quatefen.qed.fragment.adapter.MyFragmentPagerAdapter;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.model.asstes.AssetOrderModel;

import java.util.ArrayList;

/**
 * 委托理财  预约投资
 *
 */
public class QedMyInvestAndFinanceFragment extends BaseFragment {

	// The entrust tab is page 0 and the appointment tab page 1; isError true marks page 1
	private QedMyInvestDetailBinding binding;
	private ObservableBoolean isError = new ObservableBoolean();

	private int currIndex = 0;
	private Fragment asset1;
	private Fragment asset2;
	private ArrayList<Fragment> fragmentsList;
	private MyFragmentPagerAdapter pagerAdapter;

	private int index_size;
	private String investassign;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
    	// Arguments may be absent, and then index_size and investassign keep their defaults of 0
    	// and null.
    	Bundle bundle = getArguments();
    	if(bundle != null){
    		index_size = bundle.getInt("INDEX_SIZE");
    		investassign = bundle.getString("INVESTASSIGN");
    	}
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		binding = DataBindingUtil.inflate(inflater, R.layout.qed_my_invest_detail, container, false);
		View rootView = binding.getRoot();
		isError.set(false);
		binding.setIsError(isError);
		// The layout resolves its click handlers on this object, so left_tab_click and
		// right_tab_click must stay public and take a View.
		binding.setClick(this);
		initView(rootView);
		initViewPager(rootView);
		return rootView;
	}

	private void initView(View root) {
		NavigationLayout navigation = binding.navigation;
		navigation.setLeftClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sendKeyBackEvent();
			}
		});
		binding.setAssetordermodel(new AssetOrderModel("委托理财", "预约投资"));
	}

	/**
	 * viewpager数据设置
	 */
	private void initViewPager(View view) {
		fragmentsList = new ArrayList<Fragment>();
		pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(),fragmentsList);
		asset1 = new QedEntrustFragment();
		asset2 = new Qed_appointInvestFragment();
		// Both pages are in the list before setAdapter, so the pager sees a count of two on its
		// first layout.
		fragmentsList.add(asset1);
		fragmentsList.add(asset2);
		binding.viewPager.setAdapter(pagerAdapter);

		binding.viewPager.setOffscreenPageLimit(0);
		binding.viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
		// isError was already set to false in onCreateView, which matches page 0 chosen here.
		binding.viewPager.setCurrentItem(0);
	}

	public void left_tab_click(View v) {
		binding.viewPager.setCurrentItem(0);
	}

	public void right_tab_click(View v) {
		binding.viewPager.setCurrentItem(1);;
	}

	
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int position) {
			// Any position other than 0 or 1 leaves isError as it was but still updates currIndex.
			switch (position) {
			case 0:
				isError.set(false);
				binding.setIsError(isError);
				break;
			case 1:
				isError.set(true);
				binding.setIsError(isError);
				break;
			default:
				break;
			}
			currIndex = position;
		}
	}
	
	
}

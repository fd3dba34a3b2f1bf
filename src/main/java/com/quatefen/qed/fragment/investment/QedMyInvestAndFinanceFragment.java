package com.quatefen.qed.fragment.investment;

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
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.fragment.common.Qed_appointInvestFragment;
import com.quatefen.qed.fragment.investment.childviewpagr.MyFragmentPagerAdapter;
import com.quatefen.qed.fragment.investment.childviewpagr.QedEntrustFragment;
import com.quatefen.qed.widget.NavigationLayout;

import java.util.ArrayList;

/**
 * 委托理财  预约投资
 *
 */
public class QedMyInvestAndFinanceFragment extends QedBaseFragment {

	@InjectView(R.id.tv_act) private TextView tv_act;
	@InjectView(R.id.tv_sys) private TextView tv_sys;
	@InjectView(R.id.act_bottomline) private View act_bottomline;
	@InjectView(R.id.sys_bottomline) private View sys_bottomline;

	@InjectView(R.id.rl_act) private RelativeLayout rl_act;
	@InjectView(R.id.rl_sys) private RelativeLayout rl_sys;
	@InjectView(R.id.view_pager) private ViewPager viewPager;
	@InjectView(R.id.project_bottomline) private View project_bottomline;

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
    	// Arguments are optional; without them index_size stays 0 and investassign stays null.
    	Bundle bundle = getArguments();
    	if(bundle != null){
    		index_size = bundle.getInt("INDEX_SIZE");
    		investassign = bundle.getString("INVESTASSIGN");
    	}
		View rootView = inflater.inflate(R.layout.qed_my_invest_detail, container, false);
		IOCView.injectView(this,rootView);
		initView(rootView);
		initViewPager(rootView);
		return rootView;
	}

	private void initView(View root) {
		NavigationLayout navigation =(NavigationLayout) root.findViewById(R.id.navigation);
		navigation.setLeftClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sendKeyBackEvent();
			}
		});
		tv_act.setText("委托理财");
		tv_sys.setText("预约投资");
	}

	/**
	 * viewpager数据设置
	 */
	private void initViewPager(View view) {
		// Page index equals list order: 0 is the entrust page, 1 the appointment page. The tab
		// click handlers and onPageSelected depend on this order.
		fragmentsList = new ArrayList<Fragment>();
		pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(),fragmentsList);
		asset1 = new QedEntrustFragment();
		asset2 = new Qed_appointInvestFragment();
		fragmentsList.add(asset1);
		fragmentsList.add(asset2);
		// Both fragments are added before the adapter is attached.
		viewPager.setAdapter(pagerAdapter);

		// ViewPager raises any limit below 1 to 1, so the neighbouring page is still kept alive.
		viewPager.setOffscreenPageLimit(0);
		viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
		viewPager.setCurrentItem(0);
	}

	@OnClick(R.id.rl_act)
	public void rl_act_onClick(View v) {
		// Shows page 0, the "委托理财" tab.
		viewPager.setCurrentItem(0);
	}

	@OnClick(R.id.rl_sys)
	public void rl_sys_onClick(View v) {
		// Shows page 1, the "预约投资" tab.
		viewPager.setCurrentItem(1);;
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
			// Highlights the selected tab in red with its underline and greys the other; positions
			// other than 0 and 1 change nothing.
			switch (position) {
			case 0:
				act_bottomline.setVisibility(View.VISIBLE);
				sys_bottomline.setVisibility(View.INVISIBLE);
				tv_act.setTextColor(getActivity().getResources().getColor(R.color.red_new_invest_assign));
				tv_sys.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
				break;
			case 1:
				act_bottomline.setVisibility(View.INVISIBLE);
				sys_bottomline.setVisibility(View.VISIBLE);
				tv_act.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
				tv_sys.setTextColor(getActivity().getResources().getColor(R.color.red_new_invest_assign));
				break;
			default:
				break;
			}
			currIndex = position;
		}
	}
	
	
}

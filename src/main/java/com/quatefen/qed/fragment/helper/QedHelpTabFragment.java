/*
 * Shows a help center with three tabs (new-user guide, business model, common questions), each
 * backed by a fragment in a ViewPager. onCreateView inflates the layout, injects the annotated
 * views with IOCView, sets up the navigation bar, labels the tabs and then builds the pager, in
 * that order because initView and initViewPager use the injected fields. Tapping a tab header
 * moves the pager to that position, and the page-change listener recolors the labels and shows
 * only the selected tab's underline. The adapter serves fragments from a list whose order fixes
 * tab positions 0 to 2.
 */
package com.quatefen.qed.fragment.helper;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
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
import com.quatefen.qed.widget.NavigationLayout;

import java.util.ArrayList;

public class QedHelpTabFragment extends QedBaseFragment {
	public static final String KEY_HELP_TYPE = "KEY_HELP_TYPE";
    /**
     * Each tab has a clickable container, a label and an underline view, all filled in by
     * IOCView.injectView.
     */
    @InjectView(R.id.rl_newer_guide)
    private RelativeLayout rl_newer_guide;
    @InjectView(R.id.tv_newer_guide)
    private TextView tv_newer_guide;
    @InjectView(R.id.newer_guide_bottomline)
    private View newer_guide_bottomline;
    
    @InjectView(R.id.rl_business_model)
    private RelativeLayout rl_business_model;
    @InjectView(R.id.tv_business_model)
    private TextView tv_business_model;
    @InjectView(R.id.business_model_bottomline)
    private View business_model_bottomline;
    
    @InjectView(R.id.rl_common_question)
    private RelativeLayout rl_common_question;
    @InjectView(R.id.tv_common_question)
    private TextView tv_common_question;
    @InjectView(R.id.common_question_bottomline)
    private View common_question_bottomline;

    
    @InjectView(R.id.view_pager)
    private ViewPager viewPager;
    /**
     * Holds the position last reported to onPageSelected; starts at 0.
     */
    private int currIndex = 0;
	String path;

	//帮助中心分页
	private Fragment asset1, asset2, asset3;	
	private HelpFragmentPagerAdapter pagerAdapter;
	private ArrayList<Fragment> fragmentsList;
	NavigationLayout navigationLayout;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		path ="http://native.lending-site.example/3.6.1";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getArguments();
		View rootView = inflater.inflate(R.layout.qed_helpcenter_layout, container, false);
		// Must run before initView and initViewPager, which dereference the injected fields.
		IOCView.injectView(this, rootView);
        navigationLayout = (NavigationLayout) rootView.findViewById(R.id.navigation);
        navigationLayout.setTitle("帮助中心");
        navigationLayout.setLeftImg(R.drawable.left_arrow_selector);
		navigationLayout.setLeftClick(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				sendKeyBackEvent();
			}
		});
		initView();
		initViewPager(rootView);
		return rootView;
	}
	
    private void initView(){    	
    	tv_newer_guide.setText("新手指引");
		tv_business_model.setText("业务模式");
		tv_common_question.setText("常见问题");
    }
    
    //初始化viewpager
    private void initViewPager(View parentView) {   
    	fragmentsList = new ArrayList<Fragment>();
    	// The adapter keeps a reference to this list, so fragments added after construction are
    	// still counted.
    	pagerAdapter = new HelpFragmentPagerAdapter(getChildFragmentManager(), fragmentsList);
		// New instances are made each time the view is built, but FragmentPagerAdapter calls
		// getItem only when no fragment is already in the child manager under that position's tag,
		// so after recreation the restored ones are used instead.
		asset1 = new QedHelpNewerFragment() ;
		asset2 = new QedHelpBusinessModelFragment();
		asset3 = new QedHelpCommonQuestionFragment();
		// List order sets the positions used by onPageSelected and the click handlers: 0 guide, 1
		// business model, 2 common questions.
		fragmentsList.add(asset1);
		fragmentsList.add(asset2);
		fragmentsList.add(asset3);
		viewPager.setAdapter(pagerAdapter);
		// ViewPager raises a limit below 1 to 1, so one page on each side of the current one stays
		// loaded.
		viewPager.setOffscreenPageLimit(0);
		viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
		viewPager.setCurrentItem(0);
    }
    
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener{

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int arg0) {
			// The selected label turns red and the others grey, and only the selected underline is
			// visible; INVISIBLE keeps the other underlines' space so the headers don't shift.
			// Positions outside 0 to 2 change no styling but are still stored in currIndex.
			switch (arg0) {
			case 0:
				tv_newer_guide.setTextColor(QedHelpTabFragment.this.getActivity().getResources().getColor(R.color.red_new_invest_assign));
				tv_business_model.setTextColor(QedHelpTabFragment.this.getActivity().getResources().getColor(R.color.grey_new_invest_assign));
				tv_common_question.setTextColor(QedHelpTabFragment.this.getActivity().getResources().getColor(R.color.grey_new_invest_assign));
				newer_guide_bottomline.setVisibility(View.VISIBLE);
				business_model_bottomline.setVisibility(View.INVISIBLE);
				common_question_bottomline.setVisibility(View.INVISIBLE);
				break;
			case 1:
				tv_newer_guide.setTextColor(QedHelpTabFragment.this.getActivity().getResources().getColor(R.color.grey_new_invest_assign));
				tv_business_model.setTextColor(QedHelpTabFragment.this.getActivity().getResources().getColor(R.color.red_new_invest_assign));
				tv_common_question.setTextColor(QedHelpTabFragment.this.getActivity().getResources().getColor(R.color.grey_new_invest_assign));
				newer_guide_bottomline.setVisibility(View.INVISIBLE);
				business_model_bottomline.setVisibility(View.VISIBLE);
				common_question_bottomline.setVisibility(View.INVISIBLE);
				break;
			case 2:
				tv_newer_guide.setTextColor(QedHelpTabFragment.this.getActivity().getResources().getColor(R.color.grey_new_invest_assign));
				tv_business_model.setTextColor(QedHelpTabFragment.this.getActivity().getResources().getColor(R.color.grey_new_invest_assign));
				tv_common_question.setTextColor(QedHelpTabFragment.this.getActivity().getResources().getColor(R.color.red_new_invest_assign));
				newer_guide_bottomline.setVisibility(View.INVISIBLE);
				business_model_bottomline.setVisibility(View.INVISIBLE);
				common_question_bottomline.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
			currIndex = arg0;
		}    	
    }
    
	/**
	 * Reads its fragments from a list supplied by the caller instead of creating them in getItem.
	 */
	public class HelpFragmentPagerAdapter extends FragmentPagerAdapter {
		private ArrayList<Fragment> fragmentsList;
		//为true时每次实例化页面都重新创建fragment
		boolean flag = false;

		/**
		 * Leaves fragmentsList null, so getCount and getItem work only after the two-argument
		 * constructor.
		 */
		public HelpFragmentPagerAdapter(FragmentManager fm) {
			super(fm);
		}
		
		public HelpFragmentPagerAdapter(FragmentManager fm,ArrayList<Fragment> fragments){
			super(fm);
			fragmentsList = fragments;
		}

		@Override
		public int getCount() {
			return fragmentsList.size();
		}

		@Override
		public Fragment getItem(int arg0) {
			return fragmentsList.get(arg0);
		}

		@Override
		public int getItemPosition(Object object) {
			// The default reports POSITION_UNCHANGED, so notifyDataSetChanged never replaces
			// existing pages.
			return super.getItemPosition(object);
		}

		@Override
		public Object instantiateItem(View container, int position) {

			// The base class reuses a fragment already in the manager under this position's tag or
			// adds the one from getItem; its tag is kept so a replacement can take the same tag.
			Fragment fragment = (Fragment) super.instantiateItem(container, position);
			FragmentManager fm = QedHelpTabFragment.this.getChildFragmentManager();
			String fragmentTag = fragment.getTag(); 

			// With flag set, the found fragment is removed and a new one of the same type is added
			// to the pager container under the old tag; e.g. position 1 gets a fresh
			// QedHelpBusinessModelFragment.
			if(flag && position == 0){
				FragmentTransaction ft = fm.beginTransaction();
				ft.remove(fragment);
				fragment = new QedHelpNewerFragment();
				ft.add(container.getId(), fragment, fragmentTag);
				ft.attach(fragment);
				// commitAllowingStateLoss avoids an exception if the host's state is already
				// saved, but the change is lost if that saved state is later restored.
				ft.commitAllowingStateLoss();
			}else if(flag && position == 1){
				FragmentTransaction ft = fm.beginTransaction();
				ft.remove(fragment);
				fragment = new QedHelpBusinessModelFragment();
				ft.add(container.getId(), fragment, fragmentTag);
				ft.attach(fragment);
				ft.commitAllowingStateLoss();
			}else if(flag && position == 2){
				FragmentTransaction ft = fm.beginTransaction();
				ft.remove(fragment);
				fragment = new QedHelpCommonQuestionFragment();
				ft.add(container.getId(), fragment, fragmentTag);
				ft.attach(fragment);
				ft.commitAllowingStateLoss();
			}
			// Returns the replacement when one was made, otherwise the base class's fragment.
			return fragment;
		}
		
	}
	
	/**
	 * IOCView binds these three handlers to the tab containers; when the position changes,
	 * onPageSelected restyles the headers.
	 */
	@OnClick(R.id.rl_newer_guide)
    public void rl_newer_guide_onClick(View view){ 
		viewPager.setCurrentItem(0);
	}
	
	@OnClick(R.id.rl_business_model)
    public void rl_business_model_onClick(View view){    	
		viewPager.setCurrentItem(1);
	}
	
	@OnClick(R.id.rl_common_question)
    public void rl_common_question_onClick(View view){    	
		viewPager.setCurrentItem(2);
	}
}

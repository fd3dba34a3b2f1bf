/*
 * Builds the help center screen: a title bar with a back arrow, three tab labels and a ViewPager
 * holding the newcomer guide, business model and common question fragments at pages 0, 1 and 2.
 * Tapping a label calls one of the rl_*_onClick methods, which the layout reaches through
 * binding.setClick(this), and each of them moves the pager to its page. Page changes come back
 * through MyOnPageChangeListener, which recolours the labels, shows the selected underline and
 * records the index in currIndex. The fragment list, the adapter and the listener all rely on that
 * same 0 to 2 ordering.
 */
package com.quatefen.qed.fragment.asset.helpCenter;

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
import com.quatefen.qed.databinding.QedHelpcenterLayoutBinding;
import com.quatefen.qed.fragment.base.BaseFragment;

import java.util.ArrayList;

public class QedHelpTabFragment extends BaseFragment {
	public static final String KEY_HELP_TYPE = "KEY_HELP_TYPE";
	QedHelpcenterLayoutBinding binding;
	private ArrayList<Fragment> fragmentsList;
	private Fragment asset1;
	private Fragment asset2;
	private Fragment asset3;
	/**
	 * Index of the last selected page, written by onPageSelected and starting at 0.
	 */
	private int currIndex = 0;


	private HelpFragmentPagerAdapter pagerAdapter;
	String path;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		path = "https://native.portal.example";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater,
				R.layout.qed_helpcenter_layout, container, false);
		View rootView = binding.getRoot();

		binding.navigation.setTitle("帮助中心");
		binding.navigation.setLeftImg(R.drawable.left_arrow_selector);
		binding.navigation
				.setLeftClick(new android.view.View.OnClickListener() {

					@Override
					public void onClick(View view) {
						// The back arrow sends a back key event through the base class instead of
						// finishing the activity directly.
						sendKeyBackEvent();
					}

				});
		binding.setClick(this);

		initView();
		initViewPager(rootView);

		return rootView;
	}

	private void initView() {
		binding.tvNewerGuide.setText("新手指引");
		binding.tvBusinessModel.setText("业务模式");
		binding.tvCommonQuestion.setText("常见问题");
	}

	private void initViewPager(View parentView) {

		// Insertion order fixes page indices 0, 1 and 2, which the click handlers and the
		// onPageSelected cases assume.
		fragmentsList = new ArrayList<Fragment>();
		// The adapter holds this same list reference, so the fragments added below are visible to
		// it.
		pagerAdapter = new HelpFragmentPagerAdapter(getChildFragmentManager(),fragmentsList);

		asset1 = new QedHelpNewerFragment();
		asset2 = new QedHelpBusinessModelFragment();
		asset3 = new QedHelpCommonQuestionFragment();

		fragmentsList.add(asset1);
		fragmentsList.add(asset2);
		fragmentsList.add(asset3);

		binding.viewPager.setAdapter(pagerAdapter);
		// ViewPager raises limits below 1 to 1, so the neighbouring page is still created.
		binding.viewPager.setOffscreenPageLimit(0);
		binding.viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
		binding.viewPager.setCurrentItem(0);
	}

	public void rl_newer_guide_onClick(View v) {
		binding.viewPager.setCurrentItem(0);
	}

	public void rl_business_model_onClick(View v) {
		binding.viewPager.setCurrentItem(1);

	}

	public void rl_common_question_onClick(View v) {
		binding.viewPager.setCurrentItem(2);

	}

	/**
	 * Serves the prebuilt fragments by position. FragmentPagerAdapter asks getItem only when the
	 * child FragmentManager holds no fragment under that page's tag.
	 */
	public class HelpFragmentPagerAdapter extends FragmentPagerAdapter {

		private ArrayList<Fragment> fragmentsList;

		/**
		 * Starts false. Each replacement branch in instantiateItem runs only while it is true.
		 */
		boolean flag=false;

		public HelpFragmentPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		public HelpFragmentPagerAdapter(FragmentManager fm,
                                        ArrayList<Fragment> fragmentsList) {
			super(fm);
			this.fragmentsList = fragmentsList;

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
			// The inherited result is POSITION_UNCHANGED, so notifyDataSetChanged keeps the
			// existing page fragments.
			return super.getItemPosition(object);
		}


		@Override
		public Object instantiateItem(View container, int position) {
			// The fragment comes from the manager or from getItem. Its tag is kept so that a
			// replacement is registered under the same tag and found again later.
			Fragment fragment = (Fragment) super.instantiateItem(container, position);
			FragmentManager fm = getChildFragmentManager();
			String fragmentTag = fragment.getTag();
			// When the flag is set, the fragment at the page is removed and a fresh instance of
			// the same class is added in its place. For example, position 1 gets a new
			// QedHelpBusinessModelFragment. The change is committed allowing state loss, so it can
			// also run after state has been saved.
			if (flag&&position == 0) {
				FragmentTransaction ft = fm.beginTransaction();
				ft.remove(fragment);
				fragment = new QedHelpNewerFragment();
				ft.add(container.getId(), fragment, fragmentTag);
				ft.attach(fragment);
				ft.commitAllowingStateLoss();
			}else if(flag&&position == 1){
				FragmentTransaction ft = fm.beginTransaction();
				ft.remove(fragment);
				fragment = new QedHelpBusinessModelFragment();
				ft.add(container.getId(), fragment, fragmentTag);
				ft.attach(fragment);
				ft.commitAllowingStateLoss();
			}else if(flag&&position == 2){
				FragmentTransaction ft = fm.beginTransaction();
				ft.remove(fragment);
				fragment = new QedHelpCommonQuestionFragment();
				ft.add(container.getId(), fragment, fragmentTag);
				ft.attach(fragment);
				ft.commitAllowingStateLoss();
			}
			return fragment;
		}
	}

	public class MyOnPageChangeListener implements
			ViewPager.OnPageChangeListener {

		public void onPageScrollStateChanged(int arg0) {

		}

		public void onPageScrolled(int arg0, float arg1,int arg2) {
		}

		/**
		 * The selected label turns red and shows its underline, and the other two turn grey. For
		 * example, position 2 makes common question red with only its underline visible.
		 */
		public void onPageSelected(int position) {
			// 高亮选中的标签并显示其下划线
			switch (position) {
			case 0:
				binding.tvNewerGuide.setTextColor(getActivity().getResources()
						.getColor(R.color.red_new_invest_assign));
				binding.tvBusinessModel.setTextColor(getActivity()
						.getResources().getColor(R.color.grey_new_invest_assign));
				binding.tvCommonQuestion.setTextColor(getActivity()
						.getResources().getColor(R.color.grey_new_invest_assign));

				binding.newerGuideBottomline.setVisibility(View.VISIBLE);
				// INVISIBLE rather than GONE keeps the underline's space, so the labels do not
				// shift when the selection moves.
				binding.businessModelBottomline.setVisibility(View.INVISIBLE);
				binding.commonQuestionBottomline.setVisibility(View.INVISIBLE);

				break;
			case 1:
				binding.tvNewerGuide.setTextColor(getActivity().getResources()
						.getColor(R.color.grey_new_invest_assign));
				binding.tvBusinessModel.setTextColor(getActivity()
						.getResources().getColor(R.color.red_new_invest_assign));
				binding.tvCommonQuestion.setTextColor(getActivity()
						.getResources().getColor(R.color.grey_new_invest_assign));

				binding.newerGuideBottomline.setVisibility(View.INVISIBLE);
				binding.businessModelBottomline.setVisibility(View.VISIBLE);
				binding.commonQuestionBottomline.setVisibility(View.INVISIBLE);

				break;
			case 2:
				binding.tvNewerGuide.setTextColor(getActivity().getResources()
						.getColor(R.color.grey_new_invest_assign));
				binding.tvBusinessModel.setTextColor(getActivity()
						.getResources().getColor(R.color.grey_new_invest_assign));
				binding.tvCommonQuestion.setTextColor(getActivity()
						.getResources().getColor(R.color.red_new_invest_assign));

				binding.newerGuideBottomline.setVisibility(View.INVISIBLE);
				binding.businessModelBottomline.setVisibility(View.INVISIBLE);
				binding.commonQuestionBottomline.setVisibility(View.VISIBLE);

				break;
			}
			currIndex = position;
		}
	}

}

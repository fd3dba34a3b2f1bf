/*
 * Hosts the investment screen: a ViewPager of three child list fragments (house-backed, car-backed
 * and transfer) under a custom navigation bar, plus a sort popup. The current tab is kept in the
 * shared BusinessController cache under invest_assign_index, with "0" for pager page 0, "2" for
 * page 1 and "1" for page 2. The navigation bar listeners branch on that cached code, not on the
 * pager position. Sort choices are cached per list (invest_sort, invest_car_sort) as "0" to "3"
 * and passed to the child fragment's getInvestList, so a list reloads in the last chosen order
 * when its tab is selected again.
 */
package com.quatefen.qed.fragment.project;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.activity.MainActivity;
import com.quatefen.qed.databinding.QedNewInvestLayoutBinding;
import com.quatefen.qed.datamodel.exchange.QedLoginModel;
import com.quatefen.qed.db.Dao.UserDao;
import com.quatefen.qed.fragment.asset.assetMyInvest.AssetMyInvestAssignListFragment;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.base.helper.QedLoginManager;
import com.quatefen.qed.fragment.project.adapter.InvestFooterRecyclerViewAdapter;
import com.quatefen.qed.ui.PopuWindow.InvestSortPopupWindow;
import com.quatefen.qed.ui.model.invest.InvestListModel;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

import java.util.ArrayList;

public class InvestProjectFragment extends BaseFragment {


	/**
	 * Variables
	 */
	private QedNewInvestLayoutBinding binding;
	/**
	 * Root of the inflated layout; uploadImage finds the popup anchor (R.id.right) in it, so it
	 * can only be used after onCreateView.
	 */
	private View view;
	private ArrayList<Fragment> fragmentsList;
	QedInvestFragment invest_fragment;
	QedInvestCarFragment invest_car_fragment;
	MyFragmentPagerAdapter pagerAdapter;
	InvestFooterRecyclerViewAdapter adapter;
	/**
	 * Created along with the fragment, so it posts to the looper of the thread that built the
	 * fragment. It delays closing the progress dialog and the sort popup.
	 */
	private Handler handler = new Handler();
	private ObservableBoolean isError = new ObservableBoolean();
	boolean textColor;
	
	AnimationDrawable frameAnim;
	/**
	 * Last pager position given to onPageSelected (0 to 2), not the cache tab code.
	 */
	private int currIndex = 0;
	QedTransferFragment transfer_fragment;

	/**
	 * Replaced by a new popup on every uploadImage call; the left navigation listener and the sort
	 * row handlers act on the most recent one.
	 */
	private InvestSortPopupWindow menuWindow;// 排序弹出框

	/**
	 * Set true by the car and transfer tab taps and false by the house tab tap.
	 */
	private boolean is_click = false;

	/**
	 * Read once from the cache in onCreateView.
	 */
	private String Sort;
	/**
	 * Resets the cached tab code, both sort codes and the popup index to "0" on each view
	 * creation, so the screen starts on the house tab with default ordering, matching
	 * setCurrentItem(0) in initViewPager.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		/* 清除投资首页缓存属性值 */
		BusinessController.setAttribute(CacheKeyEnum.invest_assign_index, "0");
		BusinessController.setAttribute(CacheKeyEnum.invest_sort, "0");
		BusinessController.setAttribute(CacheKeyEnum.invest_car_sort, "0");
		BusinessController.setAttribute(CacheKeyEnum.pop_index, "0");

		Sort = BusinessController.getAttribute(CacheKeyEnum.Sort);
		binding = DataBindingUtil.inflate(inflater, R.layout.qed_new_invest_layout, container, false);
		view = binding.getRoot();
		// Exposes this fragment to the layout as its click variable; the public tab click methods
		// take a View so they can serve as such handlers.
		binding.setClick(this);
		// The pager is built first because it creates invest_fragment, invest_car_fragment and
		// transfer_fragment, which the listeners set up in initView call when clicked.
		initViewPager(binding);
		initView(binding);
		return view;
	}
	/**
	 *  初始化控件
	 *  @param binding
	 *  */
	private void initView(QedNewInvestLayoutBinding binding) {


		binding.navigation.setTitle("投资产品");
		binding.navigation.setLeftImg(R.mipmap.invest_choose);
		binding.navigation.setRightText("刷新");

		textColor = true;
		binding.setInvestList(new InvestListModel("房抵投资", "车抵投资", "项目转让", textColor));


		/* 导航栏左右两边 监听点击事件 */
		binding.navigation.setLeftClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Branches on the cached tab code: "0" is the house page, "2" the car page and "1"
				// the transfer page.
				String index = BusinessController.getAttribute(CacheKeyEnum.invest_assign_index);
				if(index.equals("0")){
					// uploadImage must run first, because it creates the menuWindow whose content
					// view is searched below.
					uploadImage(getActivity());//点击显示排序弹窗
					String index_sort = BusinessController.getAttribute(CacheKeyEnum.invest_sort);
					BusinessController.getAttribute(CacheKeyEnum.invest_car_sort);

					// The row TextViews are stored in fields right after the popup opens, before
					// any row can be tapped, because the row handlers in uploadImage recolor them.
					// Only the row matching the cached code is highlighted; for example,
					// invest_sort "2" colors tv_sort3 and marks img_sort3.
					popview = menuWindow.getContentView().findViewById(R.id.pop_layout3);
					tv_sort1 = (TextView) popview.findViewById(R.id.tv_sort1);
					tv_sort2 = (TextView) popview.findViewById(R.id.tv_sort2);
					tv_sort3 = (TextView) popview.findViewById(R.id.tv_sort3);
					tv_sort4 = (TextView) popview.findViewById(R.id.tv_sort4);
					//房抵排序
					if(index_sort.equals("0")){
						tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
						menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(R.mipmap.icon_selected);
					}else if(index_sort.equals("1")){
						tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
						menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(R.mipmap.icon_selected);
					}else if(index_sort.equals("2")){
						tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
						menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(R.mipmap.icon_selected);
					}else if(index_sort.equals("3")){
						tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
						menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(R.mipmap.icon_selected);
					}

				}else if(index.equals("1")){//转让说明
					// On the transfer tab the left button opens the transfer notes page instead of
					// a sort popup.
					toH5("/events/transfer  ", "转让说明");
				}else if(index.equals("2")){
					uploadImage(getActivity());//点击显示排序弹窗
					// Same highlight logic as the house branch, but driven by the car list's own
					// cached sort code.
					String index_car = BusinessController.getAttribute(CacheKeyEnum.invest_car_sort);
					popview = menuWindow.getContentView().findViewById(R.id.pop_layout3);
					tv_sort1 = (TextView) popview.findViewById(R.id.tv_sort1);
					tv_sort2 = (TextView) popview.findViewById(R.id.tv_sort2);
					tv_sort3 = (TextView) popview.findViewById(R.id.tv_sort3);
					tv_sort4 = (TextView) popview.findViewById(R.id.tv_sort4);
					//车抵排序
					if(index_car.equals("0")){
						tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
						menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(R.mipmap.icon_selected);
					}else if(index_car.equals("1")){
						tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
						menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(R.mipmap.icon_selected);
					}else if(index_car.equals("2")){
						tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
						menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(R.mipmap.icon_selected);
					}else if(index_car.equals("3")){
						tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
						menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(R.mipmap.icon_selected);
					}
				}
			}
		});

		binding.navigation.setRightClick(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// What the right button does depends on the tab: refresh on house, a product intro
				// page on car, and the user's own assignment list on transfer.
				String index = BusinessController.getAttribute(CacheKeyEnum.invest_assign_index);
				UserDao user = new UserDao(getActivity());
				if (index.equals("0")) {
					// The dialog is closed by a fixed 2000 ms timer posted to handler, not when
					// getInvestList finishes.
					showProgressDialog("");
					String index_house = BusinessController.getAttribute(CacheKeyEnum.invest_sort);
					// Refetches with the currently cached house sort code, so a refresh keeps the
					// chosen order.
					invest_fragment.getInvestList(index_house);
					handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							dismissProgressDialog();
						}
					}, 2000);


				} else if (index.equals("2")) {

					// The user info string from Utils is appended to the query as is.
					H5("http://activity.company.example/carDetail?userinfo=" + Utils.getNative2H5TotalInfo(getActivity()), "车抵产品介绍");

				} else if (index.equals("1")) {
					showProgressDialog("");
					// A null or empty result from the user table counts as not logged in; the
					// login screen is then started with request code 16386.
					if (user.queryAll() == null || user.queryAll().size() == 0) {
						dismissProgressDialog();
						QedLoginModel.LoginModelBuilder loginBuilder = new QedLoginModel.LoginModelBuilder(1);
						QedLoginModel loginModel = loginBuilder.creat();
						QedLoginManager.goLogin(loginModel, getActivity(), 16386);
					} else {
						dismissProgressDialog();
						// Passes the flag assign = 1 to AssetMyInvestAssignListFragment, which is
						// hosted by GenericFragmentActivity.
						Bundle bundle = new Bundle();
						bundle.putInt("assign", 1);
						GenericFragmentActivity.start(getActivity(), AssetMyInvestAssignListFragment.class, bundle);
					}
				}

			}
		});
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The width in physical pixels picks the animation drawable. For example, 1080 px falls in
		// 960-1260 and uses anim_cartab_xxh, as does 1440 px through the 1280-1620 branch. Widths
		// outside all four ranges, such as 320 or 560, keep the background set in the layout.
		int screenW = dm.widthPixels;
		if (screenW >= 360 && screenW <= 540) {
			binding.tabCarNew.setBackgroundResource(R.drawable.anim_cartab_h);

		} else if (screenW >= 600 && screenW <= 900) { // 600-900
			binding.tabCarNew.setBackgroundResource(R.drawable.anim_cartab_xh);

		} else if (screenW >= 960 && screenW <= 1260) { // 960-1260
			binding.tabCarNew.setBackgroundResource(R.drawable.anim_cartab_xxh);

		} else if (screenW >= 1280 && screenW <= 1620) { // 1280-1620
			binding.tabCarNew.setBackgroundResource(R.drawable.anim_cartab_xxh);

		}

		// The cast expects the background to be an AnimationDrawable; the null check covers a view
		// with no background.
		frameAnim = (AnimationDrawable) binding.tabCarNew.getBackground();// 获取动画
		// 开始动画
		if(frameAnim!=null){
			// Starting only when it is not already running avoids restarting the frame sequence.
			if (!frameAnim.isRunning()) {
				frameAnim.start();
			}
		}

	}

	/**
	 * 初始化ViewPager
	 *
	 * @param binding
	 */
	private void initViewPager(QedNewInvestLayoutBinding binding) {
		// List order fixes the pager positions: 0 house, 1 car, 2 transfer.
		fragmentsList = new ArrayList<Fragment>();
		// The adapter holds a reference to this list, so it sees the adds below; they are done
		// before the adapter is set on the pager.
		pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentsList);

		invest_fragment = new QedInvestFragment();
		invest_car_fragment = new QedInvestCarFragment();
		transfer_fragment = new QedTransferFragment();


		fragmentsList.add(invest_fragment);
		fragmentsList.add(invest_car_fragment);
		fragmentsList.add(transfer_fragment);

		binding.viewPager.setAdapter(pagerAdapter);
		// ViewPager raises limits below 1 to 1, so neighbouring pages are still built.
		binding.viewPager.setOffscreenPageLimit(0);
		// This listener handles tab styling, the cache tab code and list loading on each page
		// change.
		binding.viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
		binding.viewPager.setCurrentItem(0);
	}


	/**
	 * ViewPager适配器
	 */
	public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
		/**
		 * The same list the fragment filled in initViewPager; getCount and getItem read it
		 * directly.
		 */
		private ArrayList<Fragment> fragmentsList;
		/**
		 * Kept for the replacement transactions in instantiateItem.
		 */
		private FragmentManager fm;
		/**
		 * Starts false; while it is false, instantiateItem returns the fragment from
		 * FragmentPagerAdapter unchanged.
		 */
		boolean flag = false;

		/**
		 * Leaves fragmentsList and fm unset, so getCount and instantiateItem need the two-argument
		 * constructor.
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
			// FragmentPagerAdapter reuses a fragment already in the manager under its tag, or adds
			// the one from getItem.
			Fragment fragment = (Fragment) super.instantiateItem(container, position);

			String fragmentTag = fragment.getTag();
			// When flag is set, positions 0 and 1 replace the fragment with a new instance under
			// the same tag in the same container, so the manager finds it by that tag later;
			// commitAllowingStateLoss lets this run even after state has been saved.
			if (flag && position == 0) {
				FragmentTransaction ft = fm.beginTransaction();
				ft.remove(fragment);
				fragment = new QedInvestFragment();
				ft.add(container.getId(), fragment, fragmentTag);

				ft.attach(fragment);
				ft.commitAllowingStateLoss();
			} else if (flag && position == 1) {
				FragmentTransaction ft = fm.beginTransaction();
				ft.remove(fragment);
				fragment = new QedTransferFragment();
				ft.add(container.getId(), fragment, fragmentTag);

				ft.attach(fragment);
				ft.commitAllowingStateLoss();
			}
			return fragment;
		}
	}

	/**
	 * 页卡切换监听
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		/**
		 * Each case writes the tab code to the cache, sets the navigation bar buttons, moves the
		 * red title and underline to the selected tab, swaps the tab icons and loads that tab's
		 * list.
		 */
		public void onPageSelected(int position) {
			switch (position) {
			case 0:
				// 默认为房抵投资页卡显示

				
				BusinessController.setAttribute(CacheKeyEnum.invest_assign_index, "0");
				binding.navigation.setLeftImg(R.mipmap.invest_choose);
				binding.navigation.setRightText("刷新");
				binding.navigation.hideRight(false);
				binding.navigation.hideRightImage(true);
				textColor = true;

				binding.tvHouseInvest.setTextColor(getActivity().getResources().getColor(R.color.red_new_invest_assign));
				binding.investHouseBottomline.setVisibility(View.VISIBLE);

				binding.tvCarInvest.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
				binding.investCarBottomline.setVisibility(View.INVISIBLE);

				binding.tvAssign.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
				binding.assignBottomline.setVisibility(View.INVISIBLE);
				binding.imgHouse.setBackgroundResource(R.mipmap.tab_icon_house_a);
				binding.imgCar.setBackgroundResource(R.mipmap.tab_icon_car);
				// Reloads the house list with its cached sort code, so returning to this tab
				// restores the last chosen order.
				invest_fragment.getInvestList( BusinessController.getAttribute(CacheKeyEnum.invest_sort));
				break;
			case 1:
				// Page 1 maps to code "2", not "1"; the listeners that read invest_assign_index
				// depend on this mapping.
				BusinessController.setAttribute(CacheKeyEnum.invest_assign_index, "2");
				binding.navigation.setLeftImg(R.mipmap.invest_choose);
				binding.navigation.setrRightImg(R.mipmap.icon_car_a);
				// The car tab hides the right text and shows a right image; the other two tabs do
				// the reverse.
				binding.navigation.hideRight(true);
				binding.navigation.hideRightImage(false);
				textColor = true;
				// 更换页卡按钮图标
				binding.imgHouse.setBackgroundResource(R.mipmap.tab_icon_house);
				binding.imgCar.setBackgroundResource(R.mipmap.tab_icon_car_a);
				// 更换页卡标题颜色
				binding.tvHouseInvest.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
				binding.investHouseBottomline.setVisibility(View.INVISIBLE);
				binding.tvCarInvest.setTextColor(getActivity().getResources().getColor(R.color.red_new_invest_assign));
				binding.investCarBottomline.setVisibility(View.VISIBLE);
				binding.tvAssign.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
				binding.assignBottomline.setVisibility(View.INVISIBLE);
				// Loads with the car list's own sort code, which is kept apart from the house one.
				invest_car_fragment.getInvestList(BusinessController.getAttribute(CacheKeyEnum.invest_car_sort));
				
				break;
			case 2:
				// Code "1" marks the transfer tab, which has no sort popup.
				BusinessController.setAttribute(CacheKeyEnum.invest_assign_index, "1");
				binding.navigation.setLeftText("转让说明");
				binding.navigation.setRightText("我要转让");
				binding.navigation.hideRight(false);
				binding.navigation.hideRightImage(true);
				textColor = false;

				binding.tvHouseInvest.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
				binding.investHouseBottomline.setVisibility(View.INVISIBLE);
				binding.tvCarInvest.setTextColor(getActivity().getResources().getColor(R.color.grey_new_invest_assign));
				binding.investCarBottomline.setVisibility(View.INVISIBLE);
				binding.tvAssign.setTextColor(getActivity().getResources().getColor(R.color.red_new_invest_assign));
				binding.assignBottomline.setVisibility(View.VISIBLE);
				//转让界面加载
				transfer_fragment.getTransferList();
				binding.imgHouse.setBackgroundResource(R.mipmap.tab_icon_house);
				binding.imgCar.setBackgroundResource(R.mipmap.tab_icon_car);
				
				break;
			

			}
			// Recorded after the switch; a position outside 0 to 2 changes nothing else.
			currIndex = position;
		}

		public void onPageScrolled(int position, float arg1, int arg2) {
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}
	}

	/**
	 * @param v
	 * @功能描述: 点击房抵投资tab
	 */
	public void left_tab_click(View v) {
		// 设置跳转到房抵页卡				
		BusinessController.setAttribute(CacheKeyEnum.invest_assign_index, "0");
		// The code is written here and again by onPageSelected with the same value, so it is also
		// correct when the pager is already on this page and no page change fires.
		binding.viewPager.setCurrentItem(0);
		is_click = false;

	}

	/**
	 * @param v
	 * @功能描述: 点击项目转让tab
	 */
	public void right_tab_click(View v) {
		BusinessController.setAttribute(CacheKeyEnum.invest_assign_index, "1");
		// Transfer is pager position 2 but cache code "1".
		binding.viewPager.setCurrentItem(2);
		is_click = true;
	}

	/**
	 * @param v
	 * @功能描述: 点击车抵投资tab
	 */
	public void center_tab_click(View v) {
		BusinessController.setAttribute(CacheKeyEnum.invest_assign_index, "2");
		// Car is pager position 1 but cache code "2".
		binding.viewPager.setCurrentItem(1);
		is_click = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Clears the popup index each time the fragment resumes, as onCreateView does.
		BusinessController.setAttribute(CacheKeyEnum.pop_index, "0");
	}

	View popview;
	/**
	 * Assigned by the left navigation listener after each uploadImage call and recolored by the
	 * sort row handlers, so they always point at the current popup's rows.
	 */
	TextView tv_sort1, tv_sort2, tv_sort3, tv_sort4;

	/*
	 * 显示排序弹窗
	 */
	public void uploadImage(Activity myContext) {
		// The host activity must be MainActivity; pop(0) on open is paired with pop(1) in the
		// dismiss listener.
		final MainActivity main = (MainActivity) getActivity();
		main.pop(0);
		// The cover stays visible until the popup's dismiss listener hides it.
		binding.cover.setVisibility(View.VISIBLE);
		menuWindow = new InvestSortPopupWindow(getActivity(), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				menuWindow.dismiss();
			}
		});
		menuWindow.setBackgroundDrawable(null);
		// Shown relative to the view with id right in this fragment's root, at top-right gravity
		// with offsets of 40 and 220 pixels.
		menuWindow.showAtLocation((View) view.findViewById(R.id.right), Gravity.TOP | Gravity.RIGHT, 40, 220);
		menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				binding.cover.setVisibility(View.GONE);
				main.pop(1);

			}

		});
		// Read once when the popup opens; the handlers use it to choose which list to reload,
		// while the cache is read again at tap time to choose which sort key to store.
		final String index = BusinessController.getAttribute(CacheKeyEnum.invest_assign_index);

		// 默认排序
		menuWindow.getContentView().findViewById(R.id.default_sort).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				/* 获取投资页面标志 */
				if (BusinessController.getAttribute(CacheKeyEnum.invest_assign_index).equals("0")) {
					/* 缓存默认排序的值 */
					BusinessController.setAttribute(CacheKeyEnum.invest_sort, "0");
				}else if (BusinessController.getAttribute(CacheKeyEnum.invest_assign_index).equals("2")){
					BusinessController.setAttribute(CacheKeyEnum.invest_car_sort, "0");
				}

				if (index.equals("0")) {
					// The default order is code "0", the first row.
					invest_fragment.getInvestList("0");

				} else if (index.equals("2")) {

					invest_car_fragment.getInvestList("0");
				
				}
				tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
				tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
				tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
				tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));

				menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(R.mipmap.icon_selected);
				menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
				menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
				menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
				// Closing is delayed 500 ms so the newly marked row is visible before the popup
				// goes away; the dismiss listener then hides the cover.
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						menuWindow.dismiss();
					}
				}, 500);
				// Notifies invest_fragment's adapter right after the reload request.
				invest_fragment.adapter.notifyDataSetChanged();
			}
		});
		// 收益率
		menuWindow.getContentView().findViewById(R.id.profit_sort).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Code "1" is the yield order, the second row.
				if (index.equals("0")) {
					// 排序
					invest_fragment.getInvestList("1");
				} else if (index.equals("2")) {
					invest_car_fragment.getInvestList("1");
				
				}
				/* 获取房抵/车抵投资页面标志 */
				if (BusinessController.getAttribute(CacheKeyEnum.invest_assign_index).equals("0")) {
					/* 缓存当前房抵投资的排序值 */
					BusinessController.setAttribute(CacheKeyEnum.invest_sort, "1");
				}else if (BusinessController.getAttribute(CacheKeyEnum.invest_assign_index).equals("2")) {
					/* 缓存当前车抵投资的排序值 */
					BusinessController.setAttribute(CacheKeyEnum.invest_car_sort, "1");
				}
				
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
				invest_fragment.adapter.notifyDataSetChanged();
			}
		});
		// 发布日期
		menuWindow.getContentView().findViewById(R.id.date_sort).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (index.equals("0")) {
					// Code "2" orders by publish date, the third row.
					invest_fragment.getInvestList("2");
				} else if (index.equals("2")) {
					invest_car_fragment.getInvestList("2");				
				}
				/* 获取投资页面标志 */
				if (BusinessController.getAttribute(CacheKeyEnum.invest_assign_index).equals("0")) {
					/* 缓存房抵投资页面的排序值 */
					BusinessController.setAttribute(CacheKeyEnum.invest_sort, "2");
				}else if (BusinessController.getAttribute(CacheKeyEnum.invest_assign_index).equals("2")) {
					/* 缓存车抵投资页面的排序值 */
					BusinessController.setAttribute(CacheKeyEnum.invest_car_sort, "2");
				}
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
				invest_fragment.adapter.notifyDataSetChanged();
			}
		});
		// 投资金额
		menuWindow.getContentView().findViewById(R.id.money_sort).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (index.equals("0")) {
					// Code "3" orders by amount, the fourth row.
					invest_fragment.getInvestList("3");
				} else if (index.equals("2")) {
					invest_car_fragment.getInvestList("3");			
				}

				/* 获取投资页面标志 */
				if (BusinessController.getAttribute(CacheKeyEnum.invest_assign_index).equals("0")) {
					/* 缓存房抵投资页投资的排序值 */
					BusinessController.setAttribute(CacheKeyEnum.invest_sort, "3");
				} else if (BusinessController.getAttribute(CacheKeyEnum.invest_assign_index).equals("2")) {
					/* 缓存车抵投资页投资的排序值 */
					BusinessController.setAttribute(CacheKeyEnum.invest_car_sort, "3");
				}
				tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
				tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
				tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
				tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
				// Only img_sort4 keeps the selected icon; the other three are cleared with
				// resource 0.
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
				// As in the other rows, invest_fragment's adapter is notified while the 500 ms
				// close timer is pending.
				invest_fragment.adapter.notifyDataSetChanged();
			}
		});

	}
}

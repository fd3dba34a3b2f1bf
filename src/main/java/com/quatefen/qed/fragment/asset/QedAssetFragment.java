/*
 * Shows the user's asset screen inside a fragment host, switching between a login/register panel
 * and an asset panel according to the session login status. onCreateView inflates and injects the
 * views, chooses the panel, wires the buttons and builds a three-page ViewPager; onResume and
 * onHiddenChanged repeat the login check and refresh asset data through doGetMyAsset. Each asset
 * row handler opens a target fragment in GenericFragmentActivity or a web page in H5UserActivity,
 * most of them guarded against rapid repeat taps. Recharge and withdrawal first look for a cached
 * identity card value, and without one a dialog leads to certification. A page listener keeps
 * three indicator images and the navigation title in step with the visible page.
 */
package com.quatefen.qed.fragment.asset;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.base.activity.QedHomeActivity;
import com.quatefen.qed.ui.Dialog.AlertDialog;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.SessionCache;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.asset.sina.AssetCashOutFragment;
import com.quatefen.qed.fragment.asset.sina.AssetReChargeFragment;
import com.quatefen.qed.fragment.h5JsFargment.common.H5UserActivity;
import com.quatefen.qed.fragment.finance.QedMyFinanceRecomFragment;
import com.quatefen.qed.ui.Dialog.helper.QedFragmentExchangeController;
import com.quatefen.qed.fragment.asset.helpCenter.QedHelpTabFragment;
import com.quatefen.qed.fragment.project.plat.fragment.QedInvestPlatFragment;
import com.quatefen.qed.fragment.user.CertificationFragment;
import com.quatefen.qed.fragment.user.RegisterFragment1;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.fragment.base.helper.QedLoginManager;
import com.quatefen.qed.datamodel.exchange.QedLoginModel;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.QedScrollView.QedScrollView;
import com.quatefen.qed.ui.Dialog.dialog.DialogHelper;
import com.quatefen.qed.fragment.asset.assetMyAccount.AssetMyAccountFragment;
import com.quatefen.qed.fragment.asset.assetMyInvest.AssetMyInvestAssignListFragment;
import com.quatefen.qed.fragment.asset.asset_title_fragment.QedAssetChildFragment1;
import com.quatefen.qed.fragment.asset.asset_title_fragment.QedAssetChildFragment2;
import com.quatefen.qed.fragment.asset.asset_title_fragment.QedAssetChildFragment3;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.quatefen.qed.datamodel.AssetCommonModel;

/**
 * Fields tagged with InjectView stay null until IOCView.injectView runs in onCreateView, so every
 * handler and lifecycle method here relies on that call having happened first.
 */
public class QedAssetFragment extends BaseFragment {

	protected static final String NAME_FRAGMENT = null;

	private NavigationLayout navigation;
	@InjectView(R.id.viewPager)
	private ViewPager vPager;
	@InjectView(R.id.asset_progress_img1)
	private ImageView img1;// 线1
	@InjectView(R.id.asset_progress_img2)
	private ImageView img2;// 线2
	@InjectView(R.id.asset_progress_img3)
	private ImageView img3;// 线3
	/**
	 * Backing list shared by reference with pagerAdapter; onResume clears and refills it in place,
	 * so the adapter reads the same three fragments in the same order.
	 */
	private ArrayList<Fragment> fragmentsList;
	private MyFragmentPagerAdapter pagerAdapter;
	/**
	 * Created once in initViewPager and reused; list order is asset1, asset3, asset2, so page 1
	 * shows QedAssetChildFragment3 and page 2 shows QedAssetChildFragment2.
	 */
	private Fragment asset1, asset2, asset3;
	private String real_name = null;
	private String identity_card = null;
	private String telephone = null;

	@InjectView(R.id.asset_scroll)
	private QedScrollView scroll;

	View view;
	@InjectView(R.id.login)
	private LinearLayout view1;

	@InjectView(R.id.asset)
	private LinearLayout view2;

	@InjectView(R.id.log_btn)
	private Button log_btn;

	@InjectView(R.id.log_rig)
	private Button log_rig;

	@InjectView(R.id.rl_recharge)
	private RelativeLayout rl_recharge;

	@InjectView(R.id.rl_mine)
	private RelativeLayout rl_mine;

	@InjectView(R.id.rl_bankcard)
	private RelativeLayout rl_bankcard;

	@InjectView(R.id.rl_orderlist)
	private RelativeLayout rl_orderlist;

	@InjectView(R.id.rl_withdrawals)
	private RelativeLayout rl_withdrawals;

	@InjectView(R.id.rl_gift)
	private RelativeLayout rl_gift;

	@InjectView(R.id.rl_investment_performance)
	private RelativeLayout rl_investment_performance;

	@InjectView(R.id.rl_help_center)
	private RelativeLayout rl_help_center;

	@InjectView(R.id.rl_finance)
	private RelativeLayout rl_finance;

	@InjectView(R.id.fund)
	LinearLayout fund;

	/**
	 * True while the asset panel is shown for a logged-in member, false while the login panel is
	 * shown; set in onCreateView and onResume but not in onHiddenChanged.
	 */
	boolean isShow = false;
	/**
	 * Base address prepended to relative paths by H5(url, title, isshow) and rl_giftClick;
	 * assigned in onCreate, which runs before onCreateView.
	 */
	private String path;
	private String url;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		path="http://web.example/3.6.1";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent, so layout params from the container are not applied to the
		// root view.
		view = inflater.inflate(
				R.layout.qed_asset_index_all_layout, null);
		// Must come before any use of the annotated fields below, which are filled from this
		// inflated view.
		IOCView.injectView(this, view);
		// Any status other than MemberLogin, including no status at all, counts as logged out.
		if (SessionCache.getInstance().get(
				SessionCache.SessionCacheEnum.loginStatusEnum) != SessionCache.LoginStatusEnum.MemberLogin) {
			view1.setVisibility(View.VISIBLE);
			view2.setVisibility(View.GONE);
			isShow = false;
		} else {
			// Only the logged-in path shows a progress dialog while asset data loads; onResume
			// later dismisses it on both paths.
			showProgressDialog("");
			doGetMyAsset();
			view1.setVisibility(View.GONE);
			view2.setVisibility(View.VISIBLE);
			isShow = true;
		}

		// Alpha runs from 0 to 255, so 165 leaves the button backgrounds about 65 percent opaque.
		log_btn.getBackground().setAlpha(165);
		log_rig.getBackground().setAlpha(165);
		log_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				QedLoginModel.LoginModelBuilder loginBuilder = new QedLoginModel.LoginModelBuilder(
						1);
				QedLoginModel loginModel = loginBuilder.creat();
				// The request code is handed to the login manager unchanged; handling of the login
				// result happens outside this fragment.
				QedLoginManager.goLogin(loginModel, getActivity(),
						16386);

			}
		});
		log_rig.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				RegisterFragment1 fragment = new RegisterFragment1();
				// Pushes the registration fragment onto this fragment's manager under the tag it
				// reports, instead of starting a new activity.
				QedFragmentExchangeController.addFragment(getFragmentManager(),
						fragment, fragment.getTagName());

			}
		});
		// Looked up directly rather than injected; the page listener later overwrites this title
		// for each page.
		navigation = (NavigationLayout) view.findViewById(R.id.navigation);
		navigation.setTitle("我的资产");
		navigation.hideLeft(true);
		navigation.setRightClick(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
		// Needs vPager injected and navigation assigned first, because the page listener writes to
		// both.
		initViewPager(view);
		scroll.setFillViewport(true);
		return view;
	}

	@OnClick(R.id.fund)
	public void fundClick(View v) {
		String url="/view/introduce/safe.php";
		toH5(url, "安全保障");
	}
	
	
	@OnClick(R.id.rl_withdrawals)
	public void rl_withdrawalsClick(View v) {
		// An identity card counts as present only if it is non-empty and not the literal text
		// "null", which also covers a value stored from a JSON null.
		if (!UtilTool.isEmptyString(BusinessController
				.getAttribute(CacheKeyEnum.identity_card))
				&& !BusinessController
						.getAttribute(CacheKeyEnum.identity_card).equals(
								"null")) {
			// Verified user: the positive button, labelled as declining, still continues to cash
			// out, while the negative button switches the home activity to investing.
			new AlertDialog(getActivity())
					.builder()
					.setTitle("提示")
					.setMsg("别急着提现，最近有好多优质投")
					.HideEditText()
					.setMsg1("资项目,去看看吧！")
					.setCancelable(false)
					.setPositiveButton("残忍拒绝",
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									if (!UtilTool.isFastDoubleClick()) {
										GenericFragmentActivity.start(
												QedAssetFragment.this
														.getActivity(),
												AssetCashOutFragment.class,
												new Bundle());
									}
								}
							})
					.setNegativeButton("去看看",
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// Casts the host activity, so this branch assumes the fragment
									// sits in QedHomeActivity.
									QedHomeActivity home = (QedHomeActivity) QedAssetFragment.this.getActivity();
									home.goInvest();
								}
							}).show();
		} else if ((UtilTool.isEmptyString(BusinessController
				.getAttribute(CacheKeyEnum.identity_card)))
				|| (BusinessController
						.getAttribute(CacheKeyEnum.identity_card)
						.equals("null"))) {
			// Same test inverted: with no usable identity card the user is offered certification
			// first, and cancelling just closes the dialog.
			new AlertDialog(getActivity())
					.builder()
					.setTitle("提示")
					.setMsg("为了您的投资安全")
					.HideEditText()
					.setMsg1("请先进行实名认证")
					.setCancelable(false)
					.setPositiveButton("确认",
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									if (!UtilTool.isFastDoubleClick()) {
										GenericFragmentActivity.start(
												QedAssetFragment.this
														.getActivity(),
												CertificationFragment.class,
												new Bundle());
									}
								}
							})
					.setNegativeButton("取消",
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {

								}
							}).show();
		}
	}

	@OnClick(R.id.rl_recharge)
	public void rl_rechargeClick(View v) {
			// The whole handler is skipped on a rapid second tap, so at most one screen or dialog
			// opens per burst of taps.
			if (!CommonUtil.isFastDoubleClick()) {
				// Uses the same identity-card test as the withdrawal handler; only users with a
				// stored card reach the recharge screen directly.
				if (!UtilTool.isEmptyString(BusinessController
						.getAttribute(CacheKeyEnum.identity_card))
						&& !BusinessController.getAttribute(
								CacheKeyEnum.identity_card)
								.equals("null")) {
					GenericFragmentActivity.start(getActivity(),
							AssetReChargeFragment.class, new Bundle());
				} else {
					new AlertDialog(getActivity())
							.builder()
							.setTitle("提示")
							.setMsg("为了您的投资安全")
							.HideEditText()
							.setMsg1("请先进行实名认证")
							.setCancelable(false)
							.setPositiveButton("确认",
									new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											if (!UtilTool.isFastDoubleClick()) {
												GenericFragmentActivity
														.start(QedAssetFragment.this
																.getActivity(),
																CertificationFragment.class,
																new Bundle());
											}
										}
									})
							.setNegativeButton("取消",
									new View.OnClickListener() {
										@Override
										public void onClick(View v) {
										}
									}).show();

				}
			}
	}

	@OnClick(R.id.rl_mine)
	public void rl_mineClick(View v) {
			if (!CommonUtil.isFastDoubleClick()) {
				GenericFragmentActivity.start(getActivity(),
						AssetMyAccountFragment.class, new Bundle());
			}
	}
	
	@OnClick(R.id.rl_bankcard)
	public void rl_bankcardClick(View v) {
		
			if (!CommonUtil.isFastDoubleClick()) {
				String url="/view/saveMoney/save_money.php?userinfo=";
				// The user info string is appended as returned, and the relative path is handed to
				// toH5 from the base class.
				url=url+UtilTool.getNative2H5TotalInfo();
				toH5(url, "企额存钱袋");
			}
	}

	@OnClick(R.id.rl_orderlist)
	public void rl_orderlistClick(View v) {
		if (!CommonUtil.isFastDoubleClick()) {
			GenericFragmentActivity.start(getActivity(),
					AssetMyInvestAssignListFragment.class, new Bundle());
		}
	}

	@OnClick(R.id.rl_gift)
	public void rl_giftClick(View v) {
			if (!CommonUtil.isFastDoubleClick()) {
				// Builds an absolute URL from path, the gift page and the UTF-8 converted user
				// info, then opens it with the web page's title bar hidden.
				url = path+"/view/event/firmGift.php?userinfo="
						+ UtilTool.toUTF8(UtilTool.getNative2H5TotalInfo());
				toH5_titleShow(url,false);
			}
	}


	@OnClick(R.id.rl_investment_performance)
	public void rl_investment_performance(View v) {
			if (!CommonUtil.isFastDoubleClick()) {
				GenericFragmentActivity.start(getActivity(),
						QedInvestPlatFragment.class, new Bundle());
			}
	}

	@OnClick(R.id.rl_help_center)
	public void rl_help_centerClick(View v) {
			if (!CommonUtil.isFastDoubleClick()) {
				Bundle bundle = new Bundle();
				// The boolean under HELP_COLOR is the only argument passed; the key must match the
				// one QedHelpTabFragment reads.
				bundle.putBoolean("HELP_COLOR", true);
				GenericFragmentActivity.start(getActivity(),
						QedHelpTabFragment.class, bundle);
			}
	}

	@OnClick(R.id.rl_finance)
	public void rl_financeClick(View v) {
			if (!CommonUtil.isFastDoubleClick()) {
				GenericFragmentActivity.start(getActivity(),
						QedMyFinanceRecomFragment.class, new Bundle());
		}
	}

	private void initViewPager(View parentView) {
		// The child fragment manager is used because the pages are nested inside this fragment.
		fragmentsList = new ArrayList<Fragment>();
		pagerAdapter = new MyFragmentPagerAdapter(this.getChildFragmentManager(),
				fragmentsList);

		asset1 = new QedAssetChildFragment1();
		asset2 = new QedAssetChildFragment2();
		asset3 = new QedAssetChildFragment3();
		fragmentsList.add(asset1);
		fragmentsList.add(asset3);
		fragmentsList.add(asset2);

		vPager.setAdapter(pagerAdapter);
		vPager.setOffscreenPageLimit(0);
		vPager.setOnPageChangeListener(new MyOnPageChangeListener());
		vPager.setCurrentItem(0);

	}

	/**
	 * Serves pages straight from the shared list; getCount and getItem index into it, so position
	 * n is the nth list entry.
	 */
	public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

		private ArrayList<Fragment> fragmentsList;
		/**
		 * Leaves fragmentsList unset, so getCount needs the two-argument constructor, which is the
		 * one initViewPager uses.
		 */
		public MyFragmentPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		public MyFragmentPagerAdapter(FragmentManager fm,
				ArrayList<Fragment> fragments) {
			super(fm);
			this.fragmentsList = fragments;
		}

		public int getCount() {// 返回移动页总数
			return fragmentsList.size();
		}

		@Override
		public Fragment getItem(int position) {// 返回当前移动页
			return fragmentsList.get(position);
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}
        /**
         * When true, instantiateItem replaces the fragment at positions 0 to 2 with a new instance
         * each time the page is built.
         */
        boolean flag=false;
		@Override
		public Object instantiateItem(View container, int position) {
            // The superclass returns the fragment already attached under this page's tag if there
            // is one, otherwise the one from getItem.
            Fragment fragment= (Fragment)super.instantiateItem(container, position);
            FragmentManager fm = getChildFragmentManager();
            String fragmentTag = fragment.getTag();
			// The new instance per position follows the list order, 0 is child 1, 1 is child 3, 2
			// is child 2, and reusing the old tag lets later lookups find the replacement.
			if (flag && position == 0) {
				FragmentTransaction ft = fm.beginTransaction();
				ft.remove(fragment);
				fragment = new QedAssetChildFragment1();
				ft.add(container.getId(), fragment, fragmentTag);
				ft.attach(fragment);
				// commitAllowingStateLoss lets the swap go through even after state has been
				// saved, at the cost of the change not surviving a state restore.
				ft.commitAllowingStateLoss();
			} else if (flag && position == 1) {
				FragmentTransaction ft = fm.beginTransaction();
				ft.remove(fragment);
				fragment = new QedAssetChildFragment3();
				ft.add(container.getId(), fragment, fragmentTag);
				ft.attach(fragment);
				ft.commitAllowingStateLoss();
			}else if (flag && position == 2) {
				FragmentTransaction ft = fm.beginTransaction();
				ft.remove(fragment);
				fragment = new QedAssetChildFragment2();
				ft.add(container.getId(), fragment, fragmentTag);
				ft.attach(fragment);
				ft.commitAllowingStateLoss();
			}
            return fragment;
        }
	}

	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		/**
		 * Exactly one of the three images gets the chosen drawable; a position outside 0 to 2
		 * changes nothing but is still stored.
		 */
		public void onPageSelected(int position) {
			switch (position) {
			case 0:
				img1.setImageResource(R.drawable.ic_asset_choose);
				img2.setImageResource(R.drawable.ic_asset_normal);
				img3.setImageResource(R.drawable.ic_asset_normal);
				navigation.setTitle("总资产");
				break;
			case 1:
				img1.setImageResource(R.drawable.ic_asset_normal);
				img2.setImageResource(R.drawable.ic_asset_choose);
				img3.setImageResource(R.drawable.ic_asset_normal);
				navigation.setTitle("预计收回金额");
				break;
			case 2:
				img1.setImageResource(R.drawable.ic_asset_normal);
				img2.setImageResource(R.drawable.ic_asset_normal);
				img3.setImageResource(R.drawable.ic_asset_choose);
				navigation.setTitle("已收金额");
				break;
			default:
				break;

			}
			// Stored in the outer field, which starts at 0 to match setCurrentItem(0).
			currIndex = position;
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}
	}

	private int currIndex = 0;// 定义一个变量，记录当前页

	private List<AssetCommonModel> asset = new ArrayList<AssetCommonModel>();

	private void getUserLevelByUserId() {
		// The callback runs after the request started below and fills the cached user level that
		// onResume checks to skip repeat requests.
		HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

			@SuppressLint("NewApi")
			@Override
			public void onSuccess(JSONObject result) {
				try {
					// Requires code 0; getString throws JSONException when "data" is missing, the
					// catch absorbs it, and the cached level stays unchanged.
					if (result.getString("data") != null
							&& (result.getInt("code") == 0)) {
						JSONObject object = (JSONObject) result.get("data");
						JSONObject data = (JSONObject) result.get("data");
						// A missing user_level_id also throws here and leaves the previous cache
						// value in place.
						String user_level_id = data.getString("user_level_id");
						BusinessController.setAttribute(
								CacheKeyEnum.user_level_id, user_level_id);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFail(JSONObject result) {
				// Failures are only shown to the user when there is no network; the dialog then
				// offers to open the Wi-Fi settings screen.
				if (!UtilTool.checkNetworkState(getActivity())) { // 没有网络
					DialogHelper.showDialog(getActivity(), "连接不到网络,请打开网络",
							"确认", "取消", new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									Intent intent = new Intent(
											"android.settings.WIFI_SETTINGS");
									startActivity(intent);
								}

							}, null);

				}

			}

		};

		// The user id comes from the same BusinessController cache that holds the identity card
		// and user level.
		String userId = BusinessController
				.getAttribute(CacheKeyEnum.user_id);
		ModuleManager.getQedSender().getUserLevelByUserId(callback, userId);
	}

	@SuppressWarnings("deprecation")
	public void H5(String url, String title, boolean isshow) {
		Intent i = new Intent();
		i.putExtra("url", path+url);
		i.putExtra("title", title);
		i.putExtra("TITLE_SHOW", isshow);
		LogUtil.d("url------------------------------>"+path+url+title);
		i.setClass(getActivity(), H5UserActivity.class);
		startActivity(i);
	}

	@SuppressWarnings("deprecation")
	public void H5(String url, String title) {
		Intent i = new Intent();
		i.putExtra("url", url);
		i.putExtra("title", title);
		i.setClass(getActivity(), H5UserActivity.class);
		startActivity(i);
	}

	@Override
	public void toH5_titleShow(String url, boolean title_Show) {
		Intent i = new Intent();
		i.putExtra("url", url);
		i.putExtra("TITLE_SHOW", title_Show);
		i.setClass(getActivity(), H5UserActivity.class);
		startActivity(i);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		LogUtil.d("asset,onHiddenChanged:" + hidden);
		// Only reacts when becoming visible; for a member it refreshes the data but, unlike
		// onResume, shows no progress dialog and leaves isShow alone.
		if (!hidden) {
			if (SessionCache.getInstance().get(
					SessionCache.SessionCacheEnum.loginStatusEnum) != SessionCache.LoginStatusEnum.MemberLogin) {
				view1.setVisibility(View.VISIBLE);
				view2.setVisibility(View.GONE);

			} else {
				view1.setVisibility(View.GONE);
				view2.setVisibility(View.VISIBLE);
				doGetMyAsset();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Queues a scroll to the top, which the handler runs on its thread after onResume returns.
		handler.sendEmptyMessage(0);
		if (SessionCache.getInstance().get(
				SessionCache.SessionCacheEnum.loginStatusEnum) != SessionCache.LoginStatusEnum.MemberLogin) {
			 // Dismissed on both paths so the dialog opened in onCreateView is closed whichever
			 // panel is shown.
			 dismissProgressDialog();
			view1.setVisibility(View.VISIBLE);
			view2.setVisibility(View.GONE);
			isShow = false;
		} else {
			dismissProgressDialog();
			view1.setVisibility(View.GONE);
			view2.setVisibility(View.VISIBLE);
			isShow = true;

			doGetMyAsset();
			// Refills the shared list with the same three instances in the same order the adapter
			// was built with.
			fragmentsList.clear();
			fragmentsList.add(asset1);
			fragmentsList.add(asset3);
			fragmentsList.add(asset2);
			// The level is fetched only when the cache holds null or an empty string, so once a
			// level is stored later resumes skip the request.
			if (BusinessController
					.getAttribute(CacheKeyEnum.user_level_id) == null
					|| BusinessController
							.getAttribute(CacheKeyEnum.user_level_id)
							.equals("")) {
				getUserLevelByUserId();
			}
		}
	}

	/**
	 * Bound to the looper of the thread that creates the fragment, normally the main thread;
	 * message 0 is the only one handled.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				// Scrolls to the top-left corner and then requests a redraw of the scroll view.
				scroll.scrollTo(0, 0);
				scroll.postInvalidate();
				break;

			}

		}
	};
}

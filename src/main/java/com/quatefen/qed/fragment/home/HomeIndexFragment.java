package com.quatefen.qed.fragment.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.activity.MainActivity;
import com.quatefen.qed.databinding.QedHomeIndexFragmentBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.exchange.QedLoginModel;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.base.helper.QedLoginManager;
import com.quatefen.qed.fragment.project.QedExprojectFragment;
import com.quatefen.qed.fragment.project.QedFirstInvestListFragment;
import com.quatefen.qed.ui.AdBanner.viewpagerswitchanimation.SliderLayout;
import com.quatefen.qed.ui.PopuWindow.SelectAddPopupWindow;
import com.quatefen.qed.ui.PullToRefresh.XRefreshView;
import com.quatefen.qed.ui.model.home.HomeIndexModel;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页: the advert banner (/app/adscfg/home), the tiles below it and the "more" menu. A pull
 * reloads the banner.
 */
public class HomeIndexFragment extends BaseFragment {

	private QedHomeIndexFragmentBinding binding;
	private View view;
	/** 广告列表, each with imageUrl, detailUrl and title; the banner pages follow its order */
	private List<HashMap<String, Object>> adv_list = new ArrayList<HashMap<String, Object>>();
	private SelectAddPopupWindow menuWindow;// 更多弹出框

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.qed_home_index_fragment, container, false);
		view = binding.getRoot();
		binding.setClick(this);
		binding.setHome(new HomeIndexModel("投资产品", "新手项目", "体验项目", "委托理财", "邀请好友", "推荐融资"));
		initView();
		getAdvData();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (Utils.isLogin(getActivity())) {
			getRedPoint();
		}
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		binding.slider.setCustomIndicator(binding.customIndicator);
		binding.slider.setOnSliderClickListener(new SliderLayout.OnSliderClickListener() {
			@Override
			public void onSliderClick(int position) {
				HashMap<String, Object> adv = adv_list.get(position);
				addSQLite("C_Discovery_AD_p" + position + "1", Utils.getData(), Utils.getUserId(getActivity()));
				// detailUrl ends with "?" or "&", the userinfo value is appended straight after it
				H5(Utils.toString(adv.get("detailUrl")) + "userinfo=" + Utils.getNative2H5TotalInfo(getActivity()),
						Utils.toString(adv.get("title")));
			}
		});

		binding.investXrefresh.setPullRefreshEnable(true);
		binding.investXrefresh.setPullLoadEnable(false);
		binding.investXrefresh.setAutoRefresh(false);
		binding.investXrefresh.setPinnedTime(1000);
		binding.investXrefresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
			@Override
			public void onRefresh() {
				super.onRefresh();
				getAdvData();
			}
		});

		binding.icMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				addSQLite("C_Discovery_More_b", Utils.getData(), Utils.getUserId(getActivity()));
				showMore();
			}
		});
	}

	/**
	 * 获取广告列表
	 */
	private void getAdvData() {
		httpRequestUtils.getAdvData(new HttpRequestUtils.HttpCallBack() {
			@Override
			public void httpCallBackOnSuccess(Object result) {
				binding.investXrefresh.stopRefresh();
				JSONObject json = (JSONObject) result;
				try {
					List<HashMap<String, Object>> list = Utils.getList(json.getJSONArray("data").toString());
					if (list != null) {
						adv_list = list;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				LogUtil.d("adv------------>" + adv_list);
				binding.slider.removeAllSliders();
				for (HashMap<String, Object> adv : adv_list) {
					binding.slider.addSlider(Utils.toString(adv.get("imageUrl")));
				}
			}

			@Override
			public void httpCallBackOnFail(Object result) {
				binding.investXrefresh.stopRefresh();
			}
		});
	}

	/**
	 * 未读消息: the "more" popup shows the read icon for a red_point of "0"
	 */
	private void getRedPoint() {
		new HttpRequestUtils().getRedPoint(new HttpRequestUtils.HttpCallBack() {
			@Override
			public void httpCallBackOnSuccess(Object result) {
				JSONObject data = ((JSONObject) result).optJSONObject("data");
				BusinessController.setAttribute(CacheKeyEnum.red_point, data != null && data.optInt("count") > 0 ? "1" : "0");
			}

			@Override
			public void httpCallBackOnFail(Object result) {
			}
		}, Utils.getUserId(getActivity()), Utils.getToken(getActivity()));
	}

	/**
	 * 显示更多弹窗; the cover dims the page until the popup is dismissed
	 */
	private void showMore() {
		final MainActivity main = (MainActivity) getActivity();
		main.pop(0);
		binding.cover.setVisibility(View.VISIBLE);
		menuWindow = new SelectAddPopupWindow(getActivity(), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				menuWindow.dismiss();
			}
		});
		menuWindow.showAtLocation(binding.icMore, Gravity.TOP | Gravity.RIGHT, 0, 212);
		menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				binding.cover.setVisibility(View.GONE);
				main.pop(1);
			}
		});
	}

	/**
	 * 安全保障
	 */
	public void Money_safe_Click(View v) {
		addSQLite("C_Discovery_I_b", Utils.getData(), Utils.getUserId(getActivity()));
		toH5("/view/introduce/safe.php", "安全保障");
	}

	/**
	 * 投资产品: switches to the invest tab
	 */
	public void Newbie_experience_click(View v) {
		addSQLite("C_Discovery_Pro_b", Utils.getData(), Utils.getUserId(getActivity()));
		((MainActivity) getActivity()).goInvest();
	}

	/**
	 * 新手项目
	 */
	public void project_click(View v) {
		addSQLite("C_Discovery_PE_b", Utils.getData(), Utils.getUserId(getActivity()));
		GenericFragmentActivity.start(getActivity(), QedFirstInvestListFragment.class, new Bundle());
	}

	/**
	 * 体验项目: the experience-gold order page, which loads the current experience product itself;
	 * it needs a logged-in user.
	 */
	public void Cash_volume_experience_click(View v) {
		addSQLite("C_Discovery_CcE_b", Utils.getData(), Utils.getUserId(getActivity()));
		if (!Utils.isLogin(getActivity())) {
			QedLoginModel.LoginModelBuilder loginBuilder = new QedLoginModel.LoginModelBuilder(1);
			QedLoginModel loginModel = loginBuilder.creat();
			QedLoginManager.goLogin(loginModel, getActivity(), 16386);
			return;
		}
		// the pay result page reads isTransfer: "3", the detail's value for neither loan, newbie nor transfer
		Bundle bundle = new Bundle();
		bundle.putString("isTransfer", "3");
		GenericFragmentActivity.start(getActivity(), QedExprojectFragment.class, bundle);
	}

	/**
	 * 委托理财 / 预约投资
	 */
	public void subscribe_financial_click(View v) {
		addSQLite("C_Discovery_CcE_b", Utils.getData(), Utils.getUserId(getActivity()));
		GenericFragmentActivity.start(getActivity(), QedMyInvestAndFinanceFragment.class, new Bundle());
	}

	/**
	 * 邀请好友
	 */
	public void recommended_click(View v) {
		addSQLite("C_Discovery_R_b", Utils.getData(), Utils.getUserId(getActivity()));
		toH5("/view/event/recgift.php?userinfo=" + Utils.getNative2H5TotalInfo(getActivity()), "邀请好友");
	}

	/**
	 * 推荐融资
	 */
	public void financing_click(View v) {
		addSQLite("C_Discovery_Fp_b", Utils.getData(), Utils.getUserId(getActivity()));
		H5("http://wx.lender.example/weixin/event/pages.html?view=recfinan&header=hide", "活动介绍");
	}
}

/*
 * Builds the financing entry screen: it inflates the layout, injects the annotated views, then
 * wires the navigation bar and five tiles in initView. The header image and the two info rows open
 * H5 pages directly. The five tiles and the left navigation text first check the session login
 * status: any status other than MemberLogin starts the login flow with request code 16386, while a
 * member login opens an H5 page or a fragment inside GenericFragmentActivity. The right navigation
 * image opens the share dialog.
 */
package com.quatefen.qed.fragment.finance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.utils.cache.SessionCache;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.financing.FinanDetailOne;
import com.quatefen.qed.fragment.h5JsFargment.common.H5UserActivity;
import com.quatefen.qed.fragment.base.helper.QedLoginManager;
import com.quatefen.qed.datamodel.exchange.QedLoginModel;
import com.quatefen.qed.ui.share.ShareDialogHelper;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

public class QedFinanceFragment extends BaseFragment {
	@InjectView(R.id.newbottom)
	private RelativeLayout newbuttom;//成为融资介绍人
	@InjectView(R.id.home_mortgage)
	private RelativeLayout home_mortgage;//住宅抵押融资
	@InjectView(R.id.shops_mortgage)
	private RelativeLayout shops_mortgage;//商铺抵押融资
	@InjectView(R.id.office_building_mortgage)
	private RelativeLayout office_building_mortgage;//写字楼抵押融资
	@InjectView(R.id.other_mortgage)
	private RelativeLayout other_mortgage;//其他融资
	@InjectView(R.id.rl_financsae)
	private RelativeLayout rl_financsae;
	@InjectView(R.id.rl_finan_detail)
	private RelativeLayout rl_finan_detail;
	@InjectView(R.id.img_head)
	private ImageView img_head;
	/**
	 * Only rl_finan_detailClick writes this field; img_head and rl_financsaeClick use their own
	 * local url variables instead.
	 */
	private String url;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.qed_financecenter_layout, container, false);
		// Injection must come before initView, which calls setOnClickListener on the injected tile
		// fields; if injection is skipped, those fields stay null and initView fails.
		IOCView.injectView(this, view);
		initView(view);
		return view;
	}
	@OnClick(R.id.img_head)// 活动介绍
	public void img_head(View v) {
		String url = "http://wx.lendapp.example/weixin/event/pages.html?view=recfinan&header=hide";
		// H5UserActivity receives the page address under "url", the screen title under "title",
		// and a TITLE_COLOR flag.
		Intent i = new Intent();
		i.putExtra("url", url);
		i.putExtra("title", "活动介绍");
		i.putExtra("TITLE_COLOR", true);
		LogUtil.d("url------------------------------>" + url);
		i.setClass(getActivity(), H5UserActivity.class);
		startActivity(i);

	}
	@OnClick(R.id.rl_financsae)
	public void rl_financsaeClick(View v) {
		// The relative path carries the caller's info from UtilTool.getNative2H5TotalInfo as the
		// userinfo query parameter, whereas the intro page below gets none.
		String url = "/view/finan/finanList.php?userinfo=" + UtilTool.getNative2H5TotalInfo();
		toH5(url, "融资案例");
	}
	@OnClick(R.id.rl_finan_detail)
	public void rl_finan_detailClick(View v){//融资说明
		url = "/view/finan/finanIntro.php";
		// Unlike the case list, this page opens through toH5_fragment with three extra flags, the
		// same call and flags the introducer tile uses.
		toH5_fragment(url, "融资说明",true,false,false);
	}

	/**
	 * 初始化view
	 * 
	 * @param v
	 */
	private void initView(View v) {
		NavigationLayout navigationLayout = (NavigationLayout) v.findViewById(R.id.navigation);
		// The default left icon is hidden and replaced by the "我的融资" text, which serves as the
		// entry to the user's own financing records.
		navigationLayout.hideLeft(true);
		navigationLayout.setTitle("我要融资");
		navigationLayout.showLeftText(true);
		navigationLayout.setLeftText("我的融资");
		navigationLayout.setLeftClick(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Logged-out users go to login with a model built from 1 and request code 16386.
				// Members get QedMyFinanceRecomFragment with an empty Bundle. The tile listener
				// below repeats this check.
				if(SessionCache.getInstance().get(SessionCache.SessionCacheEnum.loginStatusEnum)!=SessionCache.LoginStatusEnum.MemberLogin){
					QedLoginModel.LoginModelBuilder builder = new QedLoginModel.LoginModelBuilder(
							1);
					QedLoginModel bean = builder.creat();
					QedLoginManager.goLogin(bean,
							getActivity(),
							16386);
				}else{
					GenericFragmentActivity.start(getActivity(), QedMyFinanceRecomFragment.class, new Bundle());
				}
			}
		});
		navigationLayout.setrRightImg(R.drawable.qed_invite);
		navigationLayout.setRightClick(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				ShareDialogHelper.ShareExchangeModel model =  new ShareDialogHelper.ShareExchangeModel();
				model.title = ViewConstant.SHARE_TITLE;
				// The text keeps the literal token [shareUrl] inside the sentence, with the link
				// fields set separately on the model below.
				model.content = "您的朋友送您一款很安全、超稀罕的“赚钱神器”: [shareUrl] 立刻点击抢红利！20%以上的年回报？！！安全可控，收益“秒杀”… 20年沉淀，诚意巨献！";
				
				model.key = ViewConstant.KEY;
				model.activity_id = ViewConstant.ACTIVITY_ID;
				model.extend_position = ViewConstant.EXTEND_POSITION;
				model.time="1451577599";
				model.shareUrl="/view/share/share.php";
				model.shareUrl1="http://native.lendapp.example/3.6.1Account/Download?referId=000";
				// The cast requires the host activity to be a BaseFragmentActivity. Any other host
				// throws ClassCastException here.
				ShareDialogHelper.showShareDialog((BaseFragmentActivity) getActivity(),getActivity().getSupportFragmentManager(),model);
				
			}
		});
		// All five tiles share one listener, which tells them apart by view id.
		newbuttom.setOnClickListener(clickListener);
		home_mortgage.setOnClickListener(clickListener);
		shops_mortgage.setOnClickListener(clickListener);
		office_building_mortgage.setOnClickListener(clickListener);
		other_mortgage.setOnClickListener(clickListener);
	}

	/**
	 * As a field initializer this runs at construction, so the listener already exists when
	 * initView attaches it.
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (SessionCache.getInstance().get(
					SessionCache.SessionCacheEnum.loginStatusEnum) != SessionCache.LoginStatusEnum.MemberLogin) {
				QedLoginModel.LoginModelBuilder builder = new QedLoginModel.LoginModelBuilder(
						1);
				QedLoginModel bean = builder.creat();
				QedLoginManager
						.goLogin(bean, getActivity(), 16386);
			} else {
				// A fresh Bundle per click keeps TYPE and ISSHOW from one tile out of the next
				// launch.
				Bundle bundle = new Bundle();
				switch (v.getId()) {
				// The introducer tile is the only one that opens an H5 page instead of
				// FinanDetailOne, and it passes the userinfo parameter.
				case R.id.newbottom:
					toH5_fragment("/view/finan/introducer.php" + "?userinfo="
							+ UtilTool.getNative2H5TotalInfo(), "我是融资介绍人",true,false,false);
					break;
				case R.id.home_mortgage:// 住宅抵押融资
					// TYPE "0" to "3" picks the mortgage kind for FinanDetailOne. Shops and
					// office buildings also set ISSHOW to true, while the other two leave it
					// unset.
					bundle.putString("TYPE", "0");
					GenericFragmentActivity.start(getActivity(),
							FinanDetailOne.class, bundle);
					break;
				case R.id.shops_mortgage:// 商铺抵押融资
					bundle.putString("TYPE", "1");
					bundle.putBoolean("ISSHOW", true);
					GenericFragmentActivity.start(getActivity(),
							FinanDetailOne.class, bundle);
					break;
				case R.id.office_building_mortgage:// 写字楼抵押融资
					bundle.putString("TYPE", "2");
					bundle.putBoolean("ISSHOW", true);
					GenericFragmentActivity.start(getActivity(),
							FinanDetailOne.class, bundle);
					break;
				case R.id.other_mortgage://其他融资
					bundle.putString("TYPE", "3");
					GenericFragmentActivity.start(getActivity(), FinanDetailOne.class, bundle);
					break;
				// Clicks from any view other than the five registered tiles do nothing.
				default:
					break;
				}

			}
		}
	};
}

/*
 * Feedback menu: onCreateView inflates the layout and lets IOCView.injectView bind the nine
 * annotated rows. Then initView sets the navigation title and colour, plus a back button that
 * calls sendKeyBackEvent. Each row has its own @OnClick handler, all of the same form, which hands
 * the host activity, FeekBack_fragment.class and a fresh bundle to GenericFragmentActivity.start.
 * Like PersonSettingFragment, it expects an arguments bundle; Qed_Call_CenterFragment supplies one
 * with "TITLE_COLOR" set to false.
 */
package com.quatefen.qed.fragment.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.home.feekBack.FeekBack_fragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

/**
 * Feedback category list. Each of the nine rows opens FeekBack_fragment in a
 * GenericFragmentActivity, passing a "TITLE" label and a "TYPE" code.
 */
public class QedFeekBackMannergerFragment extends BaseFragment {
	@InjectView(R.id.question1)LinearLayout question1;
	@InjectView(R.id.question2)LinearLayout question2;
	@InjectView(R.id.question3)LinearLayout question3;
	@InjectView(R.id.question4)LinearLayout question4;
	@InjectView(R.id.question5)LinearLayout question5;
	@InjectView(R.id.question6)LinearLayout question6;
	@InjectView(R.id.question7)LinearLayout question7;
	@InjectView(R.id.question8)LinearLayout question8;
	@InjectView(R.id.question9)LinearLayout question9;

	private boolean title_color;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Throws if the fragment was created without arguments; a missing "TITLE_COLOR" key gives
		// false.
		Bundle bundle = getArguments();
		title_color = bundle.getBoolean("TITLE_COLOR");
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.qed_feekbackmannerger_layout,null);

		// Runs before initView and before any handler can fire, so the annotated rows are set by
		// the time they are used.
		IOCView.injectView(this, root);
		initView(root);


		return root;
	}

	private void initView(View root) {
		NavigationLayout nav = (NavigationLayout)root.findViewById(R.id.navigation);

		nav.setLeftClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The left navigation button sends a back key event through BaseFragment, as on
				// the other personal screens that show it.
				sendKeyBackEvent();
			}
		});
		nav.setTitle("意见反馈中心");
		nav.setBackgroundColor(getResources().getColor(R.color.C10_RGB95_171_241));
	}

    /**
     * Template for all nine handlers: TYPE is the row's number as a string, "1" here through "9"
     * for question9, and TITLE is its label. A new Bundle per click keeps keys from an earlier
     * click out. When QedPersonalCenterFragment opens FeekBack_fragment, it passes an empty bundle
     * with neither key.
     */
    @OnClick(R.id.question1)
    public void question1_onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("TITLE","闪退/死机");
        bundle.putString("TYPE","1");
        GenericFragmentActivity.start(getActivity(), FeekBack_fragment.class,bundle);
    }
    @OnClick(R.id.question2)
    public void question2_onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("TITLE","股权投资");
        bundle.putString("TYPE","2");
        GenericFragmentActivity.start(getActivity(), FeekBack_fragment.class,bundle);
    }
    @OnClick(R.id.question3)
    public void question3_onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("TITLE","融资问题");
        bundle.putString("TYPE","3");
        GenericFragmentActivity.start(getActivity(), FeekBack_fragment.class,bundle);
    }
    @OnClick(R.id.question4)
    public void question4_onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("TITLE","注册/登录");
        bundle.putString("TYPE","4");
        GenericFragmentActivity.start(getActivity(), FeekBack_fragment.class,bundle);
    }
    @OnClick(R.id.question5)
    public void question5_onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("TITLE","支付问题");
        bundle.putString("TYPE","5");
        GenericFragmentActivity.start(getActivity(), FeekBack_fragment.class,bundle);
    }
    @OnClick(R.id.question6)
    public void question6_onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("TITLE","资金问题");
        bundle.putString("TYPE","6");
        GenericFragmentActivity.start(getActivity(), FeekBack_fragment.class,bundle);
    }
    @OnClick(R.id.question7)
    public void question7_onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("TITLE","投资产品");
        bundle.putString("TYPE","7");
        GenericFragmentActivity.start(getActivity(), FeekBack_fragment.class,bundle);
    }
    @OnClick(R.id.question8)
    public void question8_onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("TITLE","账户问题");
        bundle.putString("TYPE","8");
        GenericFragmentActivity.start(getActivity(), FeekBack_fragment.class,bundle);
    }
    /**
     * Last category, TYPE "9"; a tenth row would need its own field, layout id and handler
     * following the same pattern.
     */
    @OnClick(R.id.question9)
    public void question9_onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("TITLE","其它问题");
        bundle.putString("TYPE","9");
        GenericFragmentActivity.start(getActivity(), FeekBack_fragment.class,bundle);
    }

}

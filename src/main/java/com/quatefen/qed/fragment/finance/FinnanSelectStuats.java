/*
 * Lets the user pick one value from a short list, in one of two modes chosen by the MARRIAGE
 * argument: marital status with four rows, or whether a credit record exists with two. onCreate
 * reads the mode, onCreateView inflates the layout and injects the four TextViews, and initView
 * sets the title and labels. Each click writes a code string into BusinessController under the key
 * for the current mode and finishes the activity.
 */
package com.quatefen.qed.fragment.finance;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

public class FinnanSelectStuats extends BaseFragment {
	
	@InjectView(R.id.one)
	private TextView one;
	@InjectView(R.id.two)
	private TextView two;
	@InjectView(R.id.three)
	private TextView three;
	@InjectView(R.id.four)
	private TextView four;
	
	/**
	 * Mode flag read once from the arguments; it picks both the labels shown and the cache key
	 * each click writes.
	 */
	private boolean MARRIAGE;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments must be set before this fragment is created; a missing MARRIAGE key reads as
		// false, which gives the credit-record mode.
		MARRIAGE = getArguments().getBoolean("MARRIAGE");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.qed_finance_twoselect, container, false);
		// Injection has to run before initView, which sets text and visibility on the injected
		// TextViews.
		IOCView.injectView(this, view);
		initView(view);
		return view;
	}

	@SuppressLint("NewApi")
	private void initView(View view) {
		NavigationLayout navigation = (NavigationLayout) view.findViewById(R.id.navigation);
        navigation.setBackground(getResources().getDrawable(R.color.C10_RGB95_171_241));
        navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        if(MARRIAGE){
        	navigation.setTitle("婚姻状况");
        	// Three and four are made visible only in marriage mode.
        	three.setVisibility(View.VISIBLE);
    		four.setVisibility(View.VISIBLE);
    		one.setText("已婚");
        	two.setText("未婚");
        	three.setText("离异");
    		four.setText("丧偶");
        }else{
        	navigation.setTitle("有无征信记录");
        	one.setText("有");
    		two.setText("无");
        }
	}
	
	@OnClick(R.id.one)
	public void oneClick(View view){
		// The stored code is not the row index in every mode: in marriage mode this row writes
		// "0", while in credit-record mode it writes "1" for the row labelled as having a record.
		if(MARRIAGE){
			BusinessController.setAttribute(CacheKeyEnum.finance_marriage, "0");
		}else{
			BusinessController.setAttribute(CacheKeyEnum.finance_ishas, "1");
		}
		getActivity().finish();
	}
	
	@OnClick(R.id.two)
	public void twoClick(View view){
		if(MARRIAGE){
			BusinessController.setAttribute(CacheKeyEnum.finance_marriage, "1");
		}else{
			BusinessController.setAttribute(CacheKeyEnum.finance_ishas, "0");
		}
		getActivity().finish();
	}
	
	/**
	 * This row writes the marriage key whatever the mode; initView makes it visible only in
	 * marriage mode.
	 */
	@OnClick(R.id.three)
	public void threeClick(View view){
		BusinessController.setAttribute(CacheKeyEnum.finance_marriage, "2");
		getActivity().finish();
	}
	
	@OnClick(R.id.four)
	public void fourClick(View view){
		BusinessController.setAttribute(CacheKeyEnum.finance_marriage, "3");
		getActivity().finish();
	}

}

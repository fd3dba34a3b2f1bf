/*
 * Shows a list of loan periods from 1 to 18 months and records the chosen one. onCreate fills
 * periodList, onCreateView hands that list to a QedCommonTxtAdapter2 on the injected ListView, and
 * a row tap stores the month count through BusinessController under CacheKeyEnum.finance_mouth
 * before finishing the host activity.
 */
package com.quatefen.qed.fragment.finance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnItemClick;
import com.quatefen.qed.R;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.base.adapter.QedCommonTxtAdapter2;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

import java.util.ArrayList;

public class QedFinanceFragment3 extends BaseFragment {
	
	 public static final String NAME_FRAGMENT1 = "name fragment3 error";
	 
	 private  NavigationLayout navigationLayout;
	 
	 @InjectView(R.id.period_list)
	 private ListView mListView;
	 
	 private ArrayList<String> periodList  = new ArrayList<>();
	 
	/**
	 * The fragment is given an empty argument bundle because it reads no arguments.
	 */
	public static QedFinanceFragment3 newInstances() {
		QedFinanceFragment3 imgFrag = new QedFinanceFragment3();
		Bundle bundle = new Bundle();
		imgFrag.setArguments(bundle);
		return imgFrag;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Because i+1 is added before the string is concatenated, i=0 yields "1个月" and i=17 yields
		// "18个月", which gives 18 entries in ascending order.
		for(int i=0;i<18;i++){
			periodList.add(i+1+"个月");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView =  inflater.inflate(R.layout.my_finance_fragment3, container, false);
		IOCView.injectView(this, rootView);
		
		navigationLayout = (NavigationLayout) rootView.findViewById(R.id.navigation);
		// The back arrow is handed to sendKeyBackEvent, so it behaves like a key-back press.
		navigationLayout.setLeftClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				sendKeyBackEvent();
			}
		});
		navigationLayout.setTitle("借款周期");
		
		QedCommonTxtAdapter2 adapter = new QedCommonTxtAdapter2(AppContext.getInstance().getApplicationContext(), periodList);
		mListView.setAdapter(adapter);
		return rootView;
	} 
	
	@OnItemClick(R.id.period_list)
	public void period_lissItemClick(AdapterView<?> parent, View view, int position,long id) {
		// Position is zero-based, so row 0 (label "1个月") stores "1" and row 17 stores "18". The
		// value is a string, and the activity is closed right after it is stored.
		BusinessController.setAttribute(CacheKeyEnum.finance_mouth, UtilTool.toString(position+1));
		getActivity().finish();
	}
}

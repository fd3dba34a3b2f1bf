/*
 * Shows a full-screen list of three interest-rate bands and hands the chosen band to a listener,
 * following the same pattern as the term picker. onCreate adds the band labels, and onCreateView
 * reuses the term picker's layout, titles it 承受利率, hides the loading view and binds the labels
 * through QedCommonTxtAdapter2. A tapped row sends its label and position to the listener set
 * through setPeriod and then dismisses the fragment. The back arrow sends a back key event.
 */
package com.quatefen.qed.fragment.asset;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quatefen.qed.R;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.base.adapter.QedCommonTxtAdapter2;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

import java.util.ArrayList;

public class QedRateFragment extends BaseFragment {
	public static QedRateFragment newInstances() {
		QedRateFragment imgFrag = new QedRateFragment();

		Bundle bundle = new Bundle();
		imgFrag.setArguments(bundle);
		return imgFrag;
	}

	public static final String NAME_FRAGMENT1 = "name fragment3 error";
	private NavigationLayout navigationLayout;
	private LinearLayout loadLayout;
	private ListView mListView;
	private ArrayList<String> periodList = new ArrayList<String>();
	/**
	 * Typed with QedPeriodFragment's listener interface, so one callback implementation can be
	 * registered with both pickers.
	 */
	private QedPeriodFragment.FinaneceBorrowingPeriodClickListeners periodListener;
	private View root;

	public QedRateFragment() {
	}

	public interface FinaneceBorrowingPeriodClickListener {
		void sendPeriod(String content, String index);
	}

	/**
	 * Must be called before a row is tapped, since the click handler calls the listener without
	 * checking for null.
	 */
	public void setPeriod(QedPeriodFragment.FinaneceBorrowingPeriodClickListeners finaneceBorrowingPeriodClickListeners) {
		this.periodListener = finaneceBorrowingPeriodClickListeners;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The order here fixes the index sent back: 12%以下 is 0, 12%-18% is 1 and 18%以上 is 2.
		periodList.add("12%以下");
		periodList.add("12%-18%");
		periodList.add("18%以上");
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Reuses the period picker's layout, so the same navigation, loading and list view IDs are
		// looked up below.
		View rootView = inflater.inflate(R.layout.my_finance_fragment3, container, false);
		this.root = rootView;
		navigationLayout = ((NavigationLayout) rootView
				.findViewById(R.id.navigation));
		navigationLayout.setBackgroundColor(getResources().getColor(
				R.color.C10_RGB95_171_241));
		navigationLayout.setLeftClick(new View.OnClickListener() {
			public void onClick(View arg0) {
				sendKeyBackEvent();
			}
		});
		navigationLayout.setTitle("承受利率");
		loadLayout = ((LinearLayout) rootView.findViewById(R.id.async_begin));
		mListView = ((ListView) rootView.findViewById(R.id.period_list));
		loadLayout.setVisibility(View.GONE);
		QedCommonTxtAdapter2 adapter = new QedCommonTxtAdapter2(AppContext.getInstance()
				.getApplicationContext(), periodList);
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// Sends the band label with its position as a string, for example "12%-18%" with
				// "1", then closes the fragment.
				periodListener.sendPeriod(periodList.get(arg2), UtilTool.toString(Integer.valueOf(arg2)));
				dismissSelf();
			}

		});
		return rootView;
	}
}

/*
 * Shows a looping carousel of advisor photos from one of two advisor lists and dials the advisor
 * in front. The "financial_index" argument read in onCreate picks the list: "1" loads pawn
 * (financing) planners and "0" loads financial planners. Each list comes from its own request,
 * whose callback swaps the shared list, builds a new ViewGroupExampleAdapter over it and centres
 * the carousel. Selecting an item copies that entry's mobile and name into fields, and the call
 * button hands the stored number to CallPhone. onResume repeats the fetch, so the list reloads
 * each time the fragment returns to the foreground.
 */
package com.quatefen.qed.fragment.asset;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.toolbox.ImageLoader;
import com.quatefen.qed.R;
import com.quatefen.qed.databinding.LayoutInflateExampleBinding;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.ui.FancyCoverFlow.FancyCoverFlow;
import com.quatefen.qed.ui.FancyCoverFlow.FancyCoverFlowAdapter;
import com.quatefen.qed.ui.FancyCoverFlow.MyImageCache;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class QedFinancialPlanner extends BaseFragment{

	/**
	 * Advisor entries parsed from the response's data array; each map is read for "mobile", "name"
	 * and "head_image". The field is replaced, not refilled, on every successful load.
	 */
	List<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
	/**
	 * Static so the inner CustomViewGroup can size its image from it; it is set in onCreateView
	 * before any adapter exists, so item views see the measured width.
	 */
	static int screenW;
	ViewGroupExampleAdapter adapter;
	ImageLoader imageLoader;
	MyImageCache cache = MyImageCache.getImageCache(getActivity());
	Handler handler = new Handler();
	/**
	 * Number and name of the advisor last selected in the carousel; both stay null until
	 * onItemSelected first runs.
	 */
	String telephone;
	LayoutInflateExampleBinding binding;
	String name;
	private String financial_index;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() must be non-null here, so the fragment has to be created with a bundle
		// holding "financial_index".
		financial_index = getArguments().getString("financial_index");
		// True only for "1". Because onResume uses an else branch, any value other than "1" makes
		// onResume fetch financial planners, while onCreateView matches only "0" and "1".
		finance_case = "1".equals(financial_index);
	}
	
	@SuppressLint("NewApi")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.layout_inflate_example, container, false);
		View v = binding.getRoot();
		// Stays up until a success callback dismisses it, including the early return when data is
		// not an array.
		showProgressDialog("");
		NavigationLayout navigation = (NavigationLayout)v.findViewById(R.id.navigation);
		navigation.setLeftClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendKeyBackEvent();
			}
		});
		if (financial_index.equals("1")) {
			navigation.setTitle("融资顾问");
			navigation.setBackground(getResources().getDrawable(R.color.C10_RGB95_171_241));
		}else if (financial_index.equals("0")) {
			navigation.setTitle("理财顾问");
			navigation.setBackground(getResources().getDrawable(R.color.C10_RGB95_171_241));
		}
		navigation.hideRight(true);
		navigation.showRightText(false);
		
		DisplayMetrics dm = new DisplayMetrics();  
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm); 
		screenW = dm.widthPixels;
		binding.fancyCoverFlow.setMaxRotation(0);
		// A negative spacing makes neighbouring items overlap: on a 1080-pixel-wide screen, 1080 /
		// 7 = 154, times 3 gives -462, against items 540 pixels wide.
		binding.fancyCoverFlow.setSpacing(-(screenW / 7) * 3);
		binding.fancyCoverFlow.setActionDistance(Integer.MAX_VALUE);
		if (financial_index.equals("1")) {
			getPawnPlanner();
			binding.btnCall.setBackground(getResources().getDrawable(R.color.C10_RGB95_171_241));
		}else if (financial_index.equals("0")) {
			getFinancialPlanner();
			binding.btnCall.setBackground(getResources().getDrawable(R.color.C12_RGB70_88_108));
		}
		binding.fancyCoverFlow.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The adapter reports a huge count for wrapping, so the position is reduced modulo
				// the list size: position 7 in a three-entry list reads entry 1.
				telephone = list.get(position % list.size()).get("mobile").toString();
				name = list.get(position % list.size()).get("name").toString();
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}});
		binding.btnCall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CallPhone(telephone);
			}
		});
		return v;
	}
	
	 public void CallPhone(String number){
	    	Intent phoneIntent = new Intent( 
	    			"android.intent.action.DIAL" , Uri.parse( "tel://"+number)); 
	    	phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    startActivity( phoneIntent );
	 }  
	 
	 /**
	  * Feeds the carousel from a list of entry maps, repeating the entries endlessly when there
	  * are two or more.
	  */
	 public class ViewGroupExampleAdapter extends FancyCoverFlowAdapter {

			private Context context;
			List<HashMap<String, Object>> list_planner;

			public ViewGroupExampleAdapter(List<HashMap<String, Object>> list,Context context) {
				this.context = context;
				this.list_planner = list;
			}

			@Override
			public int getCount() {
				// Zero or one entry is reported as is; otherwise Integer.MAX_VALUE positions let
				// the carousel scroll without reaching an end, each position mapping back through
				// modulo.
				return list_planner.size() <= 1 ? list_planner.size() : Integer.MAX_VALUE;
			}

			@Override
			public Object getItem(int i) {
				// Returns the wrapped index, not the entry map: with three entries, position 5
				// gives 2, and positions below the size pass through unchanged.
				return i >= list_planner.size() ? i % list_planner.size() : i;
			}

			@Override
			public long getItemId(int i) {
				return i >= list_planner.size() ? i % list_planner.size() : i;
			}

			@Override
			public View getCoverFlowItem(int i, View reuseableView, ViewGroup viewGroup) {
				CustomViewGroup customViewGroup = null;
				// Recycled views are reused as they are; only a new view gets wrap-content layout
				// params for the carousel.
				if (reuseableView != null) {
					customViewGroup = (CustomViewGroup) reuseableView;
				} else {
					customViewGroup = new CustomViewGroup(viewGroup.getContext());
					customViewGroup.setLayoutParams(new FancyCoverFlow.LayoutParams(FancyCoverFlow.LayoutParams.WRAP_CONTENT, FancyCoverFlow.LayoutParams.WRAP_CONTENT));
				}
				ImageView iv = customViewGroup.getImageView();
				
				// The logo is shown while the head image loads and again if loading fails; i
				// modulo the list size picks the entry, as in the other wrapped lookups.
				imageLoader = new ImageLoader(queue, cache);
				ImageLoader.ImageListener listener = ImageLoader.getImageListener(iv,
						R.mipmap.qed_logo, R.mipmap.qed_logo);
				imageLoader.get(list_planner.get(i % list_planner.size()).get("head_image").toString(), listener);
				return customViewGroup;
			}
		}
	 
	/**
	 * One carousel card: a white vertical layout holding a single centre-cropped image sized from
	 * screenW, e.g. 540 by 947 pixels on a 1080-pixel screen (1080 / 1.14 truncated to an int).
	 */
	public class CustomViewGroup extends LinearLayout {
			private ImageView imageView;
			private CustomViewGroup(Context context) {
				super(context);
				this.setOrientation(LinearLayout.VERTICAL);
				this.setBackgroundResource(R.color.white);
				this.imageView = new ImageView(context);
				LinearLayout.LayoutParams ll;
			    ll = new LinearLayout.LayoutParams(screenW / 2, (int)(screenW / 1.14f));
				this.imageView.setLayoutParams(ll);
				this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setAdjustViewBounds(true);
				this.addView(this.imageView);
			}
			
			private ImageView getImageView() {
				return this.imageView;
			}
		}
	 
	 private void getPawnPlanner() {
		 HttpSenderPostCallBack<JSONObject> callBack = new HttpSenderPostCallBack<JSONObject>() {
				@Override
				public void onSuccess(JSONObject result) {
					JSONArray data = null;
					try {
						// Only a JSONArray under "data" is used. A missing key raises
						// JSONException and any other type leaves data null; both end in the early
						// return below, which keeps the current carousel.
						Object raw = result.get("data");
						if (raw instanceof JSONArray) {
							data = (JSONArray) raw;
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					if (data == null) {
						dismissProgressDialog();
						return;
					}
					// The old adapter holds this same list object, so clearing it empties the old
					// adapter's data before the freshly parsed list replaces the field.
					list.clear();
					list = Utils.getList(data.toString());
					adapter = new ViewGroupExampleAdapter(list, getActivity());
					binding.fancyCoverFlow.setAdapter(adapter);
					if (!list.isEmpty()) {
						// 1073741823 is Integer.MAX_VALUE / 2. Subtracting its remainder lands on
						// a multiple of the size, so the carousel starts near the middle of the
						// huge range and shows entry 0. With four entries, 1073741823 % 4 = 3,
						// giving position 1073741820.
						binding.fancyCoverFlow.setSelection(1073741823 - 1073741823 % list.size());
					}
					dismissProgressDialog();
					// Two seconds later the adapter is told to redraw, rebinding the visible
					// items.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							adapter.notifyDataSetChanged();
						}
					}, 2000);
				}

				@Override
				public void onFail(JSONObject result) {

				}
			};
			String userId = Utils.getUserId(getActivity());
			ModuleManager.getQedSender().getPawnPlanner(callBack, userId);
	 }
	 
	private void getFinancialPlanner() {
		HttpSenderPostCallBack<JSONObject> callBack = new HttpSenderPostCallBack<JSONObject>() {
			@Override
			public void onSuccess(JSONObject result) {
				LogUtil.i("result=====>" + result);
				// Same handling as in getPawnPlanner: only an array under "data" replaces the
				// list, re-centres the carousel on entry 0 and schedules a redraw two seconds
				// later.
				JSONArray data = null;
				try {
					Object raw = result.get("data");
					if (raw instanceof JSONArray) {
						data = (JSONArray) raw;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (data == null) {
					dismissProgressDialog();
					return;
				}
				list.clear();
				list = Utils.getList(data.toString());
				adapter = new ViewGroupExampleAdapter(list, getActivity());
				binding.fancyCoverFlow.setAdapter(adapter);
				if (!list.isEmpty()) {
					binding.fancyCoverFlow.setSelection(1073741823 - 1073741823 % list.size());
				}
				dismissProgressDialog();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						adapter.notifyDataSetChanged();
					}
				}, 2000);
			}

			@Override
			public void onFail(JSONObject result) {

			}
		};
		String userId = Utils.getUserId(getActivity());
		ModuleManager.getQedSender().getFinancialPlanner(callBack, userId);
	}
	/**
	 * Set in onCreate; chooses which list onResume reloads.
	 */
	private boolean finance_case = false;
	@Override
	public void onResume() {
		super.onResume();
		// onResume runs after onCreateView, so on first display both issue a request for the same
		// list, and each success rebuilds the adapter.
		if (finance_case) {
			getPawnPlanner();
			binding.btnCall.setBackground(getResources().getDrawable(R.color.C10_RGB95_171_241));
		}else{
			getFinancialPlanner();
			binding.btnCall.setBackground(getResources().getDrawable(R.color.C12_RGB70_88_108));
		}
	}
}

/*
 * Shows the order screen for buying into one investment product, where the user enters an amount,
 * picks coupons and pays. The product bean from the arguments fills the progress ring, the minimum
 * amount and the step. getData posts the product to the server and stores two expression strings:
 * json1 for the bank-term earning and json2 for the coupon ("plus") earning. exp() re-evaluates
 * both on each text change. Coupon toggles in orderGridAdapter update the shared coupon, total and
 * coupon_id fields and call getData again. The pay button checks the amount, asks for confirmation
 * and calls createOrderAndPay, which opens a result page or a missing-amount page depending on the
 * response code.
 */
package com.quatefen.qed.fragment.investment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.base.QedBaseActivity;
import com.quatefen.qed.base.QedupdateAlertDialog;
import com.quatefen.qed.base.activity.GenericFragmentActivity;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.fragment.asset.SinaBankManager.AssetReChargeFragment;
import com.quatefen.qed.fragment.common.H5UserActivity;
import com.quatefen.qed.http.sender.HttpClientManager;
import com.quatefen.qed.manager.QedDialogManager;
import com.quatefen.qed.model.QedDialogType;
import com.quatefen.qed.model.exchange.QedDialogExchangeModel;
import com.quatefen.qed.util.CommonUtil;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.AnalyzeCalculate;
import com.quatefen.qed.widget.MyGridView;
import com.quatefen.qed.widget.NavigationLayout;
import com.quatefen.qed.widget.OrderProgress;
import com.quatefen.qed.widget.QedScrollView;

import common.business.invest.InvsetInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**创建订单
 *
 */
public class QedOrderProjectFragment extends QedBaseFragment {
	/**
	 * Shown when the lower part of the page is collapsed; it swaps visibility with
	 * order_choice_fund in the two click handlers.
	 */
	@InjectView(R.id.order_choice_normal)
	LinearLayout order_choice_normal;
	@InjectView(R.id.order_choice_fund)
	LinearLayout   order_choice_fund;
	@InjectView(R.id.invest_amount)//可投金额
	private TextView invest_amount;
	@InjectView(R.id.invest_date)//投资期限
	private TextView invest_date;  
	@InjectView(R.id.earning_expect)//预期收益
	private TextView earning_expect;
	@InjectView(R.id.earning_reward)//加息 
	private TextView earning_reward;
	@InjectView(R.id.et_invest_amount)//输入金额
	private EditText et_invest_amount; 
	@InjectView(R.id.btn_orderpay)//支付按钮
	private Button btn_orderpay;
	@InjectView(R.id.bt_add)//加
	private Button bt_add;
	@InjectView(R.id.bt_minus)//减
	private Button bt_minus;
	@InjectView(R.id.available_balance)//可用金额
	private TextView available_balance;
	/**
	 * Read from the PAY_MONEY argument in initView.
	 */
	private String order_money;
	@InjectView(R.id.order_progress)//进度环
	private OrderProgress op; 
	
	@InjectView(R.id.scroll)     QedScrollView scroll;
	/**
	 * Filled from orderId in a code 1 response before the missing-amount page opens.
	 */
	int orderId;
	private  String amount;

    private String pid;
    
    @InjectView(R.id.earning_bank)//银行定期收益
    private TextView earning_bank;
    
    //优惠券列表,checkbox选择优惠券使用
    @InjectView(R.id.grid_view)
    private MyGridView orderGrid;
    /**
     * Check state per coupon row, created and owned by orderGridAdapter.reset. A checked box means
     * the coupon is not applied; unchecking adds it to coupon.
     */
    boolean []flags;
    boolean  flag=false;
    /**
     * Step counter for ProgressRunable, which animates it up to the funded percentage;
     * mTotalProgress caps it at 100.
     */
    private int mCurrentProgress;
    private int mTotalProgress;
    /**
     * collect_amount and real_collect_amount come from the product bean as strings; their ratio
     * times 100 is the ring's target percentage.
     */
    private String collect_amount;//募集金额
    private String real_collect_amount;//销售金额
    private String product_name;
    private  int deadline;
    
    /**
     * Built from json1 and json2 on each exp() call; the "expression" entry is removed and amount,
     * day and coupon values are added before format is called.
     */
    private Map<String,String> map1;//银行利率字符串参数
    private Map<String,String> map2;//plus利率字符串参数
    
   
    /**
     * Both are decimal strings from the bean. The pay check requires (amount - min_loan) to be a
     * whole multiple of setp_loan, and the +/- buttons move the amount by setp_loan.
     */
    private String min_loan;//最低投标金额
    private String setp_loan;//投标递增金额
   
    /**
     * Holds the bankRateExpress string. It stays null until the first getData response, so exp()
     * depends on that response having arrived.
     */
    private String json1;//串类型json数据
    private String json2;
    /**
     * The last coupon-earning expression after format, kept from exp() or from the getData
     * response.
     */
    String exp;//plus利率计算表达式
    /**
     * All coupons from the getCategory response, one map per coupon; the adapter shows face_value
     * from each.
     */
    List<HashMap<String,Object>> list=new ArrayList<HashMap<String,Object>>();//优惠券
    /**
     * Applied coupons, in the order they were unchecked; getCategory clears it.
     */
    List<HashMap<String,Object>> coupon=new ArrayList<HashMap<String,Object>>();//已选优惠券
    /**
     * Sum of face_value for the applied coupons divided by 100 (for example 50 + 30 gives 0.8),
     * passed as the "coupon" value into the plus expression.
     */
    double total;//优惠券总金额
    //优惠券adapter
    private orderGridAdapter adapter;
    //优惠券
    @InjectView(R.id.active_coupon)
    ImageView active_coupon;
    /**
     * Replaced in initView by the serialized bean from the arguments; the default instance only
     * stands until then.
     */
    private InvsetInfoBean infoBean = new InvsetInfoBean();
    /**
     * Single id, or comma-joined ids from append_id, sent as interestRateCouponIds; null when no
     * coupon is applied.
     */
    String coupon_id;
    /**
     * Order id from the "id" field of a code 0 response.
     */
    int  product_oid;

    
    /**
     * Set in onCreate and only used as a log prefix in toH51.
     */
    private String path ;//h5请求地址
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	path  = "http://native.lending.example/3.6.1";
    }
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Opened before the views exist and closed in either getData callback.
		showProgressDialog("");//进度条
		View view = inflater.inflate(R.layout.qed_order_layout, null);
		// The ring animation counts mCurrentProgress from 0 toward mTotalProgress.
		mTotalProgress = 100;
		mCurrentProgress = 0;
	    // Binds the @InjectView fields and @OnClick handlers; it has to run before initView, which
	    // reads those fields.
	    IOCView.injectView(this, view);
	    initView(view);
	    getData();
		return view;
	}

	
	/**
	 * Only onTextChanged acts. Each edit, including setText calls made by the +/- buttons and by
	 * getData, recomputes the earnings through exp().
	 */
	private TextWatcher watcher = new TextWatcher(){

		@Override
		public void afterTextChanged(Editable editable) {
			
		}

		@Override
		public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
				int arg3) {
			
		}

		@Override
		public void onTextChanged(CharSequence arg0, int arg1, int arg2,
				int arg3) {
			// Runs on every character typed, so both expressions are re-parsed and re-evaluated
			// each time.
			exp();
		}		
	};

	/**
	 * Recomputes three labels from the current input: the bank earning from json1, the expected
	 * earning from the normal rate, and the coupon earning from json2. It assumes json1 and json2
	 * hold the server expressions and that deadline has been set.
	 */
	public void exp(){
		amount=et_invest_amount.getText().toString();
	    String  exp1,bank,coupon_num;
	    //银行利率,json解析
		map1=json2Map(json1); 
		exp1 = map1.get("expression");
		String day= map1.get("day");
		map1.remove("expression");
		
		// amount is the raw text and may be empty; the empty case is handled below by showing 0.00
		// rather than the calculated result.
		map1.put("amount", amount);  
		map1.put("day", day);
        // format receives the expression template together with the map that now holds amount and
        // day.
        exp1 = format(exp1,map1);  
		bank = AnalyzeCalculate.calculate(AnalyzeCalculate.strCast(exp1)); 
		
		 // The calculation runs before this check, so an empty amount still reaches
		 // AnalyzeCalculate; only the label is forced to 0.00.
		 if (UtilTool.isNull(amount)) {
			 earning_bank.setText("0.00");
		 } else{
			 earning_bank.setText(UtilTool.numberPointTwo(UtilTool.toDouble(bank)));
		 }
		
		//年利率
		double rate = UtilTool.toDouble(infoBean.normal_rate);
		// Simple daily interest. For example, 10000 at a rate of 0.08 for 90 days gives 10000 *
		// 0.08 / 365 * 90 = 197.26.
		double pre_earning = UtilTool.toDouble(amount) * rate / 365.0 * deadline;
		earning_expect.setText(UtilTool.numberPointTwo(pre_earning));
		
		//PLUS利率,json解析
		map2=json2Map(json2); 
	    String annualizedRate;
		exp1 = map2.get("expression");
	    amount=et_invest_amount.getText().toString();
		map2.remove("expression");
		map2.put("amount", amount); 
		if(map2.containsKey("annualizedRate")){
			annualizedRate = map2.get("annualizedRate");
            map2.put("annualizedRate", annualizedRate); 
		}
		 // "0" rather than "0.0" is passed when no coupon is applied; otherwise the total is
		 // passed as text, for example "0.8".
		 if(total==0){        	 
		 	 map2.put("coupon", "0");    
       }else{
    	   map2.put("coupon", total+""); 
       }      
		// Reuses the day value read from json1's map, not the one in json2.
		map2.put("day", day);
		exp = format(exp1,map2);  
		// Stored in the exp field; numberSubThree formats the result for the reward label.
		coupon_num = AnalyzeCalculate.calculate(AnalyzeCalculate.strCast(exp)); 
		
		 if (UtilTool.isNull(amount)) {
			 earning_reward.setText("0.00");
		 } else{
			 earning_reward.setText(UtilTool.numberSubThree(coupon_num));
		 }
	}
	
	/**
	 * Sets up the title bar, the ring size, the coupon request, the bean fields and the amount
	 * field. The text watcher is attached last, so the default fill with min_loan does not run
	 * exp() before json1 and json2 have loaded.
	 */
	private void initView(View view) {
		NavigationLayout navigation = (NavigationLayout)view.findViewById(R.id.navigation);
		navigation.setLeftClick(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				QedOrderProjectFragment.this.sendKeyBackEvent();
			}
		});
		navigation.setTitle("订单");
		navigation.setRightText("协议");
		navigation.setRightClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toH5("/view/protocol/creditorAgree.php","协议");
			}
		});
		// getArguments is used here and again below, so the fragment needs an arguments bundle
		// holding both PAY_MONEY and the product bean.
		order_money=getArguments().getString("PAY_MONEY");
		orderGrid=(MyGridView) view.findViewById(R.id.grid_view);
		
		// 根据手机的分辨率设置进度环大小
		op = (OrderProgress) view.findViewById(R.id.order_progress);
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;
		// Only widths of exactly 720, 1080 and 1440 px change the ring; any other width keeps the
		// widget's own size and margin.
		if (screenW == 720) {
			op.setDiameter(580);
			op.setLeftMargin(85);
		} else if (screenW == 1080) {
			// At 1080 px this gives a diameter of 1080 - 216 = 864 and a left margin of 90.
			int diameter = screenW - screenW / 5;
			op.setDiameter(diameter);
			op.setLeftMargin(screenW / 12);
		} else if (screenW == 1440) {
			// At 1440 px this gives a diameter of 1440 - 240 = 1200 and a left margin of 120.
			int diameter = screenW - screenW / 6;
			op.setDiameter(diameter);
			op.setLeftMargin(screenW / 12);
		}
		
		//从服务器获取优惠券信息并展示为gridview
		getCategory();
		 
		
		
		// 从上一界面获取数据
		Bundle bundle = getArguments();
		// Every product field used later (id, amounts, rates, loan limits) comes from this bean.
		infoBean = (InvsetInfoBean) bundle.getSerializable(ViewConstant.QED_BUY_PROJECT);
		
		//数据信息赋予分配
		pid=infoBean.id;
		collect_amount=infoBean.collect_count;
		real_collect_amount=infoBean.real_collect_count;
		product_name=infoBean.product_name;
		min_loan=infoBean.min_loan;
		setp_loan=infoBean.setp_loan;
		
		
		// The animation reads collect_amount and real_collect_amount, so it starts only after they
		// have been assigned above.
		new Thread(new ProgressRunable()).start();
        //投资金额，默认填入最低投标金额
		et_invest_amount.setText(UtilTool.numberPointTwoStr(min_loan));
		//可用余额
		available_balance.setText(UtilTool.numberPointTwo(UtilTool.toDouble(BusinessController.getAttribute(CacheKeyEnum.cash))));
		//设置光标位置
        CharSequence text = et_invest_amount.getText();
        // Puts the cursor after the default amount so that typing appends to it.
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
        //当金额变化时候执行的方法
        et_invest_amount.addTextChangedListener(watcher);
	}
	
	/**
	 * Advances the ring one percent every 30 ms until it reaches the funded percentage. It runs on
	 * its own thread and calls op.setProgress from there.
	 */
	class ProgressRunable implements Runnable {
		@Override
		public void run() {
			// Example: 30000 funded out of 100000 gives progress 30. The count rises to 29, then
			// the ring is set to 30 and the loop exits. At 100 percent the while bound ends the
			// loop after the count reaches 100.
			while (mCurrentProgress < mTotalProgress) {
				mCurrentProgress++;
				double amount1 = UtilTool.toDouble(real_collect_amount);
				double amount2 = UtilTool.toDouble(collect_amount);
				// Recomputed on each step from the string fields and truncated to an int, so 29.9
				// percent shows as 29.
				int progress = (int) (amount1 / amount2 * 100);

				op.setProgress(mCurrentProgress);
				// Once the count reaches progress - 1, progress is drawn and the loop ends.
				if (mCurrentProgress >= progress - 1) {
					// Holding the count at progress - 1 keeps it just below the final value that
					// setProgress draws on the next line.
					mCurrentProgress = progress -1;
					op.setProgress(progress);
					break;
				}

				try {
					// The 30 ms pause sets the speed of the animation: about 3 seconds to reach
					// 100.
					Thread.sleep(30);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	/**
	 * 优惠券选择适配器
	 *
	 */
	class orderGridAdapter extends BaseAdapter {
		/**
		 * The same list object as the fragment's list field, from getCategory's response.
		 */
		List<HashMap<String, Object>> list_roupon;
		Context context;
		LayoutInflater inflater;
		/**
		 * When true, reset marks every row as checked and getView restores each box from flags.
		 */
		private boolean isEdit;
		
		/**
		 * Passing isEdit true fills flags at once, so flags has one entry per coupon before any
		 * row is drawn.
		 */
		public orderGridAdapter( List<HashMap<String, Object>> list,
				Context context, boolean isEdit) {
			this.list_roupon = list;
			this.context = context;
			this.isEdit = isEdit;
			inflater = LayoutInflater.from(context);
			// Without this, flags stays as it was, and getView on the isEdit path would index into
			// an old or null array.
			if (isEdit) {
				reset();
			}

		}
		@Override
		public int getCount() {
			return list_roupon.size();
		}

		@Override
		public Object getItem(int position) {
			return list_roupon.get(position);
		}

		@Override
		public long getItemId(int position) { 
			return  position;
		}

		/**
		 * Reuses rows through a Holder stored in the view's tag and attaches a fresh
		 * checked-change listener for each position.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			Holder holder;
			if (convertView == null) {
				holder = new Holder();
				convertView = inflater.inflate(R.layout.order_grid_item, null);
				holder.tv_percent = (TextView) convertView.findViewById(R.id.tv_percent);
				holder.rl_order_grid = (RelativeLayout) convertView.findViewById(R.id.rl_order_grid);
				holder.cb = (CheckBox) convertView.findViewById(R.id.cb);
				holder.tv_coupon = (TextView) convertView.findViewById(R.id.tv_coupon);
				holder.percent = (TextView) convertView.findViewById(R.id.percent);
				convertView.setTag(holder);

			} else {

				holder = (Holder) convertView.getTag();

			}
			// The old listener is cleared first so that setChecked on a recycled row does not fire
			// it and change coupon for the wrong position.
			holder.cb.setOnCheckedChangeListener(null);
			if (isEdit) {
				holder.cb.setVisibility(View.VISIBLE);
				// Restores the check state from flags so that a recycled row shows its own
				// coupon's state.
				holder.cb.setChecked(flags[position]);
			} else {
				holder.cb.setVisibility(View.VISIBLE);
			}
			// 对选择器增加监听函数
			holder.cb.setOnCheckedChangeListener(new MyCheckedListner(position,
					convertView));
			//填充数据
			holder.tv_percent.setText("+"+UtilTool.numberPointTwo(UtilTool.toDouble(list_roupon.get(position).get("face_value"))));
			return convertView;
		}
		/**
		 * Every coupon starts checked, which in this adapter means not applied; this matches
		 * getCategory clearing coupon at the same time.
		 */
		public void reset() {
			flags = new boolean[list_roupon.size()];
			// 默认全部选中
			for (int i = 0; i < list_roupon.size(); i++) {
				flags[i] = true;
			}
		}
		/**
		 * Exposes the shared flags array itself.
		 */
		public boolean[] mult() {
			return flags;
		}

		class Holder {
			TextView tv_percent;     
			TextView tv_coupon;//立即使用
			TextView percent;//加息
			RelativeLayout rl_order_grid;		
			CheckBox cb;
		}
		// 定义多选按钮的监听器
		private class MyCheckedListner implements
				CompoundButton.OnCheckedChangeListener {
			/**
			 * position selects the coupon in list_roupon and the flags entry; convertView is the
			 * row whose labels are recoloured.
			 */
			private int position;
			private View convertView;

			private MyCheckedListner(int position, View convertView) {
				this.position = position;
				this.convertView = convertView;
			}
			/**
			 * Keeps flags, coupon, total and coupon_id in step with one box, then calls getData so
			 * that the labels are recomputed with the new total.
			 */
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				TextView tv_percent = (TextView) convertView.findViewById(R.id.tv_percent);
				TextView percent = (TextView) convertView.findViewById(R.id.percent);
				TextView tv_coupon = (TextView) convertView.findViewById(R.id.tv_coupon);
				// Written first, so a recycled row redrawn later shows the new state.
				flags[position] = isChecked;
				// Checking a box removes the coupon and restores the normal colours; unchecking
				// adds it and whitens the text. The selection is the opposite of the box state.
				if (isChecked) {
					buttonView.setBackgroundResource(R.drawable.ic_addprofit_card_normal);
					coupon.remove((HashMap<String, Object>)(list_roupon).get(position));
					tv_percent.setTextColor(getResources().getColor(R.color.order_coupon_percent));
					percent.setTextColor(getResources().getColor(R.color.order_coupon_percent));
					tv_coupon.setTextColor(getResources().getColor(R.color.order_coupon));
				} else {
					buttonView.setBackgroundResource(R.drawable.ic_addprofit_card_choose);
					// Nothing stops the same map being added twice if the listener fires twice for
					// the same row without a check in between.
					coupon.add((HashMap<String, Object>)( list_roupon).get(position));
					tv_percent.setTextColor(getResources().getColor(R.color.white));
					percent.setTextColor(getResources().getColor(R.color.white));
					tv_coupon.setTextColor(getResources().getColor(R.color.white));
				}
				
				// With one coupon, face_value and coupon_id are taken from the list's string form
				// with brackets and spaces removed and then passed through transStringToMap; for
				// two or more, the helpers below are used.
				if(coupon.size()==1){
					String str=UtilTool.replaceAllSpace(coupon.toString().replace("[", "").replace("]", ""));
					  total=UtilTool.toDouble(transStringToMap(str).get("face_value"))/100; 
					  coupon_id = transStringToMap(str).get("coupon_id").toString();
				}
				else if(coupon.size()==0){
					 // Clearing coupon_id sends no coupon ids with the order.
					 coupon_id = null;
					 total=0;		
				}else{
					// 多张时用逗号隔开
					coupon_id = append_id(coupon);
					// For example, face values 50 and 30 sum to 80, which gives a total of 0.8.
					total=add(coupon)/100;
					
				}
				// This sends a full new yield request rather than calling exp(), so the labels
				// update only when the response arrives.
				getData();
			}
			 /**
			  * Sums face_value over the given list; an empty list gives 0.
			  */
			 public double add(List<HashMap<String,Object>> list){
				 double sum=0;
				 for(int i=0;i<=list.size()-1;i++){
					 double  value= UtilTool.toDouble(list.get(i).get("face_value"));
					 sum+=value;
				 }
				 return sum;
			 }
			 /**
			  * The list parameter is not read; the ids come from the fragment's coupon field. Ids
			  * 12 and 34 give "12,34" because the trailing comma is cut on each pass.
			  */
			 public String append_id(List<HashMap<String,Object>> list){
					// 多张时用逗号隔开
				String str=""; 
				String str1=""; 
				 // Each id goes through toInteger, so the ids are written as integers.
				 for(int i=0;i<=coupon.size()-1;i++){
					 int id=  UtilTool.toInteger(coupon.get(i).get("coupon_id"));
					 str+=id+",";
					  str1=str.substring(0, str.length()-1);				
				 }
				return str1;			
			}
         
		}
	}
	/**
	 * 激活优惠券
	 */
	@OnClick(R.id.active_coupon) public void active_coupon_onClick(View v){
		// Opens the coupon activation page; onResume then calls getCategory again to reload the
		// coupons.
		GenericFragmentActivity.start(getActivity(), QedActiveCardFragment.class, new Bundle());
	}
	/**
	 * 滚动到底部
	 */
	@OnClick(R.id.order_choice_normal) public void order_choice_normal_onClick(View v){		
		// Hides the collapsed bar and shows the expanded section before the scroll.
		order_choice_normal.setVisibility(View.GONE);
		order_choice_fund.setVisibility(View.VISIBLE);
		// Posting the scroll lets the visibility change be laid out first, so fullScroll reaches
		// the new bottom.
		handler.post(new Runnable() {

			@Override
			public void run() {
				scroll.fullScroll(View.FOCUS_DOWN);
			}
		});

	}
	/**
	 * 滚动到顶部
	 */
	@OnClick(R.id.order_choice_fund) public void order_choice_fund_onClick(View v){
		  // Reverses the previous handler without scrolling.
		  order_choice_fund.setVisibility(View.GONE);
		  order_choice_normal.setVisibility(View.VISIBLE);	
	}
	  /**
     * 创建订单 支付
     */
    @OnClick(R.id.btn_orderpay) public void btn_orderpay_onClick(View v){
		// Taps in quick succession are ignored, so one payment prompt opens at a time.
		if (!CommonUtil.isFastDoubleClick()) {
			amount = et_invest_amount.getText().toString();
			
			// The checks run in order: empty input first, then the step rule; only input that
			// passes both reaches the confirmation dialog.
			if (amount.equals("")) {
				/**投资金额*/
				   QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
						QedDialogType.SINGLE,"");
				   QedDialogExchangeModel dialog = builder.setBackable(true)
						.setSpaceable(true).setDialogContext("请输入投资金额").creat();
				  QedDialogManager.showDialogFragment(getFragmentManager(), dialog, QedOrderProjectFragment.this,
						(QedBaseActivity) getActivity());
			}else if((UtilTool.toDouble(amount)-UtilTool.toDouble(min_loan))%UtilTool.toInteger(setp_loan)!=0){
				// Example: min_loan 1000 and step 100. An amount of 1500 gives 500 % 100 = 0 and
				// passes; 1050 gives 50 and shows this message. The step goes through toInteger,
				// while the amounts stay as doubles.
				QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE,"");
				QedDialogExchangeModel dialog = builder.setBackable(true).setSpaceable(true).setDialogContext("输入的金额必须是"+setp_loan+"的倍数").creat();
			    QedDialogManager.showDialogFragment(getFragmentManager(), dialog, QedOrderProjectFragment.this, (QedBaseActivity) getActivity());
			}
			else {
				 // The message shows the raw text the user typed, as is.
				 String title = "您将支付"+ amount + "元投资此项目";
				 // Cancel only closes the dialog; createOrderAndPay runs only when the user
				 // agrees.
				 QedupdateAlertDialog updateDialog = new QedupdateAlertDialog(QedOrderProjectFragment.this.getActivity());//弹出是否支付对话框
				 updateDialog.builder().setTitle("提示")
				.setMsg(title,18.0f,1,80,0)
				.setMsg2("",0.0f,0,0)
				.setMsg1("确认后订单金额不可修改!",18.0f,1,0)
				.setCanceledOnTouchOutside(false)
				.setNegativeButton("取消", new View.OnClickListener() {
					@Override
					public void onClick(View v) {         
					}
				}).setPositiveButton("同意", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						//创建订单并支付按钮提交
						createOrderAndPay();
					}
				}).show();
			}
		}
    }
    /**
     * 增加投资金额
     */
	@OnClick(R.id.bt_add) public void bt_add_onClick(View v){
        // Adds one step and truncates to an int: 1000.5 + 100 gives 1100. Setting the text fires
        // the watcher, so exp() runs.
        double num = UtilTool.toDouble(et_invest_amount.getText().toString().trim());  
        int add = (int)(num + UtilTool.toInteger(setp_loan));  
        et_invest_amount.setText(add+"");  	
	}
	/**
	 * 减少投资金额，不大于递增金额时清空
	 */
	@OnClick(R.id.bt_minus) public void bt_minus_onClick(View v){
		// The amount is truncated to an int before the comparison.
		int min = (int) UtilTool.toDouble(et_invest_amount.getText().toString().trim()); 
        // With a step of 100, an amount of 0 to 100 clears the field; 300 becomes 200.
        if (min<=UtilTool.toInteger(setp_loan)&&min>=0) { 
            et_invest_amount.setText(null);  
        } else {  
            // The new text fires the watcher, so the earnings follow the change.
            int minus = min - UtilTool.toInteger(setp_loan);  
            et_invest_amount.setText(minus+"");  
        } 	
	}

	/**
	 * 银行定期,PLUS预期利率等请求
	 */
	private void getData() {
				// Sends the user id and product id to get the yield expressions, then sets the
				// term label, the expected earning, the plus earning and the available amount, and
				// stores json1 and json2 for exp(). It is called once at view creation and after
				// each coupon toggle.
				JSONObject jo=new JSONObject();   
		        // Read from the business cache on each call, so a change of user between calls is
		        // picked up.
		        String userId = BusinessController.getAttribute(CacheKeyEnum.user_id);
		        try {  
		            jo.put("userId",userId); 
		            jo.put("productId", pid);
		        } catch (JSONException e) {
		            e.printStackTrace();
		        }  
		      
		      // Volley calls the listener on the main thread, so the code below updates views
		      // directly.
		      JsonObjectRequest jr = new JsonObjectRequest(JsonObjectRequest.Method.POST,"https://api.lending.example/pay/getYieldExpression", jo,  new Response.Listener<JSONObject>() {
			          							@Override
			          							public void onResponse(JSONObject response) {
			          								// Closes the dialog opened in onCreateView; later
			          								// calls from coupon toggles close a dialog that may
			          								// not be showing.
			          								dismissProgressDialog();
			          										String day="";
			          											try {
			          												// getJSONDate is called on the response and its
			          												// result must hold couponRateExpress as an object,
			          												// which is stored both as a string and as the source
			          												// of day.
			          												JSONObject jso =getJSONDate(response);
			          												json2=jso.getString("couponRateExpress");
			          												day=((JSONObject) jso.get("couponRateExpress")).getString("day");
			          												// deadline is parsed here and then used by the
			          												// expected-earning formula both here and in exp().
			          												deadline = UtilTool.toInteger(((JSONObject) jso.get("couponRateExpress")).getString("day"));
			          												amount =et_invest_amount.getText().toString();
			          												//年利率
			          												double rate = UtilTool.toDouble(infoBean.normal_rate);
			          												// Same formula as in exp(), so the first load shows
			          												// the expected earning before any typing.
			          												double pre_earning=UtilTool.toDouble(amount)*rate/365.0 * deadline;
			          												earning_expect.setText(UtilTool.numberPointTwo(pre_earning));
			          												
			          											}catch(JSONException e){
			          												e.printStackTrace();
			          											}
			          										
			          										// If the parsing above failed, day is still empty
			          										// and only the unit is shown.
			          										invest_date.setText(day+"天");
			          										// 计算plus预期利率
			          										String exp1;
			          										// Repeats the plus part of exp() with the day from
			          										// this response and the current coupon total.
			          										map2=json2Map(json2); 
			          										exp1 = map2.get("expression");
			          										String annualizedRate = map2.get("annualizedRate");
			          										amount=et_invest_amount.getText().toString();
			          										map2.remove("expression");
			          										map2.put("amount", amount);
			          										 // total was set by the checkbox listener before the
			          										 // call to getData, so the new coupons are counted
			          										 // here.
			          										 if(total==0){        	 
			          										 	 map2.put("coupon", "0");    
			          							           }else{
			          							        	   map2.put("coupon", total+""); 
			          							           }
			          										
			          										map2.put("day", day);
			          										exp = format(exp1,map2);
			          										
			          										
			          										// Evaluated in the same way as in exp(); the label
			          										// is forced to 0.00 when the field is empty.
			          										String coupon_num = AnalyzeCalculate.calculate(AnalyzeCalculate.strCast(exp));
			          									    
			          										
			          										 if (UtilTool.isNull(amount)) {
			          											 earning_reward.setText("0.00");
			          										 } else{
			          											 earning_reward.setText(UtilTool.numberSubThree(coupon_num));
			          										 }
			          										// 解析json,获取其中value 银行利率
			          										
			          										try {
			          											// json1 is stored only at this point, after the plus
			          											// calculation, and before the exp() call below,
			          											// which needs it.
			          											JSONObject jso =getJSONDate(response);
			          											json1=jso.getString("bankRateExpress");
			          											    }catch(JSONException e){
			          													e.printStackTrace();
			          												}
			          										//可投金额计算
			          										double availableBalance=UtilTool.toDouble(infoBean.collect_count)-UtilTool.toDouble(infoBean.real_collect_count);
			          										// Remaining room in the product is collect_count
			          										// minus real_collect_count, formatted by
			          										// numberFormat for the label.
			          										invest_amount.setText(UtilTool.numberFormat(UtilTool.toString(availableBalance))+"");
			          										//如果可投余额不大于最小投标金额
			          										double minloan=UtilTool.toDouble(infoBean.min_loan);
			          									
			          										// When the minimum bid is not below the remaining
			          										// room, the whole remainder becomes the fixed
			          										// amount. For example, min 1000 with 800 left puts
			          										// 800.0 in the field and disables the field and both
			          										// buttons.
			          										if(minloan>=availableBalance){
			          											// setText already fires the watcher; the explicit
			          											// exp() below runs the calculation once more after
			          											// the controls are locked.
			          											et_invest_amount.setText(availableBalance+"");
			          											et_invest_amount.setEnabled(false);
			          											bt_add.setEnabled(false);
				          										bt_minus.setEnabled(false);
			          											exp();
			          										}
			          									
			          										}
			          							}
			          				, new Response.ErrorListener() {
			          							@Override
			          							public void onErrorResponse(VolleyError error) {
			          								// On failure only the dialog closes; json1 and json2
			          								// keep their earlier values, which are null before
			          								// any success.
			          								dismissProgressDialog();
			          							}
			          						}) {           		
			          					        // The User-agent header is "loan app/" followed by
			          					        // the app's versionName and the system http.agent
			          					        // value; appid stays null if the package lookup
			          					        // fails.
			          					        @Override
			          					        public Map<String, String> getHeaders() throws AuthFailureError {// 设置请求头
			          					          DefaultHttpClient httpClient = (DefaultHttpClient) HttpClientManager.getInstance().getHttpClient();
			          					        String appid = null;
			          								try {
			          									appid = getActivity().getPackageManager().getPackageInfo( getActivity().getPackageName(), 0).versionName;
			          								} catch (PackageManager.NameNotFoundException e) {
			          									e.printStackTrace();
			          								}
			          					          String userAgent = System.getProperty("http.agent");
			          					          Map<String, String> headers = new HashMap<String, String>();	          					        
			          					          headers.put("User-agent","loan app/"+ appid+" "+userAgent);  
			          					          LogUtil.i("userAgent====>"+userAgent);
			          					          return headers;
			          					        }
			          					    };								
		      		queue.add(jr);

	}
	
	/**
	 * 创建订单
	 * 并支付
	 */
	private void createOrderAndPay() {

		// Posts the order with the current amount and coupon ids and routes on the response code:
		// 1 with data goes to the missing-amount page, 1 without data shows the server message,
		// and 0 goes to the result page.
		JSONObject jo=new JSONObject();
        
        // The token from the business cache is sent in the body, not in a header.
        String userId = BusinessController.getAttribute(CacheKeyEnum.user_id);
        String token = BusinessController.getAttribute(CacheKeyEnum.token);
        
        try {  
            jo.put("userId",userId); 
            jo.put("productId", pid);
            jo.put("amount", amount);
            // orderSource and the three recharge fields are fixed at "2" for every order from this
            // screen.
            jo.put("orderSource", "2");
            jo.put("recharge_source", "2");
            jo.put("recharge_source_detail", "2");
            jo.put("recharge_terminal", "2");
            jo.put("token", token);
            // A null coupon_id leaves this key out, because JSONObject.put with a null value
            // removes the key.
            jo.put("interestRateCouponIds", coupon_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Closed in both callbacks below.
        showProgressDialog("");
        // The request is built and queued, and its responses arrive later through the listeners.
        final JsonObjectRequest order = new JsonObjectRequest(JsonObjectRequest.Method.POST, "https://api.lending.example/pay/createOrderAndPay", jo, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject infos) {
            	LogUtil.i("1000===="+infos);
            	dismissProgressDialog();
				 try {
					    // Cast as an object; a response whose data is missing or of another type
					    // lands in the JSONException catch with no message for the user.
					    JSONObject data = (JSONObject) infos.get("data");
		                int code= infos.getInt("code");
		                Bundle bundle=new Bundle();
		                bundle.putString("product_name",product_name);//项目名称
		                bundle.putString("amount",UtilTool.numberPointTwoStr(amount));
		                // amount goes through numberPointTwoStr for both target pages.
		                if(code==1){	
		                	// Non-empty data under code 1 means the order was created but funds
		                	// fell short; missingAmount is the shortfall passed on.
		                	if(data.length()!=0){//金额不足,进入补足金额页面
			              //订单id
			              	    orderId=data.getInt("orderId");
			              	    // The shortfall is passed on as the server's text, not parsed.
			              	    String missingAmount=data.getString("missingAmount");
			              	    bundle.putString("ORDERID",UtilTool.toString(orderId));//订单id
			                    bundle.putString("MONEY",missingAmount);//缺少金额
			              	    bundle.putBoolean("IS_CHANGE", true);
								bundle.putString("pay_status","1");
								GenericFragmentActivity.start(getActivity(), QedPayMissingAmountFragment.class, bundle);	
								// Finishing the host activity removes this order page from the
								// back stack once the next page is started.
								getActivity().finish();
		                	
		                	}else{//code=1返回数据有误
		            			// Code 1 with empty data shows the server's msg field to the user.
		            			QedDialogExchangeModel dialog = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE,
		            					"")
		            					.setBackable(true)
		            					.setSpaceable(true).setDialogContext(infos.getString("msg")).creat();
		            			QedDialogManager.showDialogFragment(getFragmentManager(), dialog, QedOrderProjectFragment.this,(QedBaseActivity) getActivity());
		            			
		                	}

		                }
		                else if(code==0){//code=0支付成功,跳转支付结果页面
			              	// A code 0 response uses "id" rather than "orderId" for the order.
			              	product_oid=data.getInt("id");
			                bundle.putString("ORDERID",UtilTool.toString(product_oid));//订单id
			                bundle.putString("pay_status","0");
			                // Keeps the first ten characters of interest_time_str and turns
			                // hyphens into dots; a shorter string throws here and the page is not
			                // opened.
			                bundle.putString("interest_time_str",data.getString("interest_time_str").substring(0,10).replace("-", "."));			                

							// Codes other than 0 and 1 match no branch, and nothing happens beyond
							// closing the dialog.
							GenericFragmentActivity.start(getActivity(), QedPayResultFragment.class, bundle);
							getActivity().finish();//关闭当前页面
                			}
				 } catch (JSONException e) {
			            e.printStackTrace();
			        }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            	// Any network or server error shows a fixed "payment failed, try again later"
            	// message.
            	dismissProgressDialog();
            	QedDialogExchangeModel dialog = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE,"")
            			.setBackable(true).setSpaceable(true).setDialogContext("支付失败,请稍后重试").creat();
            	QedDialogManager.showDialogFragment(getFragmentManager(), dialog, QedOrderProjectFragment.this,(QedBaseActivity) getActivity());
            }
        })  {           		
	        @Override
	        public Map<String, String> getHeaders() throws AuthFailureError {// 设置请求头
	          DefaultHttpClient httpClient = (DefaultHttpClient) HttpClientManager.getInstance().getHttpClient();
	          String appid = null;
			try {
				appid = getActivity().getPackageManager().getPackageInfo( getActivity().getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
	          String userAgent = System.getProperty("http.agent");
	          Map<String, String> headers = new HashMap<String, String>();
	          headers.put("User-agent","loan app/"+appid+" "+userAgent);
	          LogUtil.i("userAgent====>"+userAgent);
	          return headers;
	        }
	    };
	    // Timeout of 20000 ms with one retry and a backoff multiplier of 1.0, so a slow server can
	    // see the request twice.
	    order.setRetryPolicy(new DefaultRetryPolicy(20000,1,1.0f));
		queue.add(order);
	}
	
	
	
	/**
	 * 优惠券列表请求
	 */
	private void getCategory() {
		// Fetches the user's coupons by phone number and rebuilds the grid; it is called from
		// initView and on each onResume.
		JSONObject jo=new JSONObject();
        String mobile = BusinessController.getAttribute(CacheKeyEnum.telephone);
        try {  
            jo.put("mobile",mobile);             
        } catch (JSONException e) {
            e.printStackTrace();
        }  
        // The URL string ends with a space and is passed as written.
        JsonObjectRequest category = new JsonObjectRequest(JsonObjectRequest.Method.POST, "https://api.lending.example/app/ratecoupon/getCategory ", jo, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
            	 // If "data" is missing or is not an array, the method returns early and the
            	 // current grid and selection stay as they are.
            	 JSONArray data = null;
				try {
					data = (JSONArray)response.get("data");	
				} catch (JSONException e) {
					e.printStackTrace();
				}				
				
				if (data == null) {
					return;
				}
				// Clears the selection before the new adapter is built, so it matches the
				// all-checked flags that reset creates.
				coupon.clear();
				total=0;
				coupon_id = null;
				// Replaces the list field with a new list, so the old adapter keeps the old list.
				list=getList(data.toString());
				// isEdit true makes the constructor allocate flags for the new size.
				adapter=new orderGridAdapter(list, getActivity(),true);
				orderGrid.setAdapter(adapter);
				adapter.notifyDataSetChanged();
				
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        })  {           		
	        @Override
	        public Map<String, String> getHeaders() throws AuthFailureError {// 设置请求头
	          DefaultHttpClient httpClient = (DefaultHttpClient) HttpClientManager.getInstance().getHttpClient();
	          String appid = null;
			try {
				appid = getActivity().getPackageManager().getPackageInfo( getActivity().getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
	          String userAgent = System.getProperty("http.agent");
	          Map<String, String> headers = new HashMap<String, String>();
	          headers.put("User-agent","loan app/"+appid+" "+userAgent);
	          LogUtil.i("userAgent====>"+userAgent);
	          return headers;
	        }
	    };
		queue.add(category);
	}
	/**充值跳转*/
	public void goH5(){
		String cash = BusinessController.getAttribute(CacheKeyEnum.cash);
		// Scaling by 100 before subtracting: amount 1500 and cash 1200.5 give (150000 - 120050) /
		// 100 = 299.5, passed as MONEY to the recharge page.
		double money = (UtilTool.toDouble(amount)*100 - UtilTool.toDouble(cash)*100)/100;
		Bundle bundle = new Bundle();
		bundle.putString("MONEY", UtilTool.toString(money));
		GenericFragmentActivity.start(getActivity(), AssetReChargeFragment.class, bundle);
	}
	
	
	/**
	 * 跳转H5页面
	 * @param url  H5对应的地址
	 * @param title  页面标题
	 */
	public void toH51(String url,String title) {
		// Opens H5UserActivity with the relative url and the title as extras; path appears only in
		// the log line.
		Intent i = new Intent();
		i.putExtra("url", url);
		i.putExtra("title", title);	
		LogUtil.d("url------------------------------>"+path+url+title);
		i.setClass(getActivity(), H5UserActivity.class);
		startActivity(i);	 
	}
	
	/**
	 * Handles no messages; it is used only to post the scroll runnable onto the main thread.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			default:
				break;
			}
		}

	};

	/**
	 * Also runs on first display, so getCategory is sent once from initView and once from here.
	 */
	@Override
	public void onResume() {
		super.onResume();
		// Coming back to this page resets every coupon selection and the total through
		// getCategory's response.
		getCategory();
	}
	

	
}

/*
 * Shows an order screen where the user enters an investment amount and sees three figures computed
 * from formulas the server sends. getData fetches the formula JSON for the project in the
 * arguments, fills json1 to json3 and the result labels, then calls exp(). After that, every edit
 * of the amount field goes through the TextWatcher, which calls exp() again to recompute all three
 * labels. The plus and minus buttons step the amount by setp_loan and rely on that same watcher
 * for the recomputation. A background Runnable animates the progress ring up to the project's
 * progress value, and the next button forwards the entered amount with the project fields to
 * DeductibleCouponPayFragment.
 */
package com.quatefen.qed.fragment.project;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.QedOrderLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.fragment.asset.sina.AssetReChargeFragment;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.utils.AnalyzeCalculate;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.StringUtils;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单界面
 * <p>
 * 输入投资金额，按服务器下发的公式计算各项收益，并进入下一步支付
 */
public class QedOrderProjectFragment extends BaseFragment implements
        View.OnClickListener {

    private QedOrderLayoutBinding binding;
    // 主线程
    private Handler handler = new Handler();
    /**
     * Project fields copied from the fragment arguments in initView; setp_loan is the step used by
     * the plus and minus buttons, and min_loan is the starting amount.
     */
    private String pid;
    private String amount;
    private String path;
    private String time_limit;
    private String real_collect_amount;
    private String product_name;
    private String setp_loan;
    private String order_money;
    private String normal_rate;
    private String min_loan;
    private String isTransfer;
    /**
     * Raw JSON text of the bank-rate formula ("bankRateExpress"), set in the getData success
     * callback just before exp() is first called from there.
     */
    private String json1;
    /**
     * Raw JSON text of the coupon formula ("couponRateExpress"); its "day" entry also supplies the
     * term shown in investDate.
     */
    private String json2;
    /**
     * Raw JSON text of the annualized-return formula ("annualizeRateExpress").
     */
    private String json3;
    private String collect_amount;
    CharSequence text;
    /**
     * Last formatted coupon expression, kept after each calculation in exp() or getData.
     */
    String exp;
    /**
     * Target percentage for the progress ring, read from the arguments; ProgressRunable stops once
     * mCurrentProgress reaches it.
     */
    int progress;
    double available;// 可用金额
    /**
     * Coupon value passed to the coupon formula; while it is 0 (the default for a double), the
     * formula receives "0".
     */
    double total;
    /**
     * Term in days, parsed from the coupon formula's "day" entry in getData.
     */
    private int deadline;
    /**
     * Working maps rebuilt from json1, json2 and json3 on every calculation, so entries added for
     * one input never carry over to the next.
     */
    private Map<String, String> map1;
    private Map<String, String> map2;
    private Map<String, String> map3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 添加服务器提供地址
        path = "http://native.example";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The dialog opened here is dismissed in both the success and the failure callback of
        // getData.
        showProgressDialog("");
        aCache.remove("dkvalue");
        binding = DataBindingUtil.inflate(inflater,
                R.layout.qed_order_layout, container, false);
        View view = binding.getRoot();
        // Set before initView because initView starts ProgressRunable, which reads both counters.
        mTotalProgress = 100;
        mCurrentProgress = 0;
        initView(view);
        getData();
        return view;
    }

    /**
     * Recomputes the bank, expected and reward labels from the current field text. It requires
     * json1, json2 and json3 to be set, which happens in getData. For each formula, the
     * "expression" entry is taken out of the parsed map and the amount and day are added. The
     * expression and the map then go to format, and strCast and calculate evaluate the resulting
     * string.
     */
    public void exp() {
        // 拿到输入框中的交易金额
        amount = binding.etInvestAmount.getText().toString();
        // 将字符串类型的json解析成map类型
        map1 = json2Map(json1);
        // 取出公式并从map中去掉
        String expressionBank = map1.get("expression");
        // The day from the bank formula is reused for the annualized and coupon formulas below, so
        // all three results use the same term.
        String day = map1.get("day");
        map1.remove("expression");
        // 将交易金额放入map集合
        map1.put("amount", amount);
        // 将计算天数放入map集合
        map1.put("day", day);
        // The expression is evaluated even when the field is empty; the empty case is handled only
        // when the result is displayed.
        String exp1 = format(expressionBank, map1);
        // 计算公式，返回计算后的结果
        String bank = AnalyzeCalculate
                .calculate(AnalyzeCalculate.strCast(exp1));
        // An empty field shows "0.00" instead of the computed bank figure.
        if (Utils.isNull(amount)) {
            binding.earningBank.setText("0.00");
        } else {
            binding.earningBank.setText(Utils.numberPointTwo(StringUtils
                    .toDouble(bank)));
        }
        // 将字符串类型的json解析成map类型
        map3 = json2Map(json3);
        // 取出公式并从map中去掉
        String annualize_expression = map3.get("expression");
        String rate = map3.get("annualizedRate");
        amount = binding.etInvestAmount.getText().toString();
        map3.remove("expression");
        // 将交易金额放入map集合
        map3.put("amount", amount);
        // 将年化利率放入map集合
        if (map3.containsKey("annualizedRate")) {
            map3.put("annualizedRate", rate);
        }
        // 将计算天数放入map集合
        map3.put("day", day);
        // 计算预期收益
        String pre_earning = AnalyzeCalculate
                .calculate(AnalyzeCalculate.strCast(format(annualize_expression,
                        map3)));
        if (Utils.isNull(amount)) {
            binding.earningExpect.setText("0.00");
        } else {
            // Expected earnings are passed through numberSubThree, while the bank figure above
            // uses numberPointTwo.
            binding.earningExpect.setText(Utils.numberSubThree(pre_earning));
        }
        // 将字符串类型的json解析成map类型
        map2 = json2Map(json2);
        // 取出公式并从map中去掉
        String expression = map2.get("expression");
        amount = binding.etInvestAmount.getText().toString();
        map2.remove("expression");
        // 将交易金额放入map集合
        map2.put("amount", amount);
        // 将年化利率放入map集合
        if (map2.containsKey("annualizedRate")) {
            String annualizedRate = map2.get("annualizedRate");
            map2.put("annualizedRate", annualizedRate);
        }

        // The coupon entry always receives a value: "0" while total is 0, otherwise the double's
        // text, for example 5.0 gives "5.0".
        if (total == 0) {
            map2.put("coupon", "0");
        } else {
            map2.put("coupon", total + "");
        }
        // 将计算天数放入map集合
        map2.put("day", day);
        // 格式化计算字符串
        exp = format(expression, map2);
        // 通过公式计算金额
        String coupon_num = AnalyzeCalculate.calculate(AnalyzeCalculate
                .strCast(exp));
        // As with the other two labels, an empty amount shows "0.00" for the reward.
        if (Utils.isNull(amount)) {
            binding.earningReward.setText("0.00");
        } else {
            binding.earningReward.setText(Utils.numberSubThree(coupon_num));
        }

    }

    private void initView(View view) {
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        binding.navigation.setTitle("订单");
        binding.navigation.setRightText("协议");
        // 设置跳转至协议界面的监听事件
        binding.navigation.setRightClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                toH5("/index/creditorAgree", "协议");
            }
        });
        // All project data comes from the arguments Bundle, so the caller must supply it when
        // starting this fragment.
        Bundle arguments = getArguments();
        pid = arguments.getString("id");
        collect_amount = arguments.getString("collect_count");
        real_collect_amount = arguments.getString("real_collect_count");
        product_name = arguments.getString("product_name");
        setp_loan = arguments.getString("setp_loan");
        min_loan = arguments.getString("min_loan");
        normal_rate = arguments.getString("normal_rate");
        progress = arguments.getInt("progress");
        available = arguments.getDouble("available");
        time_limit = arguments.getString("time_limit");
        isTransfer = arguments.getString("isTransfer");
        LogUtil.i("xxxxx=>" + pid + " " + collect_amount + " " + real_collect_amount + " " + product_name + " " + setp_loan + " " + min_loan + " " + normal_rate + " " + available + " " + progress);
        // 添加项目的可投金额
        binding.investAmount.setText(Utils.numberPointTwo(available));
        // 判断屏幕分辨率
        DisplayMetrics dm = new DisplayMetrics();
        // The width in pixels selects the ring's size. Widths between the listed ranges, such as
        // 550 or 1700, leave the ring at its layout defaults.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 屏幕宽（像素）
        int screenW = dm.widthPixels;
        // The two lower ranges use fixed sizes. The two upper ranges scale with the width: at 1080
        // px the diameter is 1080 - 216 = 864 and the margin is 90, and at 1440 px they are 1440 -
        // 240 = 1200 and 120.
        if (screenW >= 360 && screenW <= 540) {
            // 添加进度条的直径
            binding.orderProgress.setDiameter(380);
            // 添加进度条的内边距
            binding.orderProgress.setLeftMargin(50);
        } else if (screenW >= 600 && screenW <= 900) {
            // 添加进度条的直径
            binding.orderProgress.setDiameter(580);
            // 添加进度条的内边距
            binding.orderProgress.setLeftMargin(85);
        } else if (screenW >= 960 && screenW <= 1260) {
            // 添加进度条的直径
            int diameter = screenW - screenW / 5;
            binding.orderProgress.setDiameter(diameter);
            // 添加进度条的内边距
            binding.orderProgress.setLeftMargin(screenW / 12);
        } else if (screenW >= 1280 && screenW <= 1620) {
            // 添加进度条的直径
            int diameter = screenW - screenW / 6;
            binding.orderProgress.setDiameter(diameter);
            // 添加进度条的内边距
            binding.orderProgress.setLeftMargin(screenW / 12);
        }
        // 开线程更新UI界面
        new Thread(new ProgressRunable()).start();
        // 将最低投资金额填入输入框
        binding.etInvestAmount.setText("" + Integer.parseInt(min_loan));
        // The balance label is filled from the cash value returned by Utils.getCash.
        binding.availableBalance.setText(Utils.numberPointTwo(Utils.toDouble(Utils.getCash(getActivity()))));
        // 将文本框的光标定位到最后
        text = binding.etInvestAmount.getText();
        // 文本框的设置
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            // Moves the cursor to the end of the text so that typing continues after the
            // pre-filled digits.
            Selection.setSelection(spanText, text.length());
        }

        // 减号按钮的事件
        binding.btMinus.setOnClickListener(this);
        // 加号按钮的事件
        binding.btAdd.setOnClickListener(this);
        // 下一步按钮的事件
        binding.btnNext.setOnClickListener(this);

        // The watcher is attached only after the minimum amount has been written into the field,
        // so that pre-fill does not call exp() before the formula JSON has arrived.
        binding.etInvestAmount.addTextChangedListener(watcher);
    }

    /**
     * Every text change re-runs exp() through onTextChanged. Any deletion made in afterTextChanged
     * is itself a change, so the watcher runs again on the shortened text.
     */
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            exp();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Counts '.' characters in the text as it was before any deletion below.
            char[] ch = s.toString().toCharArray();
            char c = '.';
            char sr = '0';
            int num = 0;
            for (int i = 0; i < ch.length; i++) {
                if (c == ch[i]) {
                    num++;
                }
                // While the first character is '0', the last character is removed once per loop
                // pass. For example, typing "0" leaves an empty field.
                if (sr == ch[0] && s.length() > 0) {
                    s.delete(s.length() - 1, s.length());
                }
            }
            // If any '.' was present, the last character is removed, so typing "100." turns back
            // into "100".
            if (num > 0 && s.length() > 0) {
                s.delete(s.length() - 1, s.length());
            }
            if (ch.length == 1 && s.toString().equals(".")) {
                s.delete(s.length() - 1, s.length());
            }
        }
    };

    /**
     * Shared between the UI thread, which resets them in onCreateView, and the ProgressRunable
     * thread, which advances mCurrentProgress.
     */
    private int mCurrentProgress;
    private int mTotalProgress;

    /**
     * Advances the ring one unit every 30 ms. Once it reaches progress it stops, so the bar
     * settles on progress. For example, progress 60 settles on 60.
     */
    class ProgressRunable implements Runnable {
        @Override
        public void run() {
            // The loop is also bounded by mTotalProgress (100), so a progress value of 150 stops
            // the ring at 100.
            while (mCurrentProgress < mTotalProgress && mCurrentProgress < progress) {
                mCurrentProgress += 1;
                binding.orderProgress.setProgress(mCurrentProgress);
                try {
                    Thread.sleep(30);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_minus:
                // The amount is truncated to an int, so "250.7" is treated as 250.
                int number1 = (int) Utils.toDouble(binding.etInvestAmount.getText().toString().trim());
                // With a step of 100, 100 or less clears the field, and 300 becomes 200; each
                // setText triggers the watcher and so recalculates.
                if (number1 <= Utils.toInteger(setp_loan) && number1 >= 0) {
                    binding.etInvestAmount.setText(null);
                } else {
                    number1 = number1 - Utils.toInteger(setp_loan);
                    binding.etInvestAmount.setText(number1 + "");
                }

                text = binding.etInvestAmount.getText();
                if (text instanceof Spannable) {
                    Spannable spanText = (Spannable) text;
                    Selection.setSelection(spanText, text.length());
                }
                break;
            case R.id.bt_add:
                double number = Utils.toDouble(binding.etInvestAmount.getText().toString().trim());
                // The sum is truncated, so 250.7 + 100 gives 350.
                int d = (int) (number + Utils.toInteger(setp_loan));
                binding.etInvestAmount.setText(d + "");

                text = binding.etInvestAmount.getText();
                if (text instanceof Spannable) {
                    Spannable spanText = (Spannable) text;
                    Selection.setSelection(spanText, text.length());
                }
                break;
            case R.id.btn_next:
                // The field text is passed on exactly as entered, including an empty string.
                String amount = binding.etInvestAmount.getText().toString();
                Bundle bundle = new Bundle();
                bundle.putString("amount", amount);
                bundle.putString("pid", pid);
                bundle.putString("product_name", product_name);
                bundle.putString("time_limit", time_limit);
                bundle.putString("min_loan", min_loan);
                bundle.putString("setp_loan", setp_loan);
                bundle.putString("isTransfer", isTransfer);
                LogUtil.i("isTransfer==============>" + isTransfer);
                GenericFragmentActivity.start(getActivity(), DeductibleCouponPayFragment.class, bundle);
                break;
        }
    }

    /**
     * Requests the formula JSON for this user and project. The success path sets json2 and json3
     * and fills the expected and reward labels. It then sets json1 and runs exp() to refresh all
     * three labels together.
     */
    private void getData() {
        String userId = Utils.getUserId(getActivity());
        httpRequestUtils.YieldExpression(new HttpRequestUtils.HttpCallBack() {

            @Override
            public void httpCallBackOnSuccess(Object arg0) {
                dismissProgressDialog();
                JSONObject obj = (JSONObject) arg0;
                LogUtil.i("arg0" + obj);
                JSONObject jso;
                String day = "";
                try {
                    jso = getJSONDate((JSONObject) arg0);
                    // couponRateExpress is stored as text and also read as an object to get its
                    // "day" entry.
                    json2 = jso.getString("couponRateExpress");
                    day = (String) ((JSONObject) jso
                            .get("couponRateExpress")).getString("day");
                    // Utils.toInteger parses the same "day" text used for the label below.
                    deadline = Utils.toInteger(((JSONObject) jso
                            .get("couponRateExpress")).getString("day"));
                    // 拿到输入框中的交易金额
                    amount = binding.etInvestAmount.getText().toString();
                    Utils.toDouble(normal_rate);
                    json3 = jso.getString("annualizeRateExpress");
                    // 将字符串类型的json解析成map类型
                    map3 = json2Map(json3);
                    // 取出公式并从map中去掉
                    String annualize_expression = map3
                            .get("expression");
                    String rate = map3.get("annualizedRate");
                    amount = binding.etInvestAmount.getText().toString();
                    map3.remove("expression");
                    // 将交易金额放入map集合
                    map3.put("amount", amount);
                    // 将年化利率放入map集合
                    if (map3.containsKey("annualizedRate")) {
                        map3.put("annualizedRate", rate);
                    }
                    // 将计算天数放入map集合
                    map3.put("day", day);
                    // 计算预期收益
                    String pre_earning = AnalyzeCalculate
                            .calculate(AnalyzeCalculate.strCast(format(
                                    annualize_expression, map3)));
                    if (Utils.isNull(amount)) {
                        binding.earningExpect.setText("0.00");
                    } else {
                        binding.earningExpect.setText(Utils
                                .numberSubThree(pre_earning));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If parsing failed, day is still "", and the label shows only the unit "天".
                binding.investDate.setText(day + "天");

                // 将字符串类型的json解析成map类型
                map2 = json2Map(json2);
                // 取出公式并从map中去掉
                String expression = map2.get("expression");
                amount = binding.etInvestAmount.getText().toString();
                map2.remove("expression");
                // 将交易金额放入map集合
                map2.put("amount", amount);
                // The coupon value is filled in the same way as in exp(), so the reward shown here
                // matches a later exp() run on the same input.
                if (total == 0) {
                    map2.put("coupon", "0");
                } else {
                    map2.put("coupon", total + "");
                }
                // 将计算天数放入map集合
                map2.put("day", day);
                // 格式化计算字符串
                exp = format(expression, map2);
                // 通过公式计算金额
                String coupon_num = AnalyzeCalculate.calculate(AnalyzeCalculate
                        .strCast(exp));
                if (Utils.isNull(amount)) {
                    binding.earningReward.setText("0.00");
                } else {
                    binding.earningReward.setText(Utils.numberSubThree(coupon_num));
                }
                JSONObject jsonData;
                try {
                    // 获取json
                    jsonData = getJSONDate(obj);
                    // 银行利率公式
                    json1 = jsonData.getString("bankRateExpress");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                double minloan = Utils.toDouble(min_loan);
                exp();
                // When the minimum investment is at least the available amount, for example min
                // 1000 and available 800, the field is set to the available amount and editing is
                // locked. The setText also triggers the watcher once more.
                if (minloan >= available) {
                    binding.etInvestAmount
                            .setText(Utils.numberPointTwo(available) + "");
                    binding.etInvestAmount.setEnabled(false);
                    binding.btAdd.setEnabled(false);
                    binding.btMinus.setEnabled(false);
                }
            }

            @Override
            public void httpCallBackOnFail(Object arg0) {
                dismissProgressDialog();
                // On failure, only the dialog is closed and the response is logged; the formula
                // fields stay unset.
                LogUtil.i("arg0=======>" + (JSONObject) arg0);
            }
        }, userId, pid);
    }

    /**
     * Sends the user to recharge the shortfall between the last amount read from the field and the
     * cached cash balance. For example, amount 500 and cash 120.5 give (50000 - 12050) / 100 =
     * 379.5.
     */
    public void goH5() {
        // 获取用户余额
        String CASH = BusinessController.getAttribute(CacheKeyEnum.cash);
        // 超出资金
        double surplus = (Utils.toDouble(amount) * 100 - Utils.toDouble(CASH) * 100) / 100;
        // 跳转到充值界面。
        Bundle bundle = new Bundle();
        // The shortfall goes to AssetReChargeFragment as text under "MONEY".
        bundle.putString("MONEY", Utils.toString(Double.valueOf(surplus)));
        GenericFragmentActivity.start(getActivity(), AssetReChargeFragment.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

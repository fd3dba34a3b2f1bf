/*
 * Shows an earnings estimate for one investment project and hands off to an investment screen.
 * onCreateView reads the project bean and three extra values from the fragment arguments. initView
 * then derives the net annual rate, fills the estimate fields for the minimum loan, and recomputes
 * them on every edit of the amount field. Every estimate is simple interest over the project's
 * time limit from setEarning, and the shown total adds the bonus chosen by SetknockAmount.
 * invest_Click, wired through the layout, either sends the user to log in or opens one of three
 * follow-up fragments and closes the current activity.
 */
package com.quatefen.qed.fragment.project;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.databinding.QedEarningsLayoutBinding;
import com.quatefen.qed.datamodel.exchange.QedLoginModel;
import com.quatefen.qed.datamodel.invest.InvestDetailBean;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.base.helper.QedLoginManager;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;

public class EarningsFragment extends BaseFragment {
  private QedEarningsLayoutBinding binding;

  private InvestDetailBean detail_bean;
  private String min_loan;
  private double normalRate;
  private String isTransfer;
  private double available;
  private int progress;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Arguments must be present and hold a BEAN, since getSerializable and getMin_loan are called
    // without checks. ISTRANSFER is read later by invest_Click.
    Bundle bundle = getArguments();
    detail_bean = (InvestDetailBean) bundle.getSerializable("BEAN");
    isTransfer = bundle.getString("ISTRANSFER");
    available = bundle.getDouble("AVAILABLE");
    progress = bundle.getInt("PROGRESS");
    min_loan = detail_bean.getMin_loan();
    binding = DataBindingUtil.inflate(inflater, R.layout.qed_earnings_layout, container, false);
    // Hands this fragment to the layout so its click bindings can call invest_Click.
    binding.setClick(this);
    initView();
    return binding.getRoot();
  }

  private void initView() {
    binding.navigation.setLeftClick(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        sendKeyBackEvent();
      }
    });

    // Payment id 103039 gets a fixed rate of 0.0925. Otherwise the project rate is cut by the
    // platform fee percentage: rate 0.12 with fee 10 gives 0.12 * (1 - 10/100) = 0.108. The rate
    // is a fraction, which is why it is multiplied by 100 for display.
    if (detail_bean.getProceeds_of_payment_id().equals("103039")) {
      normalRate = 0.0925;
    } else {
      normalRate = (Utils.toDouble(detail_bean.getNormal_rate())) * (1 - (Utils.toDouble(detail_bean.getPlantform_server_fee())) / 100);
    }

    binding.investmentAmount.setText(Utils.numberPointTwo(
            Utils.toDouble(
                    setEarning(Utils.toDouble(detail_bean.getMin_loan()), normalRate, true))));
    binding.horizon.setText("计划投资天数" + "  " + detail_bean.getTime_limit() + "天");

    // Must run before earningAmount is filled, because the total reads the bonus back from
    // knockAmount's text.
    SetknockAmount(Utils.toInteger(detail_bean.getMin_loan()));

    //initial value
    binding.earningAmount.setText(Utils.numberPointTwo
            (Utils.toDouble(setEarning(Utils.toDouble(detail_bean.getMin_loan()), normalRate, true))

                    + Utils.toDouble(binding.knockAmount.getText().toString())
            ));

    binding.AnnualEarnings.setText("项目预期年化收益率" + "  " + Utils.numberPointTwo(normalRate * 100) + "%");
    binding.yebExpectEarning.setText("余额宝收益≈" + setEarning(Utils.toDouble(detail_bean.getMin_loan()), 0.03, false));
    binding.walkExpectEaring.setText("同业平均收益≈" + setEarning(Utils.toDouble(detail_bean.getMin_loan()), 0.08, false));


    // Characters 21 to 30 of textFoot become a red clickable span. The span calls H5 with a URL
    // that carries the user info from Utils.getNative2H5TotalInfo.
    Utils.TextClick(binding.textFoot, new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        H5("http://activity.lender.example/firstCast?userinfo=" + Utils.getNative2H5TotalInfo(getActivity()), "投满立减");
      }
    }, 21, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, getResources().getColor(R.color.red));

    binding.edMoney.setEditorHint("最小起投金额" + Utils.toInteger(min_loan) + "元");
    // Each edit recomputes interest, bonus, total and both comparison figures from the typed
    // amount. The order matches the initial fill, so the bonus text is set before the total reads
    // it.
    binding.edMoney.getEditView().addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        binding.investmentAmount.setText(Utils.numberPointTwo(
                Utils.toDouble(setEarning(Utils.toDouble(editable.toString()), normalRate, true))));

        SetknockAmount(Utils.toInteger(editable.toString()));
        binding.earningAmount.setText(Utils.numberPointTwo
                (Utils.toDouble(setEarning(Utils.toDouble(editable.toString()), normalRate, true))
                        + Utils.toDouble(binding.knockAmount.getText().toString())
                ));

        binding.yebExpectEarning.setText("余额宝收益≈" + setEarning(Utils.toDouble(editable.toString()), 0.03, false));
        binding.walkExpectEaring.setText("同业平均收益≈" + setEarning(Utils.toDouble(editable.toString()), 0.08, false));
      }
    });
  }

  // amount * rate / 365 * days; without interest flag the result carries the "元" unit
  private String setEarning(double amount, double rate, boolean isinterest) {
    String Earning;
    if (isinterest) {
      Earning = Utils.numberPointTwo(amount * rate / 365 * Utils.toDouble(detail_bean.getTime_limit()));
      LogUtil.d("Earning=getTime_limit" + Earning + detail_bean.getTime_limit());
    } else {
      //余额宝以及同行利息计算法都是按照这个来的
      Earning = Utils.numberPointTwo((amount * rate) / 365 * Utils.toDouble(detail_bean.getTime_limit())) + "元";
    }
    return Earning;
  }

  private String setEarning(double amount, double rate, boolean isinterest, double knock_amount) {
    String Earning;
    if (isinterest) {
      Earning = Utils.numberPointTwo((amount * rate) / 365 * Utils.toDouble(detail_bean.getTime_limit()));
    } else {
      Earning = Utils.numberPointTwo((amount * rate) / 365 * Utils.toDouble(detail_bean.getTime_limit())) + "元";
    }
    return Earning;
  }

  // bonus grows with invested amount and project duration
  private void SetknockAmount(int amount) {
    // Starts at 0 and lets each later tier overwrite it, so the highest tier whose amount and day
    // thresholds are both met wins. For example, 60000 over 50 days passes the 20 and 100 tiers
    // and ends at 100. 1000000 over 40 days only reaches 20, because the 100 tier needs 45 days.
    binding.knockAmount.setText("0");
    if (amount >= 10000 && Utils.toInteger(detail_bean.getTime_limit()) >= 30) {
      binding.knockAmount.setText("20");
    }
    if (amount >= 50000 && Utils.toInteger(detail_bean.getTime_limit()) >= 45) {
      binding.knockAmount.setText("100");
    }
    if (amount >= 100000 && Utils.toInteger(detail_bean.getTime_limit()) >= 90) {
      binding.knockAmount.setText("200");
    }
    if (amount >= 500000 && Utils.toInteger(detail_bean.getTime_limit()) >= 180) {
      binding.knockAmount.setText("600");
    }
    if (amount >= 1000000 && Utils.toInteger(detail_bean.getTime_limit()) >= 360) {
      binding.knockAmount.setText("1080");
    }
  }

  //点击投资按钮
  public void invest_Click(View view) {
    // A logged-out user is sent to login with builder mode 1 and request code 16386, and nothing
    // else happens on this tap.
    if (!Utils.isLogin(AppContext.getInstance())) {
      QedLoginModel mm = new QedLoginModel.LoginModelBuilder(1).creat();
      QedLoginManager.goLogin(mm, getActivity(), 16386);
    } else {
      //to invest directly
      if (isTransfer.equals("1") || isTransfer.equals("2") || isTransfer.equals("3")) {
        // Copies the project fields, plus the available amount and progress taken from the
        // arguments, into the bundle the next fragment receives.
        Bundle bundle = new Bundle();
        bundle.putString("id", detail_bean.getId());
        bundle.putString("product_name", detail_bean.getProduct_name());
        bundle.putString("collect_count", detail_bean.getCollect_count());
        bundle.putString("real_collect_count", detail_bean.getReal_collect_count());
        bundle.putString("product_name", detail_bean.getProduct_name());
        bundle.putString("min_loan", detail_bean.getMin_loan());
        bundle.putString("setp_loan", detail_bean.getSetp_loan());
        bundle.putDouble("available", available);
        bundle.putString("normal_rate", detail_bean.getNormal_rate());
        bundle.putInt("progress", progress);
        bundle.putString("time_limit", detail_bean.getTime_limit());
        String product_type_id = detail_bean.getProduct_type_id();
        LogUtil.i("image_url=============>av====>" + available + "  " + detail_bean.getCollect_count() + "   " + detail_bean.getReal_collect_count());
        // Product types 101160, 101159, 103033 and 101165 open FirstInvestFragment, 101223 opens
        // QedExprojectFragment, and every other type opens QedOrderProjectFragment. Each branch
        // finishes the current activity after starting the new one.
        if (product_type_id.equals("101160") || product_type_id.equals("101159") ||
                product_type_id.equals("103033") || product_type_id.equals("101165")) {
          GenericFragmentActivity.start(getActivity(), FirstInvestFragment.class, bundle);
          getActivity().finish();
        } else if (product_type_id.equals("101223")) {
          GenericFragmentActivity.start(getActivity(), QedExprojectFragment.class, bundle);
          getActivity().finish();
        } else {
          GenericFragmentActivity.start(getActivity(), QedOrderProjectFragment.class, bundle);
          getActivity().finish();
        }
      }
    }
  }
}

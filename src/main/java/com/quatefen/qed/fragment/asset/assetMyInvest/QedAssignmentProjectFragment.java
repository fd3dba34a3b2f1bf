/*
 * Confirmation screen for transferring an investment order. initView reads the order details from
 * the fragment arguments, fills the read-only form and shows the fee with the amount in red. The
 * confirm button is enabled only while the agreement checkbox is ticked.
 * btn_confirm_cession_onClick and deal_onClick are public View handlers, reachable from the layout
 * through setClick(this). Confirming sends commitTransferApply with the order id, user id and
 * token; on success the server's message is shown and the host activity finishes. path is the base
 * for the H5 pages opened in H5UserActivity.
 */
package com.quatefen.qed.fragment.asset.assetMyInvest;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.DebtconfirmCesstionLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.asset.orderBean;
import com.quatefen.qed.datamodel.invest.InvestInfoBean;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.h5JsFargment.common.H5UserActivity;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 确认转让页面
 */
public class QedAssignmentProjectFragment extends BaseFragment {
    private static final String NAME_FRAGMENT = "name fragment error";
    private List<orderBean> list = new ArrayList<orderBean>();
    private Bundle args;
    private InvestInfoBean infoBean = new InvestInfoBean();
    DebtconfirmCesstionLayoutBinding binding;
    /**
     * String values taken from the arguments bundle in initView, plus amount from the cache and
     * cession_money derived from order_money.
     */
    String order_money, oid, proname, cession_money, amount, transfer_fee, pid, transfer_fee_rate;
    private String path;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Base address for the H5 pages; toH5 sets it again before building each URL.
        path = "https://app.example";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.debtconfirm_cesstion_layout, container, false);
        final View root = binding.getRoot();
        // Hands the fragment to the binding so the layout can call its public onClick methods.
        binding.setClick(this);
        initView(root);
        return root;
    }

    /**
     * 点击转让协议，跳转到H5
     *
     * @param v
     */
    public void deal_onClick(View v) {
        //跳转到H5转让协议页面
        String url = path + "/index/transferAgreement";
        // Opens the transfer-agreement H5 page, passing the full URL and a fixed title as extras.
        Intent i = new Intent();
        i.putExtra("url", url);
        i.putExtra("title", "《借款债权转让协议》");
        i.setClass(getActivity(), H5UserActivity.class);
        startActivity(i);
    }

    private void initView(View root) {
        NavigationLayout navigation_qed = (NavigationLayout) root.findViewById(R.id.navigation);
        navigation_qed.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        navigation_qed.setTitle("项目转让");
        binding.text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.text.getPaint().setAntiAlias(true);
        binding.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds the value from Utils.getNative2H5TotalInfo as the userinfo query parameter
                // of the page path.
                toH5("/index/transferInfo?userinfo=" + Utils.getNative2H5TotalInfo(getActivity()));
            }
        });
        // Every read below dereferences args, so the fragment must be started with an arguments
        // bundle or initView throws.
        args = getArguments();
        amount = BusinessController.getAttribute(CacheKeyEnum.account);
        order_money = args.getString("ordermoney");
        pid = args.getString("pid");
        oid = args.getString("oid");
        proname = args.getString("proname");
        transfer_fee = args.getString("transfer_fee");
        transfer_fee_rate = args.getString("transfer_fee_rate");
        // 75% of the order amount; for example, an order_money of "1000" gives 1000 × 0.75 = 750,
        // formatted by Utils.toString.
        cession_money = Utils.toString(Utils.toDouble(order_money) * 0.75);
        binding.tvProname.setText("" + proname);
        binding.cessionInvestMoney.setText(Utils.numberSubThree(order_money));
        // The transfer amount is the full order amount and is locked by the next call, so the user
        // cannot edit it.
        binding.etCessionNumber.setText(Utils.numberSubThree(order_money));
        binding.tvServerFee.setText("1、企额贷将收取转让金额" + transfer_fee_rate + "%的平台服务费");
        binding.etCessionNumber.setEnabled(false);
        // Sets the button's starting state from the checkbox's initial state; the listener below
        // keeps it in sync afterwards.
        if (binding.checkbox.isChecked()) {
            binding.btnConfirmCession.setEnabled(true);
            binding.btnConfirmCession.setBackgroundResource(R.color.C10_RGB95_171_241);
        } else {
            binding.btnConfirmCession.setEnabled(false);
            binding.btnConfirmCession.setBackgroundResource(R.color.all_page_bg);
        }
        String transfer = "转让服务费 " + Utils.numberPointTwoStr(transfer_fee) + "元";
        //创建一个 SpannableStringBuilder对象
        SpannableStringBuilder sb = new SpannableStringBuilder(transfer);
        //设置字体颜色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        // Index 5 is the space after the five-character label, and length - 1 leaves out the final
        // "元". For example, if the fee formats as "12.00", the text has 12 characters and the span
        // [5, 11) colours " 12.00".
        sb.setSpan(redSpan, 5, transfer.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTransferFee.setText(sb);
        //检测是否勾选
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking enables and recolours the confirm button; unticking disables it.
                // btn_confirm_cession_onClick also checks the box again.
                if (isChecked) {
                    //勾选则执行以下逻辑

                    binding.btnConfirmCession.setEnabled(true);
                    binding.btnConfirmCession.setBackgroundResource(R.color.C10_RGB95_171_241);
                } else {
                    //没有勾选执行以下逻辑

                    binding.btnConfirmCession.setEnabled(false);
                    binding.btnConfirmCession.setBackgroundResource(R.color.paying);
                }

            }

        });
    }

    public void btn_confirm_cession_onClick(View v) {
        // Drops taps that follow each other too quickly, so repeat taps cannot submit the transfer
        // twice.
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }
        // A second check on the checkbox, in case the click reaches here while the box is
        // unticked.
        if (!binding.checkbox.isChecked()) {
            return;
        }
        getData();
    }

    public void getData() {
        String userId = Utils.getUserId(getActivity());
        String token=Utils.getToken(getActivity());
        httpRequestUtils.commitTransferApply(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                dismissProgressDialog();
                JSONObject object = (JSONObject) result;
                try {
                    // getString throws if the response has no "msg"; the catch then only prints
                    // the trace, so the activity is not finished.
                    CommonUtil.showToast(object.getString("msg"));
                    // Closes the host activity, which takes the user back to the previous screen
                    // after a successful submit.
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void httpCallBackOnFail(Object result) {
                dismissProgressDialog();
                JSONObject jsonObject = (JSONObject) result;
                // Failure hands the error JSON to Utils.showLoginOutDialog with this fragment's
                // tag.
                Utils.showLoginOutDialog(jsonObject,getActivity(), NAME_FRAGMENT,QedAssignmentProjectFragment.this);
            }
        }, oid, userId,token);

    }

    public void toH5(String url) {
        // The url argument is appended straight after path, so callers must pass it with a leading
        // "/".
        path = "https://app.example";
        Intent i = new Intent();
        i.putExtra("url", path + url);
        LogUtil.d("url------------------------------>" + path + url);
        i.setClass(getActivity(), H5UserActivity.class);
        startActivity(i);
    }

}

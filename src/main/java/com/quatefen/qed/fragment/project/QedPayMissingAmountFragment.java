/*
 * Shows how much is missing to pay an order and offers a recharge. onCreate copies the order
 * values from the arguments, and initView shows the product name, the total of amount plus
 * deductible_value, the discount, and the amount to pay. The discount and pay rows are shown only
 * when isTransfer is "1". The recharge handler puts its values into the same arguments Bundle,
 * opens AssetReChargeFragment and finishes the current activity.
 */
package com.quatefen.qed.fragment.project;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.QedPayMissingamountBinding;
import com.quatefen.qed.fragment.asset.sina.AssetReChargeFragment;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.utils.Utils;

public class QedPayMissingAmountFragment extends BaseFragment {

    QedPayMissingamountBinding binding;

    private String amount;
    private String MONEY;
    private String ORDERID;
    private boolean IS_CHANGE;
    private String pay_status;
    private String product_name;
    private String deductible_value;
    private String isTransfer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isTransfer must be present, because initView calls equals on it.
        Bundle bundle = getArguments();
        product_name = bundle.getString("product_name");
        amount = bundle.getString("amount");
        MONEY = bundle.getString("MONEY");
        pay_status = bundle.getString("pay_status");
        ORDERID = bundle.getString("ORDERID");
        IS_CHANGE = bundle.getBoolean("IS_CHANGE");
        deductible_value = bundle.getString("deductible_value");
        isTransfer = bundle.getString("isTransfer");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.qed_pay_missingamount, container, false);
        View contentView = binding.getRoot();
        // Passes this fragment to the binding as its click variable, through which the layout can
        // reach the public recharge handler below.
        binding.setClick(this);
        initView(contentView);
        return contentView;
    }

    private void initView(View view) {
        binding.navigation.setTitle("订单");
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });

        binding.missingamountTitle.setText(product_name);
        // The total adds the discount back to the amount to pay; for example, "900" and "100" show
        // 1000.
        binding.payMissingamount.setText(Utils.numberPointTwo(
                Utils.toDouble(amount) + Utils.toDouble(deductible_value)));
        binding.preferentialAmount.setText(Utils.numberSubThree(deductible_value));

        binding.payAmount.setText(amount + "");

        if (isTransfer.equals("1")) {
            binding.rlPreferentialAmount.setVisibility(View.VISIBLE);
            binding.rlPayAmount.setVisibility(View.VISIBLE);
        } else {
            binding.rlPreferentialAmount.setVisibility(View.GONE);
            binding.rlPayAmount.setVisibility(View.GONE);
        }
    }

    public void btn_missing_recharge_onClick(View view) {
        // The Bundle passed on is this fragment's own arguments, so the keys written here replace
        // the values read in onCreate. IS_CHANGE is set to true and pay_status to "1" regardless
        // of what arrived.
        Bundle bundle = getArguments();
        bundle.putString("ORDERID", ORDERID);
        bundle.putString("MONEY", MONEY);
        bundle.putBoolean("IS_CHANGE", true);
        bundle.putString("pay_status", "1");
        bundle.putString("deductible_value", deductible_value);
        bundle.putString("isTransfer", isTransfer);
        GenericFragmentActivity.start(getActivity(), AssetReChargeFragment.class, bundle);
        // The current activity is finished after the recharge screen starts, so back navigation
        // from recharge does not return to this screen.
        getActivity().finish();
    }

}

/*
 * Shows the product name and amount passed in through the fragment arguments, and offers a
 * recharge button for an order whose balance fell short. onCreate copies the argument values into
 * fields, and initView puts two of them on screen after injection has bound the views. The button
 * hands the order id and shortfall to the recharge screen with the charge flags set, then closes
 * the hosting activity so this page is not left on the back stack.
 */
package com.quatefen.qed.fragment.investment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.base.activity.GenericFragmentActivity;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.fragment.asset.SinaBankManager.AssetReChargeFragment;
import com.quatefen.qed.widget.NavigationLayout;

public class QedPayMissingAmountFragment extends QedBaseFragment {
    @InjectView(R.id.btn_missing_recharge) private Button btn_missing_recharge;
    @InjectView(R.id.missingamount_title) private TextView missingamount_title;
    @InjectView(R.id.pay_missingamount) private TextView pay_missingamount;
    private String product_name; //商品名称
    private String amount;
    private String missingAmount; //充值金额
    private String pay_status;
    private String orderId;
    private boolean is_charge;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here. A missing string key yields null and a missing
        // boolean key yields false.
        Bundle bundle = this.getArguments();
        this.product_name = bundle.getString("product_name");
        this.amount = bundle.getString("amount");
        // The shortfall arrives under "MONEY" and is sent back out under the same key. It is not
        // recomputed here.
        this.missingAmount = bundle.getString("MONEY");
        this.pay_status = bundle.getString("pay_status");
        this.orderId = bundle.getString("ORDERID");
        this.is_charge = bundle.getBoolean("IS_CHANGE");
    }

    @Override
    public View onCreateView(LayoutInflater inFlater, ViewGroup container, Bundle savedInstanceState) {
        View view = inFlater.inflate(R.layout.qed_pay_missingamount, null);
        // Injection must run before initView, which writes to the injected TextViews.
        IOCView.injectView(this, view);
        initView(view);
        return view;
    }
    private void initView(View view) {
        NavigationLayout navigation = (NavigationLayout) view.findViewById(R.id.navigation);
        navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        missingamount_title.setText(product_name);
        pay_missingamount.setText(amount);
    }

    @OnClick(R.id.btn_missing_recharge)
    public void btn_missing_recharge_onClick(View view){
        // This is the fragment's own arguments Bundle, not a copy. The puts below overwrite the
        // incoming "ORDERID", "MONEY", "IS_CHANGE" and "pay_status" entries, and every other
        // argument passes on to the recharge screen unchanged.
        Bundle bundle = this.getArguments();
        bundle.putString("ORDERID",orderId); //订单ID
        bundle.putString("MONEY",missingAmount);//充值金额
        bundle.putBoolean("IS_CHANGE", true);
        bundle.putString("pay_status","1");
        GenericFragmentActivity.start(getActivity(), AssetReChargeFragment.class, bundle);
        // Finishing after start means pressing back on the recharge screen skips this page.
        getActivity().finish();
    }
}

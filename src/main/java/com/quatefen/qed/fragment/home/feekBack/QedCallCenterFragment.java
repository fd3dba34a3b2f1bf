/*
 * Shows the customer-service screen: a fixed CallCenterModel of labels and contact details is
 * bound to the layout, with this fragment as its click handler. Taps open the phone dialer,
 * qedWeixinFragment or the feedback center.
 */
package com.quatefen.qed.fragment.home.feekBack;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.QedCallcenterLayoutBinding;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.home.qedWeixinFragment;
import com.quatefen.qed.ui.UIHelper;
import com.quatefen.qed.ui.model.home.CallCenterModel;

public class QedCallCenterFragment extends BaseFragment {
    private QedCallcenterLayoutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.qed_callcenter_layout, container, false);
        // The card contents are fixed here rather than loaded from anywhere.
        binding.setCallcentermodel(new CallCenterModel("400客服", "4000-000-000", "客服邮箱", "support@service.example", "微信客服", "反馈中心"));
        binding.setClick(this);
        binding.navigation.setTitle("客服中心");
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        return binding.getRoot();
    }

    /**
     * Opens the dialer prefilled with the number shown in callNumber instead of placing the call,
     * so no call permission is needed.
     */
    public void customer_call(View v) {
        String num = binding.callNumber.getText().toString();
        Intent phoneIntent = new Intent("android.intent.action.DIAL",
                Uri.parse("tel:" + num));
        phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(phoneIntent);
    }

    public void customer_email(View v) {

    }

    /**
     * Opens qedWeixinFragment inside GenericFragmentActivity with an empty argument bundle.
     */
    public void customer_wx(View v) {
        GenericFragmentActivity.start(getActivity(), qedWeixinFragment.class, new Bundle());
    }

    /**
     * Opens the feedback center through UIHelper with an empty bundle.
     */
    public void customer_feedback(View v) {
        UIHelper.showFeekBackCenter(QedCallCenterFragment.this.getActivity(), new Bundle());
    }

}

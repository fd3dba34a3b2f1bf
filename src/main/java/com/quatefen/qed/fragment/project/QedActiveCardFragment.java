/*
 * Lets the user activate an interest-rate coupon by entering its code. The button handler checks
 * that the trimmed code is not blank, then sends it with the stored phone number through
 * httpRequestUtils.activeCoupon. A response with code 0 closes the screen through the back event,
 * a failure shows a toast, and a successful call with any other code leaves the screen unchanged
 * without a message.
 */
package com.quatefen.qed.fragment.project;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.ActiveCardLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class QedActiveCardFragment extends BaseFragment {
    ActiveCardLayoutBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment itself is set as the click handler, and the navigation back arrow closes
        // the screen through the same back event used after a successful activation.
        binding =DataBindingUtil.inflate(inflater, R.layout.active_card_layout,container,false);
        binding.setClick(this);
        binding.navigation.setTitle("激活加息券");
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        return binding.getRoot();
    }

    public void btn_active_onClick(View view){
        // The check uses the trimmed text, so input of only spaces shows the prompt.
        if(!TextUtils.isEmpty(binding.etCoupon.getText().toString().trim())){
            getActiveData();
        }else {
            CommonUtil.showToast("请输入加息券码");
        }
    }

    private void getActiveData() {
        final String mobile = Utils.getPhone(getActivity());
        // The code is trimmed again here, so the value sent has no leading or trailing spaces.
        final String coupon_number = binding.etCoupon.getText().toString().trim();
        httpRequestUtils.activeCoupon(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                JSONObject response = (JSONObject) result;
                LogUtil.i("" + response);
                try {
                    int code = response.getInt("code");
                    // Only code 0 closes the screen, and a missing "code" key goes to the catch
                    // block with no feedback.
                    if(code==0){
                        sendKeyBackEvent();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                // A failure result carries "msg"; a network failure gives null and a general
                // message. A result without "msg" shows no toast.
                JSONObject object=(JSONObject)result;
                try {
                    CommonUtil.showToast(object == null ? "激活失败，请稍后重试" : object.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Called after the toast attempt, so the dialog also closes when "msg" is missing.
                dismissProgressDialog();
            }
        }, mobile, coupon_number);

    }
}

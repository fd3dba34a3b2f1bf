/*
 * Shows the outcome of a recharge. onCreate copies the result fields from the fragment arguments,
 * and onCreateView inflates the layout, injects the annotated views and starts a three-second
 * TimeCount. While the timer ticks, the screen shows a pending state with the left navigation
 * button hidden. When it finishes, it switches to success or failure according to status, shows
 * the navigation button again and makes the status image a tap target that returns home.
 * onDestroyView cancels the timer so that no callback reaches views that have been torn down.
 */
package com.quatefen.qed.fragment.asset.SinaBankManager;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.quatefen.qed.R;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.NavigationLayout;

/**
 * 资金管理充值界面
 * <p/>
 */
@SuppressLint("ResourceAsColor")
public class AssetRechargeStuatsfragment extends QedBaseFragment {

    private boolean status;
    private String recharge_amount;
    private String msg;
    private Handler handler = new Handler();
    private String product_name;
    private String interest_time_str;
    @InjectView(R.id.tv_techarge_error_msg)
    private TextView tv_techarge_error_msg;
    @InjectView(R.id.tv_recharge_status)
    private TextView tv_recharge_status;
    @InjectView(R.id.img_recharge_status)
    private ImageView img_recharge_status;
    @InjectView(R.id.recharge_title)
    private TextView recharge_title;
    private String orderId;
    NavigationLayout navigation;
    private TimeCount time;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // getArguments must have been set before creation, or it returns null and these reads
        // throw; a missing "STATUS" key reads as false, which leads to the failure display.
        status = arguments.getBoolean("STATUS");
        orderId = arguments.getString("orderId");
        recharge_amount = arguments.getString("amount");
        msg = arguments.getString("msg");
        product_name = arguments.getString("product_name");
        interest_time_str = arguments.getString("interest_time_str");
        super.onCreate(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View recharge_ok = inflater.inflate(R.layout.qed_recharge_ok, null);
        IOCView.injectView(this, recharge_ok);
        navigation = (NavigationLayout) recharge_ok.findViewById(R.id.navigation);
        navigation.setTitle("充值结果");
        navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow navigates home only when no orderId was passed in; with an
                // orderId, the click does nothing.
                if (null == orderId) {
                    BusinessController.setAttribute(CacheKeyEnum.jump, "asset");
                    goHome("0");
                    getActivity().finish();
                }
            }

        });
        initView();
        return recharge_ok;
    }

    private void initView() {
        // A 3000 ms span with a 1000 ms step gives about three onTick calls, the first right at
        // start, followed by a single onFinish.
        time = new TimeCount(3000, 1000);
        time.start();
        // Without an amount, the title keeps whatever text the layout gives it.
        if (recharge_amount != null) {
            recharge_title.setText(UtilTool.numberPointTwoStr(recharge_amount));
        }
    }

    @Override
    public void onDestroyView() {
        // time is null only if the view was never built through initView; cancelling stops onTick
        // and onFinish from touching views and getActivity after this point.
        if (time != null) {
            time.cancel();
        }
        super.onDestroyView();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // The left button was hidden on every tick and is shown again only once the result is
            // final.
            navigation.hideLeft(false);
            // The home jump is attached only here, so the status image cannot be tapped during the
            // pending phase.
            img_recharge_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BusinessController.setAttribute(CacheKeyEnum.jump, "asset");
                    goHome("");
                    getActivity().finish();
                }
            });
            // On failure, msg from the arguments is shown under the status, and a null msg leaves
            // that line empty; on success, the line is hidden.
            if (status) {
                img_recharge_status.setBackgroundResource(R.drawable.success);
                tv_techarge_error_msg.setVisibility(View.GONE);
                tv_recharge_status.setText("充值成功");
                tv_recharge_status.setTextColor(getActivity().getResources().getColor(R.color.pay_success));
            } else {
                img_recharge_status.setBackgroundResource(R.drawable.error);
                tv_recharge_status.setText("充值失败");
                tv_recharge_status.setTextColor(getActivity().getResources().getColor(R.color.pay_fail));
                tv_techarge_error_msg.setVisibility(View.VISIBLE);
                tv_techarge_error_msg.setText(msg);

            }
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Each tick re-applies the same pending state, so the screen looks the same during the
            // whole countdown.
            navigation.hideLeft(true);
            img_recharge_status.setBackgroundResource(R.drawable.waiting);
            tv_recharge_status.setText("充值中");
            tv_recharge_status.setTextColor(getActivity().getResources().getColor(R.color.paying));
        }
    }


}

/*
 * Builds a transfer-payment screen from a shared pay layout. onCreateView inflates the layout,
 * sets the navigation bar's back action, title and agreement link, then hands the root view to
 * initView. initView looks up the summary views by id and sizes the circular order progress from
 * the screen width before filling it to 100. The request helper reads the cached user id and
 * token.
 */
package com.quatefen.qed.fragment.assignment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.progress.OrderProgress;
import com.quatefen.qed.ui.QedScrollView.QedScrollView;

import org.json.JSONObject;

public class QedAssignOrderPayDetailFragment extends BaseFragment {
    /**
     * Static, so one value is shared by every instance of this fragment and is overwritten by each
     * onCreate.
     */
    private static String path;
    private QedScrollView scroll;
    String url, amount;
    private String transfer_amount;
    private String transfer_new_order_tid;
    private String transfer_order_money;
    private String transfer_order_tid;
    private String transfer_product_tid;
    private String time_limit;
    private String product_name;
    private String annualize_amount;
    private String bank_amount;
    private String transfer_advance_interest;
    private String id;
    /**
     * Declared alongside the transfer_* strings but never filled here; initView leaves the text
     * views with their layout content.
     */
    private Bundle args;
    private String transfer_left_time;
    private OrderProgress op;
    private TextView assign_amount;
    private TextView invest_date;
    private TextView tv_transfer_amount;
    private TextView assign_earning_expect;
    private TextView assign_earning_bank;
    private TextView assign_interest;
    private TextView assign_available_balance;
    private Button btn_assignpay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = "http://app.example/3.6.1";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params from container are not applied; the
        // inflated tree becomes the fragment's root view.
        View contentView = inflater.inflate(R.layout.debtcession_pay_layout,
                null);
        NavigationLayout navigation = (NavigationLayout) contentView.findViewById(R.id.navigation);
        navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The back arrow routes through the base class's sendKeyBackEvent so it behaves
                // like the hardware back key.
                sendKeyBackEvent();
            }
        });
        navigation.setTitle("转让支付");
        navigation.setRightText("协议");
        navigation.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toH5 takes a site-relative page path plus the title to show; the title here
                // matches the right-hand button text.
                toH5("/view/protocol/creditorAgree.php",
                        "协议");
            }
        });
        // initView searches contentView, so it must run after inflation and before the view is
        // returned.
        initView(contentView);
        return contentView;
    }

    private void payOrderWithTransferProduct() {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
            }

            @Override
            public void onFail(JSONObject result) {

            }
        };
        // Credentials come from the BusinessController cache keyed by CacheKeyEnum, not from the
        // fragment arguments.
        String userId = BusinessController.getAttribute(CacheKeyEnum.user_id);
        String token = BusinessController.getAttribute(CacheKeyEnum.token);
    }

    public void initView(View root) {
        scroll = (QedScrollView) root.findViewById(R.id.scroll);
        op = (OrderProgress) root.findViewById(R.id.assign_order_progress);
        assign_amount = (TextView) root.findViewById(R.id.assign_amount);
        invest_date = (TextView) root.findViewById(R.id.invest_date);
        tv_transfer_amount = (TextView) root.findViewById(R.id.tv_transfer_amount);
        assign_earning_expect = (TextView) root.findViewById(R.id.assign_earning_expect);
        assign_earning_bank = (TextView) root.findViewById(R.id.assign_earning_bank);
        assign_interest = (TextView) root.findViewById(R.id.assign_interest);
        assign_available_balance = (TextView) root.findViewById(R.id.assign_available_balance);
        btn_assignpay = (Button) root.findViewById(R.id.btn_assignpay);
        DisplayMetrics dm = new DisplayMetrics();
        // getActivity() is non-null here because initView is reached from onCreateView while the
        // fragment is attached.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        // Only three exact widths are matched; any other width leaves OrderProgress with its own
        // default diameter and margin.
        if (screenW == 720) {
            op.setDiameter(580);
            op.setLeftMargin(85);
        } else if (screenW == 1080) {
            // At 1080 px the diameter is 1080 - 216 = 864 and the left margin is 1080 / 12 = 90.
            int setw = screenW - (screenW / 5);
            op.setDiameter(setw);
            op.setLeftMargin(screenW / 12);
        } else if (screenW == 1440) {
            // At 1440 px the diameter is 1440 - 240 = 1200 and the left margin is 1440 / 12 = 120.
            int setw = screenW - (screenW / 6);
            op.setDiameter(setw);
            op.setLeftMargin(screenW / 12);
        }
        // Progress is set to 100 after sizing, so the circle is drawn full whichever size was
        // applied.
        op.setProgress(100);
        btn_assignpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }

        });

    }
}

/*
 * Shows the details of one investment order, either a regular order or a transferred-claim order,
 * and links out to its repayment plan, project progress and contract pages. onCreateView reads the
 * ids and financial_index from the arguments and wires the navigation bar. onResume then picks the
 * request from financial_index, and the success callback fills the bound views from the response's
 * "data" object. For a regular order, pay_time decides whether the screen offers the post-payment
 * entries and a transfer button or a single pay button. Both buttons hand the order fields to
 * another screen and finish this one.
 */
package com.quatefen.qed.fragment.asset.assetMyInvest;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.QedOrderDetailLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.fragment.asset.QedFinancialPlanner;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.project.QedContractFragment;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetOrderDetailFragment extends BaseFragment {
    QedOrderDetailLayoutBinding binding;
    String title;
    String oid;
    String pid;
    /**
     * Selects the request that onResume makes: "0" for a regular order and "2" for a transfer
     * order; it is also forwarded unchanged to the financial planner screen.
     */
    String financial_index;
    /**
     * Read only by getTransferOrderData, which sends it as the transfer order's key.
     */
    String transferId;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog is dismissed when one of the two order requests reaches its success or failure callback.
        showProgressDialog("");
        binding = DataBindingUtil.inflate(inflater, R.layout.qed_order_detail_layout, container, false);
        // Hands this fragment to the layout as its click target; the public methods below that
        // take a View have the shape the layout's click handlers need.
        binding.setClick(this);
        // The starting screen has to supply these keys, since a missing key reads as null and
        // onResume calls equals on financial_index.
        Bundle bundle = getArguments();
        title = bundle.getString("title");
        oid = bundle.getString("oid");
        pid = bundle.getString("pid");
        financial_index = bundle.getString("financial_index");
        transferId = bundle.getString("transferId");
        binding.navigation.setTitle(title);
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        // onResume gives this right button its text for regular orders and hides it for transfer
        // orders, so in practice it opens only from a regular order.
        binding.navigation.setRightClick(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("financial_index",financial_index);
                GenericFragmentActivity.start(getActivity(),QedFinancialPlanner.class,bundle);
            }
        });
        LogUtil.i("orderDetail------------->"+pid+Utils.getUserInfo(getActivity()));
        return binding.getRoot();
    }
    /**
     * 回款计划
     *
     * @param view
     */
    public void repayplan(View view) {
        LogUtil.i("repayplan============>"+"http://native.example/index/orderPayPlan?pid=" + pid + "&oid=" + oid);
        // Passes toH5 a path and a page title; the query carries pid, oid and the user info from
        // Utils.getNative2H5TotalInfo.
        toH5("/index/orderPayPlan?pid=" + pid + "&oid=" + oid+"&userinfo="+Utils.getNative2H5TotalInfo(getActivity()), "还款计划");
    }

    /**
     * 转让协议
     *
     * @param view
     */
    public void transferprotocol(View view) {
        // "cright" and "trust" are the two values getContractTrust branches on, and the same value
        // is sent to the server as the contract type.
        getContractTrust(oid, "cright");
    }

    /**
     * 信托协议
     *
     * @param view
     */
    public void collectprotocol(View view) {
        getContractTrust(oid, "trust");
    }

    /**
     * 项目进度
     *
     * @param view
     */
    public void project(View view) {
        // Uses the same query layout as repayplan, with pid, oid and user info, against the
        // progress page.
        toH5("/index/investProgress?pid=" + pid + "&oid=" + oid+"&userinfo="+Utils.getNative2H5TotalInfo(getActivity()), "项目近况");
    }

    /**
     * 订单接口
     */
    private void getOrderData() {
        // Request keyed by oid and pid, the last two arguments; any JSONException while filling
        // the views stops at the outer catch and leaves the remaining views as they were.
        httpRequestUtils.getOrderData(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                dismissProgressDialog();
                final JSONObject resultObj = (JSONObject) result;
                LogUtil.i("httpCallBackOnSuccess====>" + resultObj);
                try {
                    JSONObject data = resultObj.getJSONObject("data");
                    binding.orderDetailProductname.setText(data.getString("product_name"));
                    // The rate is parsed as a double, scaled by 100 and turned back into text
                    // before formatting; for example "0.5" becomes "50.0", which numberSubThree
                    // then formats.
                    String rate = Utils.numberSubThree(Utils.toDouble(data.getString("normal_rate_real")) * 100 + "");

                    SpannableStringBuilder ssb = new SpannableStringBuilder(rate);                      //设置textview上字体变红
                    ForegroundColorSpan fcs = new ForegroundColorSpan(Color.RED);
                    // The span runs from 0 to the full length, so the whole rate is red;
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured.
                    ssb.setSpan(fcs, 0, rate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.orderDetailNormalrate.setText(ssb);
                    binding.orderDetailExpectearning.setText(Utils.numberSubThree(data.getString("annualize_amount")));
                    binding.orderDetailCoupon.setText(Utils.numberSubThree(data.getString("coupon_amount")));
                    binding.orderDetailDkcoupon.setText(Utils.numberPointTwo(Utils.toDouble(data.getString("deductible_face_value"))));
                    binding.orderDetailStatus.setText(data.getString("product_states"));
                    binding.orderDetailTradeno.setText("交易单号：" + data.getString("id"));
                    binding.orderDetailTradetime.setText("下单时间：" + data.getString("create_time_str"));
                    binding.orderDetailTime.setText("投资期限：" + data.getString("time_limit") + "天");
                    // A positive transfered_product_tid shows the advance-payment row and takes
                    // the invested amount from transferedOrderMoney. Zero or below hides that row
                    // and uses order_money.
                    if (data.getInt("transfered_product_tid")>0){
                        binding.orderDetailAdvancepayment.setVisibility(View.VISIBLE);
                        binding.orderDetailAdvancepayment.setText("垫付金额：" + Utils.numberSubThree(data.getString("advancePayment")));
                        binding.orderDetailInvestamount.setText("投资金额：" + Utils.numberSubThree(data.getString("transferedOrderMoney")));

                    }else {
                        binding.orderDetailInvestamount.setText("投资金额：" + Utils.numberSubThree(data.getString("order_money")));
                        binding.orderDetailAdvancepayment.setVisibility(View.GONE);
                    }

                    // org.json returns a JSON null from getString as the text "null", so that text
                    // marks an order with no payment time, which goes to the pay branch below.
                    if (!data.getString("pay_time").equals("null")) {
                        binding.orderDetailRepayplan.setVisibility(View.VISIBLE);
                        binding.orderDetailCollectprotocol.setVisibility(View.VISIBLE);
                        binding.orderDetailTransferprotocol.setVisibility(View.VISIBLE);
                        binding.orderDetailProject.setVisibility(View.VISIBLE);
                        binding.llOrderPay.setVisibility(View.VISIBLE);
                        String product_type = data.getString("product_type_id");
                        // For these four product_type_id values, the trust-agreement entry made
                        // visible just above is hidden again.
                        if (product_type.equals("101160") || product_type.equals("101159") || product_type.equals("103033")||product_type.equals("101165")) {
                            binding.orderDetailCollectprotocol.setVisibility(View.GONE);
                        } else {
                            binding.orderDetailCollectprotocol.setVisibility(View.VISIBLE);
                        }
                        // Only the exact texts "false" and "true" are handled; any other value
                        // leaves btnTransfer in whatever visibility it already had.
                        if (data.getString("enable_transfer").equals("false")) {
                            binding.btnTransfer.setVisibility(View.GONE);
                        } else if (data.getString("enable_transfer").equals("true")) {
                            binding.btnTransfer.setVisibility(View.VISIBLE);
                            // data is captured by the listener, so a click reads the fields from
                            // this response. If a read throws, the stack trace is printed and no
                            // navigation happens.
                            binding.btnTransfer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("ordermoney", data.getString("order_money"));
                                        bundle.putString("pid", pid);
                                        bundle.putString("oid", oid);
                                        bundle.putString("proname", data.getString("product_name"));
                                        bundle.putString("transfer_fee", data.getString("transfer_fee"));
                                        bundle.putString("transfer_fee_rate", data.getString("transfer_fee_rate"));
                                        GenericFragmentActivity.start(getActivity(), QedAssignmentProjectFragment.class, bundle);
                                        // Finishing the host activity means Back from the transfer
                                        // screen does not return to this order.
                                        getActivity().finish();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    } else {
                        // The unpaid branch hides every post-payment entry and reuses btnTransfer
                        // as the pay button, replacing its text and listener.
                        binding.orderDetailRepayplan.setVisibility(View.GONE);
                        binding.orderDetailCollectprotocol.setVisibility(View.GONE);
                        binding.orderDetailTransferprotocol.setVisibility(View.GONE);
                        binding.orderDetailProject.setVisibility(View.GONE);
                        binding.llOrderPay.setVisibility(View.GONE);
                        binding.btnTransfer.setVisibility(View.VISIBLE);
                        binding.btnTransfer.setText("去支付");
                        binding.btnTransfer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("PAY_MONEY", data.getString("order_money"));
                                    bundle.putString("ORDER_ID", data.getString("id"));
                                    bundle.putString("coupon_amount", data.getString("coupon_amount"));
                                    bundle.putString("annualize_amount", data.getString("annualize_amount"));
                                    bundle.putString("availableAmount", data.getString("availableAmount"));
                                    bundle.putString("ordersource", data.getString("order_source"));
                                    bundle.putString("order_product_tid",data.getString("order_product_tid"));
                                    bundle.putString("product_name",data.getString("product_name"));
                                    bundle.putInt("transfered_product_tid", data.getInt("transfered_product_tid"));
                                    // enable_deductible 1 gives isTransfer "1" and 0 gives "-1";
                                    // any other value leaves isTransfer out of the bundle.
                                    if (data.getInt("enable_deductible") == 1) {
                                        bundle.putString("isTransfer", "1");
                                    } else if (data.getInt("enable_deductible") == 0) {
                                        bundle.putString("isTransfer", "-1");
                                    }
                                    GenericFragmentActivity.start(getActivity(), QedOrderDetailBuyProject.class, bundle);
                                    getActivity().finish();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                // On failure the dialog is closed and the response is only logged; the views keep
                // their layout defaults.
                dismissProgressDialog();
                final JSONObject resultObj = (JSONObject) result;
                LogUtil.i("httpCallBackOnFail====>" + resultObj);
            }
        }, oid, pid);
    }

    /**
     * 债权转让订单详情
     */
    private void getTransferOrderData() {
        // User id and token are read once here and sent with transferId as the request's keys.
        final String userId = Utils.getUserId(getActivity());
        final String token = Utils.getToken(getActivity());
        httpRequestUtils.getTransferOrderData(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                dismissProgressDialog();
                final JSONObject resultObj = (JSONObject) result;
                LogUtil.i("getTransferOrderData====>" + resultObj);
                try {
                    JSONObject data = resultObj.getJSONObject("data");
                    binding.orderDetailProductname.setText(data.getString("product_name"));
                    // Uses normal_rate rather than normal_rate_real but the same scale-by-100 and
                    // red-span formatting as getOrderData.
                    String rate = Utils.numberSubThree(Utils.toDouble(data.getString("normal_rate")) * 100 + "");

                    SpannableStringBuilder ssb = new SpannableStringBuilder(rate);                      //设置textview上字体变红
                    ForegroundColorSpan fcs = new ForegroundColorSpan(Color.RED);
                    ssb.setSpan(fcs, 0, rate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.orderDetailNormalrate.setText(ssb);
                    binding.orderDetailExpectearning.setText(Utils.numberSubThree(data.getString("annualize_amount")));
                    binding.orderDetailStatus.setText(data.getString("product_states"));
                    binding.orderDetailTradeno.setText("交易单号：" + data.getString("order_id"));
                    binding.orderDetailTradetime.setText("下单时间：" + data.getString("create_time_str"));
                    binding.orderDetailInvestamount.setText("投资金额：" + Utils.numberSubThree(data.getString("order_money")));
                    // Transfer orders have no advance payment, term or coupon row, so those views
                    // are hidden; the coupon text and the couponInterest label are still set on
                    // the hidden row.
                    binding.orderDetailAdvancepayment.setVisibility(View.GONE);
                    binding.orderDetailTime.setVisibility(View.GONE);
                    binding.llCoupon.setVisibility(View.GONE);
                    binding.orderDetailCoupon.setText(Utils.numberSubThree(data.getString("coupon_amount")));
                    binding.couponInterest.setText("加息券奖励(元)");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                dismissProgressDialog();
                final JSONObject resultObj = (JSONObject) result;
                LogUtil.i("getTransferOrderData====>" + resultObj);
            }
        }, transferId, userId, token);
    }

    /**
     * Posts oid and type through the sender and, on success, opens QedContractFragment with the
     * contract URL. The URL goes under "url1" for "trust" and under "url2" for "cright", with type
     * alongside.
     */
    private void getContractTrust(String oid, final String type) {
        HttpSenderPostCallBack<JSONObject> httpSenderPostCallBack = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                String url1 = "";
                String url2 = "";
                if (type.equals("trust") || type == "trust") {
                    try {
                        // "data" is read as text and parsed again, so it works whether the server
                        // sends a nested object or JSON text. If parsing fails, the URL stays ""
                        // and the contract screen still opens.
                        String data = result.getString("data");
                        JSONObject object = new JSONObject(data);
                        url1 = object.getString("url");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url1", url1);
                    bundle.putString("type", type);
                    GenericFragmentActivity.start(getActivity(), QedContractFragment.class, bundle);
                } else if (type.equals("cright") || type == "cright") {
                    try {
                        String data = result.getString("data");
                        JSONObject object = new JSONObject(data);
                        url2 = object.getString("url");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url2", url2);
                    bundle.putString("type", type);
                    GenericFragmentActivity.start(getActivity(), QedContractFragment.class, bundle);
                }
            }

            @Override
            public void onFail(JSONObject object) {
                // A failed contract request is only logged; no screen opens.
                LogUtil.i("contract========>"+object);
            }
        };
        // The oid parameter shadows the field; both callers pass the field's value.
        ModuleManager.getQedSender().contract(httpSenderPostCallBack, oid, type);
    }
    @Override
    public void onResume() {
        // The request runs on every resume, so the order is fetched again when the user returns
        // from another screen. Only "0" and "2" start a request, and only its callback closes the
        // dialog shown in onCreateView.
        super.onResume();
        if (financial_index.equals("0")){
            getOrderData();
            binding.navigation.setRightText("理财顾问");
        }else if (financial_index.equals("2")){
            getTransferOrderData();
            binding.navigation.hideRight(true);
            // btnTransfer is hidden before the response arrives, and getTransferOrderData never
            // shows it, so transfer orders have no button.
            binding.btnTransfer.setVisibility(View.GONE);
        }
    }
}

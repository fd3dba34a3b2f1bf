/*
 * JavaScript bridge bound to H5UserActivity. Each @JavascriptInterface method takes a JSON string
 * from the page, pulls named fields out of it and passes them to the matching activity method,
 * which does the navigation, sharing, payment or login work. Methods differ on a malformed
 * payload: some return without calling the activity, while others still call it with the fields
 * read so far and null or empty defaults for the rest. contract is the one path that goes to the
 * network: getContractTrust requests the contract URL, and only its success callback opens the
 * preview. The platform invokes these methods on a WebView background thread, not the main thread.
 */
package com.quatefen.qed.fragment.h5JsFargment.h5jump;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.datamodel.invest.SignModel;
import com.quatefen.qed.fragment.h5JsFargment.common.H5UserActivity;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.utils.DeviceUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.StringUtils;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidForJsH5User {
    /**
     * Every bridge call ends in a method of this activity; it is set once in the constructor.
     */
    private H5UserActivity h5Home;
    private String TAG = "AndroidForJsH5User-------->";
    Context context;

    List<SignModel> sign1 = new ArrayList<SignModel>();
    List<SignModel> sign2 = new ArrayList<SignModel>();


    public AndroidForJsH5User(H5UserActivity h5Home) {
        super();
        this.h5Home = h5Home;
    }

    /**
     * 拨打电话
     *
     * @param callNumber
     */
    @JavascriptInterface
    public void callPhone(String callNumber) {
        // ACTION_DIAL only prefills the dialer. Nothing is started for a null or empty number, or
        // when no activity can handle the intent.
        if (!StringUtils.emptyOrNull(callNumber)) {
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + callNumber));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            boolean isPhoneAvil = DeviceUtil.isIntentAvailable(
                    AppContext.getInstance(), intent);
            if (isPhoneAvil) {
                h5Home.startActivity(intent);
            }
        }
    }

    @SuppressLint("NewApi")
    @JavascriptInterface
    public void copyTxt(String pays) {

        LogUtil.i("copyTxt============>" + pays);
        String content = "";
        // Copies the payload's content field as plain text to the system clipboard and confirms
        // with a toast. A payload without content copies nothing and shows no toast.
        try {
            final JSONObject jsonObj = new JSONObject(pays);
            content = jsonObj.getString("content");

            ClipboardManager copy = (ClipboardManager) h5Home.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("h5 text",content);
            copy.setPrimaryClip(clip);
            CommonUtil.showToast("已复制到剪贴板");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     *    有奖分享
     *
     * @param shareContent
     */
    @JavascriptInterface
    public void ShareContent(String shareContent) {
        // All four keys are required. A missing one returns before any ViewConstant setter runs,
        // so share2Person is called only after title, content, time and shareUrl have all been
        // stored.
        try {
            final JSONObject jsonObj = new JSONObject(shareContent);
            String title = jsonObj.getString("title");
            String content = jsonObj.getString("content");
            String time = jsonObj.getString("time");
            String shareUrl=jsonObj.getString("shareUrl");
            LogUtil.d("分享----" + title+" "+ content +" " + time+"shareUrl="+shareUrl);
            ViewConstant.setShareTitle(title);
            ViewConstant.setShareContent(content);
            ViewConstant.setShareTime(time);
            ViewConstant.setShareUrl(shareUrl);

        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        h5Home.share2Person();
    }


    @JavascriptInterface
    public void ShareToWexin(String shareBean) {
        // title, content and shareUrl go straight to the activity, and unlike ShareContent nothing
        // is stored in ViewConstant. A missing key skips the call.
        try {
            final JSONObject jsonObj = new JSONObject(shareBean);
            String title = jsonObj.getString("title");
            String content = jsonObj.getString("content");
            String shareUrl = jsonObj.getString("shareUrl");
            LogUtil.d("发送到微信好友----" + title+" "+ content + " shareUrl="+shareUrl);
            h5Home.ShareToWexin(title, content, shareUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }




    @JavascriptInterface
    public void myOderPayCilck(String payStr) {

        LogUtil.d(TAG + "payStr" + payStr);

        String order_id = null;
        String order_money = null;
        String product_name = null;
        String order_product_tid = null;
        String coupon_amount = null;
        String annualize_amount = null;
        String ordersource = null;
        // Every key is required, and any parse failure returns before the activity is called, so
        // these defaults never reach it.
        int transfered_product_tid = 0;
        try {
            final JSONObject jsonObj = new JSONObject(payStr);
            order_id = jsonObj.getString("id");
            order_money = jsonObj.getString("order_money");
            product_name = jsonObj.getString("product_name");
            order_product_tid = jsonObj.getString("order_product_tid");
            coupon_amount = jsonObj.getString("coupon_amount");
            annualize_amount = jsonObj.getString("annualize_amount");
            ordersource = jsonObj.getString("order_source");
            // getInt accepts a JSON number or a numeric string such as "12"; anything else throws
            // and aborts the payment.
            transfered_product_tid = jsonObj.getInt("transfered_product_tid");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // The activity takes the fields in a different order from the payload: id, money, coupon,
        // annualized amount, source, transfer tid, product tid, then name.
        h5Home.myOderPayCilck(order_id, order_money, coupon_amount, annualize_amount, ordersource, transfered_product_tid, order_product_tid, product_name);
    }

    /**
     * h5页面下个页面
     */
    @JavascriptInterface
    public void toNext(String url) {
        LogUtil.i("toNext===============>" + url);
        String hurl = null;
        String title = null;
        String show = null;
        try {
            final JSONObject jsonObj = new JSONObject(url);
            hurl = jsonObj.getString("url");
            title = jsonObj.getString("title");
            // show is optional and stays null when absent, while url and title are required; if
            // either is missing, the method returns without calling toNext.
            if (jsonObj.has("show")) {
                show = jsonObj.getString("show");
            }
            LogUtil.i("toNext========================>fuck" + show);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        h5Home.toNext(hurl, title, show);
    }


    @JavascriptInterface
    public void Toapprove(String url) {
        // The payload is ignored; Toapprove and Napprove differ only in which activity method they
        // trigger.
        h5Home.Toapprove();
    }

    @JavascriptInterface
    public void Napprove(String url) {
        h5Home.Toapprove1();
    }

    /**
     * 额度换现金(test --》 H5User)
     */
    @JavascriptInterface
    public void toQelj(String data) {
        String url = null;
        String title = null;
        String from = null;
        try {
            final JSONObject jsonObj = new JSONObject(data);
            // optString with a null fallback leaves from as null instead of throwing when the key
            // is absent.
            from = jsonObj.optString("from", null);
            url = jsonObj.getString("url");
            LogUtil.d("url--"+url);
            title = jsonObj.getString("title");

        } catch (JSONException e) {
            // A parse failure is only printed. ToCash is still called, with null for any field not
            // read before the failure.
            e.printStackTrace();
        }
        h5Home.ToCash(url,title);
    }

    /**
     * 充值
     */
    @JavascriptInterface
    public void toRecharge(String data) {
        String url = null;
        String title = null;
        try {
            final JSONObject jsonObj = new JSONObject(data);
            url = jsonObj.getString("url");
            LogUtil.d("url--"+url);
            title = jsonObj.getString("title");

        } catch (JSONException e) {
            // As in toQelj, a malformed payload still reaches toRecharge, with null for fields not
            // read.
            e.printStackTrace();
        }
        h5Home.toRecharge(url,title);
    }

    /**
     * 登陆
     */
    @JavascriptInterface
    public void ToLogin(String data) {
        String url = null;
        String title = null;
        String from = null;
        try {
            final JSONObject jsonObj = new JSONObject(data);
            // from is read first and is required, so a payload without it reaches ToLogin with
            // from, url and title all null.
            from = jsonObj.getString("from");
            url = jsonObj.getString("url");
            LogUtil.d("url--"+url);
            title = jsonObj.getString("title");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        h5Home.ToLogin(url,title,from);
    }


    /**
     * 登陆
     */
    @JavascriptInterface
    public void ToLogin1(String data) {
        String url = null;
        String title = null;
        String from = null;
        String pid = null;
        try {
            final JSONObject jsonObj = new JSONObject(data);
            // Keys are read in the order from, url, title, pid. The first missing one leaves
            // itself and every later field null, and ToLogin1 is still called.
            from = jsonObj.getString("from");
            url = jsonObj.getString("url");
            title = jsonObj.getString("title");
            pid = jsonObj.getString("pid");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        h5Home.ToLogin1(url,title,from,pid);
    }

    /**
     * 购买项目
     */
    @JavascriptInterface
    public void Buyproject(String promsg) {

        String setp_loan=null;
        String id= null;
        String product_name= null;
        String min_loan= null;
        String collect_count= null;
        String real_collect_count= null;
        String normal_rate = null;
        String proceeds_of_payment = null;
        String interest_time = null;
        String interest_next_day= null;
        String proceeds_of_payment_id=null;
        String product_type_id =null;

        try {
            LogUtil.d("promsg=" + promsg);
            final JSONObject jsonObj = new JSONObject(promsg);
            id = jsonObj.getString("id");
            product_type_id = jsonObj.getString("product_type_id");
            product_name = jsonObj.getString("product_name");
            min_loan = jsonObj.getString("min_loan");
            collect_count = jsonObj.getString("collect_count");
            real_collect_count = jsonObj.getString("real_collect_count");
            normal_rate = jsonObj.getString("normal_rate");
            proceeds_of_payment = jsonObj.getString("proceeds_of_payment");
            interest_time = jsonObj.getString("interest_time");
            interest_next_day = jsonObj.getString("interest_next_day");
            proceeds_of_payment_id = jsonObj.getString("proceeds_of_payment_id");
            setp_loan = jsonObj.getString("setp_loan");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        double available = Utils.toDouble(collect_count) - Utils.toDouble(real_collect_count);
        int progress = (int)((Utils.toDouble(real_collect_count) / Utils.toDouble(collect_count)) * 100.0);
        // The bundle renames collect_count and real_collect_count to collect_amount and
        // real_collect_amount. proceeds_of_payment and product_type_id travel as separate
        // arguments instead of bundle entries.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("product_name", product_name);
        bundle.putString("min_loan", min_loan);
        bundle.putString("collect_amount", collect_count);
        bundle.putString("real_collect_amount", real_collect_count);
        bundle.putString("normal_rate", normal_rate);
        bundle.putString("interest_next_day", interest_next_day);
        bundle.putString("proceeds_of_payment_id", proceeds_of_payment_id);
        bundle.putString("setp_loan", setp_loan);
        bundle.putDouble("available", available / 10000);
        bundle.putInt("progress", progress);

        h5Home.Buyproject(bundle, proceeds_of_payment, product_type_id);
    }

    /**
     * 提供返回按钮事件
     * @param data
     */
    @JavascriptInterface
    public void sendKeyBackEvents(String data) {
       h5Home.sendKeyBackEvents();
    }
    /**
     * 购买债权
     */
    @JavascriptInterface
    public void Buytransfer_projects(String data) {

        String transfer_new_order_tid = null;
        String transfer_order_money = null;
        String transfer_order_tid = null;
        String transfered_time_limit = null;
        String transfer_product_tid = null;
        String product_name = null;
        String transfer_advance_interest = null;
        String annualize_amount = null;
        String bank_amount = null;
        String id=null;
        String transfer_left_time = null;
        String transfer_amount = null;
        try {

            // All twelve keys are required; any missing one returns without calling the activity.
            final JSONObject jsonObj = new JSONObject(data);
            transfer_new_order_tid = jsonObj.getString("transfer_new_order_tid");
            transfer_order_tid = jsonObj.getString("transfer_order_tid");
            transfer_order_money = jsonObj.getString("transfer_order_money");
            transfer_product_tid = jsonObj.getString("transfer_product_tid");
            transfered_time_limit = jsonObj.getString("transfered_time_limit");
            transfer_amount = jsonObj.getString("transfer_amount");
            product_name = jsonObj.getString("product_name");
            transfer_advance_interest = jsonObj.getString("transfer_advance_interest");
            annualize_amount = jsonObj.getString("annualize_amount");
            bank_amount = jsonObj.getString("bank_amount");
            id = jsonObj.getString("id");
            transfer_left_time = jsonObj.getString("transfer_left_time");

        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // id is passed first and transfer_amount comes right after transfer_order_money, so the
        // argument order does not follow the reading order.
        h5Home.Buytransfer_projects(id, transfer_new_order_tid, transfer_order_money, transfer_amount, transfer_order_tid,
                transfer_product_tid, transfered_time_limit, product_name, transfer_advance_interest, annualize_amount, bank_amount, transfer_left_time);
    }

    /**
     * 跳入到活动暨中心页面
     */

    @JavascriptInterface
    public void activityDetails(String data) {

        String aid = null;
        String url = null;
        String ispassed = null;
        String title = null;
        try {
            // Page keys map to other names: actid becomes aid and gopage becomes url. A failure is
            // only printed, and the activity still gets null for unread fields.
            final JSONObject jsonObj = new JSONObject(data);
            aid = jsonObj.getString("actid");
            ispassed=jsonObj.getString("ispassed");
            url = jsonObj.getString("gopage");
            title = jsonObj.getString("title");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        h5Home.activityToDetailsPage(aid, ispassed, url, title);
    }

    /**
     * 活动详情进入活动中心
     */
    @JavascriptInterface
    public void detailToActPage(String data){
        String actid= null;
        try {
            final JSONObject jsonObj = new JSONObject(data);
            // If actid is missing, activityDetail is still called with null.
            actid = jsonObj.getString("actid");

            LogUtil.d("data~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~"+data);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        h5Home.activityDetail(actid);

    }



    /**
     * 浏览跳转封装方法
     */

    @JavascriptInterface
    public void ViewedList(String data) {

        String finid = null;
        String url = null;
        String title = null;
        try {
            // pid is passed as finid and gopage as url. Unread fields stay null, and ViewedList
            // runs anyway.
            final JSONObject jsonObj = new JSONObject(data);
            finid = jsonObj.getString("pid");
            url = jsonObj.getString("gopage");
            title = jsonObj.getString("title");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        h5Home.ViewedList(finid, url, title);

    }


    /**
     * 查看进度设计
     */

    @JavascriptInterface
    public void checkSchedule(String data) {

        String url = null;
        String title = null;
        String pid = null;
        String oid = null;
        try {
            final JSONObject jsonObj = new JSONObject(data);
            pid = jsonObj.getString("pid");
            url = jsonObj.getString("gopage");
            title = jsonObj.getString("title");
            oid = jsonObj.getString("oid");

        } catch (Exception e) {
            e.printStackTrace();
        }
        h5Home.checkSchedule(pid, url, title,oid);

    }


    /**
     * 借款-债权转让
     */

    @JavascriptInterface
    public void orderDebtTransfer(String data) {

        // These defaults never reach the activity, because any parse failure returns, so
        // orderDebtTransfer only gets values taken from the payload.
        String oid = "";
        String pid = "";
        String proname = "";
        double ordermoney = 0;
        String transfer_fee="";

        try {
            final JSONObject jsonObj = new JSONObject(data);
            oid = jsonObj.getString("id");
            pid = jsonObj.getString("order_product_tid");
            proname = jsonObj.getString("product_name");
            // getDouble accepts a number or a numeric string, so "1000.50" becomes 1000.5.
            ordermoney = jsonObj.getDouble("order_money");

            transfer_fee=jsonObj.getString("transfer_fee");


        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        h5Home.orderDebtTransfer(oid, pid, proname, ordermoney,transfer_fee);

    }



    /**
     * 测试拆红包
     *
     * @param data
     */
    @JavascriptInterface
    public void Open_red_envelope(String data) {
        String url = null;
        try {
            final JSONObject jsonObj = new JSONObject(data);
            // gopage is passed on as the URL; if it is missing, Open_red_envelope still runs with
            // null.
            url = jsonObj.getString("gopage");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        h5Home.Open_red_envelope(url);
    }

    /**
     *  js判断session登陆过期
     */
    @JavascriptInterface
    public void Login_overdue(String data) {

        h5Home.Login_overdue();
    }


    /**
     * 显示/预览合同
     *
     * @param jumpInfo
     */
    @JavascriptInterface
    public void contract(String jumpInfo) {
        String oid = "";
        String type = "";

        try {
            // Both oid and type are required. On success, getContractTrust sends the request, and
            // the preview opens later from its callback.
            JSONObject jsonObj = new JSONObject(jumpInfo);
            oid = jsonObj.getString("oid");
            type = jsonObj.getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        getContractTrust(oid, type);
    }

    /**
     * 投资组合合同
     *
     * @param jumpInfo
     */
    @JavascriptInterface
    public void PorkfolioClick(String jumpInfo) {
        String url = "";
        String accountTypeId = "";

        try {
            // Defaults are empty strings, and a parse failure still calls PorkfolioClick with
            // whatever was read, for example url set and accountTypeId "".
            JSONObject jsonObj = new JSONObject(jumpInfo);
            url = jsonObj.getString("url");
            accountTypeId = jsonObj.getString("accountTypeId");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        h5Home.PorkfolioClick(url, accountTypeId);
    }
    @JavascriptInterface
    public void PorkfolioRechargeClick(String data) {
        h5Home.PorkfolioRechargeClick();
    }

    /**
     * type is final so the anonymous callback can read it when the response arrives.
     */
    private void getContractTrust(String oid, final String type) {
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                // result.data holds a JSON string that is parsed again for its url. A trust
                // contract fills url1, a cright contract fills url2, and any other type leaves
                // both empty. previewContract is called on every success, even when parsing failed
                // and the URL stayed empty.
                String data = "";
                String url1 = "";
                String url2 = "";
                if (type.equals("trust") || type == "trust") {
                    try {
                        data = result.getString("data");
                        JSONObject json = new JSONObject(data);
                        url1 = json.getString("url");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (type.equals("cright") || type == "cright") {
                    try {
                        data = result.getString("data");
                        JSONObject json = new JSONObject(data);
                        url2 = json.getString("url");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                h5Home.previewContract(url1, url2, type);
            }

            @Override
            public void onFail(JSONObject failure) {

            }
        };

        // A failed request reaches onFail, which does nothing, so no preview opens.
        ModuleManager.getQedSender().contract(callback, oid, type);

    }

    @JavascriptInterface
    public void Commonjump(String data) {
        String url = "";
        String title = "";
        String show = null;

        try {
            JSONObject jsonObj = new JSONObject(data);
            url = jsonObj.getString("url");
            title = jsonObj.getString("title");
            // As in toNext, show is optional and null when absent. A missing url or title returns
            // before Commonjump is called.
            if (jsonObj.has("show")) {
                show = jsonObj.getString("show");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        h5Home.Commonjump(url, title, show);

    }
    @JavascriptInterface
    public void jumpToPlat(String data) {
        String title = "";

        try {
            JSONObject jsonObj = new JSONObject(data);
            // If title is missing, jumpToPlat is still called with the empty default.
            title = jsonObj.getString("title");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        h5Home.jumpToPlat(title);

    }
}

/*
 * Bottom-sheet share dialog. initArgus copies the share text, title, URL prefix and request fields
 * from the fragment arguments into static fields, and getCustomerView sends every channel icon's
 * clicks to one listener. A channel click fires a server request tagged with a channel code, then
 * dismisses the dialog at once. When the reply arrives, the callback appends the returned token to
 * the URL prefix, puts that URL into the text's [shareUrl] placeholder and hands the result to the
 * WeChat, SMS, Weibo or QQ sender. The fragment also receives QQ's completion and cancel events.
 */
package com.quatefen.qed.ui.share;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.quatefen.qed.R;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.datamodel.share.shareBean;
import com.quatefen.qed.datamodel.share.shareBeanResponese;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.ui.Dialog.QedBaseDialogFragment;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.ShareUtil;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Utils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareDialogFragment extends QedBaseDialogFragment implements IUiListener {

    /**
     * Share state lives in static fields, so values written by initArgus or setShareExchangeModel
     * outlive the dialog and are seen by every instance; until then they hold the ViewConstant
     * defaults.
     */
    private static String title = ViewConstant.SHARE_TITLE;
    private static String messageContent = ViewConstant.SHARE_CONTENT;
    /**
     * Null until the first successful reply; it then holds messageContent with the URL filled in.
     */
    private static String messageContents;
    private static String key = ViewConstant.KEY;
    private static String extend_position = ViewConstant.EXTEND_POSITION;
    private static String activity_id = ViewConstant.ACTIVITY_ID;
    private static String time = ViewConstant.TIME;
    private static String shareUrl = ViewConstant.SHAREURL;
    /**
     * Holds the unchanged URL prefix, so each reply rebuilds shareUrl from it instead of appending
     * a new token to the previous one.
     */
    private static String baseShareUrl = ViewConstant.SHAREURL;
    private String picUrl = "http://www.shareapp.example";
    private ShareForQQ shareForQQ;
    private shareBean bean;
    /**
     * The Bundle is attached with setArguments so initArgus can read it through getArguments.
     */
    public static ShareDialogFragment getInstance(Bundle args) {
        ShareDialogFragment f = new ShareDialogFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initArgus() {
        ThirdDataProvieder.initQQ("YOUR_QQ_APP_ID");
        // The fragment registers itself as the QQ listener, so onComplete and onCancel below
        // receive QQ results.
        shareForQQ=new ShareForQQ(getActivity());
        shareForQQ.setiUiListener(this);
        Bundle bundle = getArguments();
        if (bundle != null){
            // The Bundle comes from ShareDialogHelper.showShareDialog, which stores the model
            // under SHARE_DIALOG_KEY.
            ShareDialogHelper.ShareExchangeModel exchangeModel = (ShareDialogHelper.ShareExchangeModel) bundle
                    .getSerializable(ShareDialogHelper.SHARE_DIALOG_KEY);
            messageContent = exchangeModel.content;
            title = exchangeModel.title;
            key = exchangeModel.key;
            extend_position = exchangeModel.extend_position;
            activity_id = exchangeModel.activity_id;
            time = exchangeModel.time;
            shareUrl = exchangeModel.shareUrl;
            // Both come from the same value: shareUrl is overwritten after each reply, while
            // baseShareUrl stays the prefix.
            baseShareUrl = exchangeModel.shareUrl;
            LogUtil.d("messageContent------>" + messageContent + "title-------->" + title + "key------------->" +
                    key + "extend_position----------->" + extend_position + "activity_id---------->" + activity_id +
                    "time----------------->" + time + "shareUrl------------->" + shareUrl);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(getActivity());
        // The wrapper and the content are both clickable, so taps on them are consumed here
        // instead of reaching views behind the dialog.
        layout.setClickable(true);
        View contentView = getCustomerView(ShareDialogHelper.SHARE_DIALOG_TAG);
        // Reuses the full-width, bottom-gravity params set in getCustomerView, so the panel sits
        // at the bottom of the wrapper.
        layout.addView(contentView, contentView.getLayoutParams());
        contentView.setClickable(true);
        return layout;
    }

    /**
     * 自定义该窗口样式
     *
     * @return 窗口View
     */
    public View getCustomerView(String mTag) {
        View view = null;
        // Any other tag returns null.
        if (mTag.equals(ShareDialogHelper.SHARE_DIALOG_TAG)) {
            // Inflated without a parent, so the layout params are set by hand below.
            view = LayoutInflater.from(AppContext.getInstance()).inflate(R.layout.qed_share_fragment, null);
            ImageView sina = (ImageView) view.findViewById(R.id.ic_share_sina_img);
            ImageView weixin = (ImageView) view.findViewById(R.id.ic_share_weisin);
            ImageView weixin_friend = (ImageView) view.findViewById(R.id.ic_share_weisinfriend);
            ImageView message = (ImageView) view.findViewById(R.id.ic_share_message);
            ImageView qq = (ImageView) view.findViewById(R.id.ic_share_qq_img);

            sina.setOnClickListener(mListener);
            weixin.setOnClickListener(mListener);
            weixin_friend.setOnClickListener(mListener);
            message.setOnClickListener(mListener);
            qq.setOnClickListener(mListener);
            view.findViewById(R.id.more).setOnClickListener(mListener);
            view.findViewById(R.id.cancel).setOnClickListener(mListener);
            FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            fp.gravity = Gravity.BOTTOM;
            view.setLayoutParams(fp);
        }
        return view;
    }


    /**
     * Only content and title are copied, and since they are static this changes every instance.
     */
    public void setShareExchangeModel(ShareDialogHelper.ShareExchangeModel shareExchangeModel) {
        ShareDialogFragment.messageContent = shareExchangeModel.content;
        ShareDialogFragment.title = shareExchangeModel.title;
    }


    private View.OnClickListener mListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Rapid repeat taps are dropped, so one tap sends only one request.
            if (!CommonUtil.isFastDoubleClick()) {
                switch (v.getId()) {
                    case R.id.ic_share_weisin://微信好友
                        // The request is started before dismissSelf, so getActivity() inside
                        // getEncryptURL runs while the fragment is still attached.
                        doWeixinShare();
                        dismissSelf();
                        break;
                    case R.id.ic_share_weisinfriend://微信朋友圈
                        doWeixinFriendsShare();
                        dismissSelf();
                        break;
                    case R.id.ic_share_message:  // 短信
                        doMessageShare();
                        dismissSelf();
                        break;
                    case R.id.ic_share_sina_img: //新浪微博
                        doSinaShare();
                        dismissSelf();
                        break;
                    case R.id.ic_share_qq_img: //QQ
                        doQQShare();
                        dismissSelf();
                        break;
                    case R.id.more: // 更多
                        doMoreShare();
                        dismissSelf();
                        break;
                    case R.id.cancel: // 取消
                        // Cancel closes the dialog without any request.
                        doCancel();
                        break;
                    default:
                        break;
                }
            }
        }
    };

    private void doQQShare() {
        getEncryptURL(4);
    }

    private void doSinaShare() {
        getEncryptURL(3);
    }

    private void doWeixinShare() {
        getEncryptURL(0);
    }

    private void doWeixinFriendsShare() {
        getEncryptURL(1);
    }

    private void doMessageShare() {
        getEncryptURL(2);
    }

    /**
     * Channel codes are 0 WeChat friend, 1 WeChat moments, 2 SMS, 3 Sina Weibo and 4 QQ. The same
     * code goes to the server as a string and picks the sender when the reply arrives.
     */
    public void getEncryptURL(final int extend_type) {
        HttpSenderPostCallBack<JSONObject> aLoginCallBack = new HttpSenderPostCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject model) {
                shareBeanResponese shareBeanResponese1 = (shareBeanResponese) GsonUtil.stringToObject(model.toString(), shareBeanResponese.class);
                bean = shareBeanResponese1.getData();
                // For example, a prefix "P" and a returned share value "T" give the shareUrl "PT".
                shareUrl = baseShareUrl + bean.getShare();

                LogUtil.d("[shareUrl]="+shareUrl);
                // Every literal "[shareUrl]" is replaced; for example "Try this [shareUrl]" with
                // shareUrl "PT" becomes "Try this PT".
                messageContents = messageContent.replace("[shareUrl]",shareUrl);

                switch (extend_type) {
                    case 0: //微信好友
                        Shareable shareable = new ShareForWeixin(title, messageContents, shareUrl, null, ShareForWeixin.ShareType.ToOne);
                        // Uses the app's current activity, because by now the dialog has been
                        // dismissed.
                        shareable.doShare(AppContext.getInstance().getCurrentActivity());
                        break;
                    case 1: // 微信朋友圈
                        Shareable shareableC = new ShareForWeixin(title, messageContents, shareUrl, null, ShareForWeixin.ShareType.ToMany);
                        shareableC.doShare(AppContext.getInstance().getCurrentActivity());
                        break;
                    case 2: // 短信
                        if (messageContents != null) {
                            // The empty string leaves the SMS recipient blank, and only the body
                            // is filled.
                            Utils.sendSmsWithBody(AppContext.getInstance().getCurrentActivity(), "", messageContents);
                        }
                        break;
                    case 3: // 新浪
                        if (messageContents != null) {
                            Shareable shareableS = new ShareForWeiBo(title, messageContents, shareUrl);
                            shareableS.doShare(AppContext.getInstance().getCurrentActivity());
                        }
                        break;
                    case 4: // QQ
                        if (messageContents != null) {
                            // Style 2 goes unchanged to ShareForQQ.share, and doShareQQ reads the
                            // static text, title and URL just set.
                            doShareQQ(2);
                        }
                        break;
                }
            }
            @Override
            public void onFail(JSONObject model) {
                try {
                    // Shows the server's "msg" field; if the field is missing, only the stack
                    // trace is printed and no toast appears.
                    CommonUtil.showToast(model.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        // Sends the user id, the channel code and the time from the arguments; the callback above
        // runs with the reply.
        ModuleManager.getQedSender().geturls(aLoginCallBack, Utils.getUserId(getActivity()), Utils.toString(extend_type), time);
    }

    private void doShareQQ(int style){
        LogUtil.d("QQShare:"+messageContents+"sharetitle:"+title+"setRel:"+shareUrl);
        ShareContent shareContent = new ShareContent();
        // Leading and trailing whitespace is trimmed from the text before it goes to QQ.
        shareContent.setContent(messageContents.trim());
        shareContent.setTitle(title);
        shareContent.setURL(shareUrl);
        shareForQQ.share(shareContent,style);
    }

    private void doMailShare() {
        ShareUtil.getInstance(AppContext.getInstance().getCurrentActivity())
                .shareInfo2Email(title, messageContent);
    }

    private void doMoreShare() {
        // Sends the raw messageContent without a server request, so no token is added and the
        // placeholder is not replaced.
        ShareUtil.getInstance(AppContext.getInstance().getCurrentActivity())
                .shareInfoToMore(title, messageContent);
    }

    private void doCancel() {
        dismissSelf();
    }

    @Override
    public void onComplete(Object arg) {
        // This and onCancel are IUiListener callbacks from the QQ share started in doShareQQ.
        Toast.makeText(AppContext.getInstance(), "onComplete", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(UiError uiError) {
    }

    @Override
    public void onCancel() {
        Toast.makeText(AppContext.getInstance(), "onCancel", Toast.LENGTH_SHORT).show();
    }
}

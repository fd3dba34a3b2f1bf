/*
 * Shows a bottom-aligned share panel and runs the share the user picks. initArgus copies a
 * ShareExchangeModel from the arguments into fields. onCreateView wraps the panel in a clickable
 * FrameLayout, and one click listener routes each icon to its action. The four direct channels go
 * through getEncryptURL: it requests a share value from the server for the chosen channel, and the
 * callback builds the link, puts it into the message text and hands off to the matching sharer.
 * Most message fields are static, so values written by one instance stay visible to every later
 * instance.
 */
package com.quatefen.qed.share;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quatefen.qed.R;
import com.quatefen.qed.base.QedBaseApplication;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.fragment.dialog.QedBaseDialogFragment;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.util.CommonUtil;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.util.ShareUtil;
import com.quatefen.qed.util.UtilTool;

import common.business.other.share.shareBean;
import common.business.other.share.shareBeanResponese;

import java.util.ArrayList;
import java.util.List;


public class ShareDialogFragment extends QedBaseDialogFragment{
    /**
     * Holds the message after the link is put in by getEncryptURL; the SMS and WeiBo branches
     * share nothing while it is null.
     */
    private static String messageContents;
	/**
	 * Defaults come from ViewConstant and stay until initArgus or setShareExchangeModel overwrites
	 * them; being static, they keep the last dialog's values.
	 */
	private static String title = ViewConstant.SHARE_TITLE;
	private static String messageContent = ViewConstant.SHARE_CONTENT;
	private static String key = ViewConstant.KEY;
	private static String extend_position = ViewConstant.EXTEND_POSITION;
	private static String activity_id = ViewConstant.ACTIVITY_ID;
	private static String time = ViewConstant.TIME;
	private static String shareUrl = ViewConstant.SHAREURL;
	/**
	 * Each successful server reply appends its first entry here, and nothing removes entries, so
	 * the list grows by one per direct share.
	 */
	private List<shareBean> bean = new ArrayList<shareBean>();
	
	private String shareUrl1 = "http://www.share-site.example";
	/**
	 * Same as newInstance, but the result is typed as the base dialog class.
	 */
	public static QedBaseDialogFragment getInstance(Bundle args) {
		QedBaseDialogFragment fragment = newInstance(args);
		return fragment;
	}

	public static ShareDialogFragment newInstance(Bundle args) {
		ShareDialogFragment fragment = new ShareDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * get parameters from arguments and initialize other variable
	 */
	@Override
	protected void initArgus() {
		// Overwrites all eight message fields from the model that
		// ShareDialogHelper.showShareDialog stored under SHARE_DIALOG_KEY; without arguments the
		// earlier static values stay in use.
		Bundle args = getArguments();
		if(args != null){
			ShareDialogHelper.ShareExchangeModel model = (ShareDialogHelper.ShareExchangeModel) args.getSerializable(ShareDialogHelper.SHARE_DIALOG_KEY);

			messageContent = model.content;
			title = model.title;
			key = model.key;
			extend_position = model.extend_position;
			activity_id = model.activity_id;
			time = model.time;
			shareUrl = model.shareUrl;
			shareUrl1 = model.shareUrl1;
			

			LogUtil.d("messageContent------>"+messageContent+"title-------->"+title+"key------------->"+key+"extend_position----------->"+extend_position+"activity_id---------->"+activity_id+"time----------------->"+time+"shareUrl------------->"+shareUrl+shareUrl1);
		}	
	}

	/**
	 * create the share panel, aligned to the bottom of the screen
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		FrameLayout layout = new FrameLayout(getActivity());
		// A clickable root consumes taps on the area around the panel instead of letting them
		// reach views behind the dialog.
		layout.setClickable(true);

		View contentView = getCustomerView(ShareDialogHelper.SHARE_DIALOG_TAG);

		// Passing the params set in getCustomerView (full width, content height, gravity bottom)
		// is what pins the panel to the bottom of the frame.
		layout.addView(contentView, contentView.getLayoutParams());

		contentView.setClickable(true);

		return layout;
	}

	/**
	 * Returns null for any tag other than SHARE_DIALOG_TAG; the layout is inflated with the
	 * application context and no parent, so its layout params are set by hand below.
	 */
	public View getCustomerView(String mTag) {
		View view = null;
		if (mTag.equals(ShareDialogHelper.SHARE_DIALOG_TAG)) {
			view = LayoutInflater.from(QedBaseApplication.getInstance()).inflate(R.layout.qed_share_fragment, null);

			ImageView sina = (ImageView) view.findViewById(R.id.ic_share_sina_img);
			ImageView weixin = (ImageView) view.findViewById(R.id.ic_share_weisin);
			ImageView weixin_friend = (ImageView) view.findViewById(R.id.ic_share_weisinfriend);
			ImageView message = (ImageView) view.findViewById(R.id.ic_share_message);
			ImageView twodimension = (ImageView) view.findViewById(R.id.ic_share_qr_img);
			
			sina.setOnClickListener(mListener);  			
			weixin.setOnClickListener(mListener);
			weixin_friend.setOnClickListener(mListener);
			message.setOnClickListener(mListener);
			twodimension.setOnClickListener(mListener);
			view.findViewById(R.id.more).setOnClickListener(mListener);
			
			view.findViewById(R.id.cancel).setOnClickListener(mListener);

			FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			fp.gravity = Gravity.BOTTOM;
			view.setLayoutParams(fp);
		}
		return view;
	}

	/**
	 * Replaces only the title and message text; key, time and the share URLs keep their current
	 * values.
	 */
	public void setShareExchangeModel(ShareDialogHelper.ShareExchangeModel model) {
		messageContent = model.content;
		title = model.title;
	}

	private View.OnClickListener mListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Taps that follow too quickly after the previous one are dropped, so one tap does not
			// start a share twice.
			if (!CommonUtil.isFastDoubleClick()) {
				switch (v.getId()) {
				// Each share button dismisses the dialog right after starting its action; for the
				// four server-backed channels the share itself only starts later, in the request
				// callback.
				case R.id.ic_share_weisin:
					doWeixinShare();
					dismissSelf();
					break;
				case R.id.ic_share_weisinfriend:
					doWeixinFriendsShare();
					dismissSelf();
					break;
				case R.id.ic_share_message:
					doMessageShare();
					dismissSelf();
					break;
				case R.id.ic_share_sina_img:
					doSinaShare();
					dismissSelf();
					break;
				case R.id.ic_share_qr_img:
					doTwoDimension();
					dismissSelf();
					break;
				case R.id.more:
					doMoreShare();
					dismissSelf();
					break;
				case R.id.cancel:
					doCancel();
					break;
				}
			}
		}
	};
	
	/**
	 * The QR dialog is shown on the activity, so it stays up after this fragment dismisses itself.
	 */
	private void doTwoDimension() {
		QrDialog qrDialog = new QrDialog(getActivity());
        qrDialog.setCanceledOnTouchOutside(true);
        qrDialog.show();
	}

	/**
	 * Channel numbers: 0 Weixin ToOne, 1 Weixin ToMany, 2 SMS, 3 WeiBo; the same number picks the
	 * callback branch and is sent to the server as a string.
	 */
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
	 * Sends the cached user id, the channel number and the static time value to
	 * getUserEncryptInfo. The share runs in the callback after the dialog is gone, so it uses the
	 * application's current activity, not this fragment.
	 */
	public void getEncryptURL(final int extend_type) {
	
		IHttpSenderCallBack<shareBeanResponese> callBack = new IHttpSenderCallBack<shareBeanResponese>() {

			@Override
			public void onSuccess(shareBeanResponese result) {
				
				shareBean list = result.data.get(0);
				bean.add(list);
				// Example: shareUrl "U" and share "abc" give link "Uabc", and every "[shareUrl]"
				// in messageContent becomes "Uabc".
				final String link = shareUrl + list.share;
				messageContents = messageContent.replace("[shareUrl]", link);
				LogUtil.d("QED share--------"+extend_type);
 				switch (extend_type){
					
					case 0:
						// Both Weixin branches pass the same title, text and link; only ShareType
						// differs.
						new ShareForWeixin(title, messageContents, link, null, ShareForWeixin.ShareType.ToOne).doShare(QedBaseApplication.getInstance().getCurrentActivity());	
						break;
					case 1:
						new ShareForWeixin(title, messageContents, link, null, ShareForWeixin.ShareType.ToMany).doShare(QedBaseApplication.getInstance().getCurrentActivity());
						break;
					case 2:	
				         
						if(messageContents != null) {	 
							LogUtil.d("messageContent1----------------->"+messageContents);
							// Does the same as ShareForMessage.doShare: it opens the messaging app
							// with the text prefilled and no recipient.
							Uri smsToUri = Uri.parse("smsto:");
				 
							Intent sendIntent = new Intent(Intent.ACTION_VIEW, smsToUri);
							sendIntent.putExtra("sms_body", messageContents);
							sendIntent.setType("vnd.android-dir/mms-sms"); 
							QedBaseApplication.getInstance().getCurrentActivity().startActivity(sendIntent);
						}
						break;
					case 3:
						if(messageContents != null) {	 
					         
							new ShareForWeiBo(title, messageContents, link).doShare(QedBaseApplication.getInstance().getCurrentActivity());
						}
						break;
 				}
			}
 
			@Override
			public void onFail(ErrorResponseModel model) {
				// On failure the server's message is shown and no share starts.
				CommonUtil.showToast(model.msg);
			}
		};
 
		ModuleManager.getQedSender().geturls(callBack, "UserShareActivityInfoCtr", "getUserEncryptInfo", "callback", BusinessController.getAttribute(CacheKeyEnum.user_id), UtilTool.toString(extend_type), time);
	}
	
	private void doMailShare() {
		ShareUtil.getInstance(QedBaseApplication.getInstance().getCurrentActivity()).shareInfo2Email(title,messageContent);
	}
	
	/**
	 * "More" uses messageContent as given, without any link fetched from the server.
	 */
	private void doMoreShare() {
		ShareUtil.getInstance(QedBaseApplication.getInstance().getCurrentActivity()).shareInfoToMore(title,messageContent);
	}

	private void doCancel() {
		dismissSelf();
	}
}

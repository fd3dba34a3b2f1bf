/*
 * Shows the signed-in user's share link as a QR code image. onCreate sets the base path and reads
 * the arguments, then onCreateView starts the share-info request before it inflates and injects
 * the layout and sets up the navigation bar. On success the returned share string is appended to
 * the share page under that path, turned into a QR bitmap and placed in the injected image view.
 * On failure the server's message is shown as a toast.
 */
package com.quatefen.qed.fragment.personal;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.zxing.WriterException;
import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.quatefen.qed.R;
import com.quatefen.qed.utils.cache.CacheKeyEnum;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.widget.EncodingHandler;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

import com.quatefen.qed.datamodel.share.shareBean;
import com.quatefen.qed.datamodel.share.shareBeanResponese;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的二维码页面，显示用户分享链接生成的二维码
 */
public class TwoDimension_CodeFragment extends BaseFragment {

	private Bitmap qrCodeBitmap;
	@InjectView(R.id.ic_share_quickmark)
	private ImageView ic_share_qr_img;
	private boolean title_color;
	/**
	 * Static, so every instance shares it and the most recent reply overwrites it.
	 */
	private static String shareUrl;
	private static String time = ViewConstant.TIME;
	private List<shareBean> bean = new ArrayList<shareBean>();
	private String path = " ";

	@Override
	public void onCreate ( Bundle savedInstanceState ) {
		// Set before onCreateView starts the request, so the callback always builds its URL from
		// this base.
		path = "http://native.loans.example/3.6.1";
		Bundle b = getArguments();
		// The arguments must be present; a missing bundle throws a NullPointerException here.
		title_color = b.getBoolean("TITLE_COLOR");
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
		// The request starts before injectView, and its callback writes ic_share_qr_img, so it
		// depends on the reply arriving after this method has returned.
		getEncryptURL(4);
		View mainView = inflater.inflate(R.layout.qed_twodimension_code, null);
		IOCView.injectView(this, mainView);
		NavigationLayout navigationLayout = (NavigationLayout) mainView.findViewById(R.id.navigation);
		navigationLayout.setBackgroundColor(getResources().getColor(R.color.C10_RGB95_171_241));
		navigationLayout.setLeftClick(new View.OnClickListener() {

			@Override
			public void onClick ( View v ) {
				sendKeyBackEvent();
			}
		});
		navigationLayout.setTitle("我的二维码");
		return mainView;

	}

	/* 获取二维码的URL */
	public void getEncryptURL ( int extend_type ) {
		IHttpSenderCallBack<shareBeanResponese> callBack = new IHttpSenderCallBack<shareBeanResponese>() {

			@Override
			public void onSuccess ( shareBeanResponese result ) {
				shareBean share = result.getData();
				// A reply without data throws a NullPointerException here; the catch below only
				// handles WriterException.
				shareUrl = result.getData().share;

				// The share string is appended directly after the page path with no separator
				// added.
				String shareUrls = path + "/view/share/share.php" + shareUrl;
				try {
					LogUtil.d("messageContent1----------------->" + shareUrl + "shareUrls++++" + shareUrls);
					// The QR bitmap is kept in a field and shown at once; a WriterException leaves
					// the image empty.
					qrCodeBitmap = EncodingHandler.createQRCode(shareUrls, 600);
					ic_share_qr_img.setImageBitmap(qrCodeBitmap);
				} catch (WriterException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void onFail ( ErrorResponseModel bean ) {

				CommonUtil.showToast(bean.msg);
			}
		};
		// The user_id attribute and extend_type as a string are sent with fixed controller, method
		// and callback names.
		ModuleManager.getQedSender().geturls(callBack, "UserShareActivityInfoCtr", "getUserEncryptInfo", "callback", BusinessController.getAttribute(CacheKeyEnum.user_id),
				UtilTool.toString(extend_type), "1451577599");
	}
}

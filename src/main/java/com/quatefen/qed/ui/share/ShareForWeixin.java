/*
 * WeChat sender: it decodes the launcher icon as a thumbnail of at most 100×100 and passes it with
 * URL, title and text to ShareUtil. mShareType chooses between a single chat and the moments feed.
 * The bitmap is recycled right after the share call returns.
 */
package com.quatefen.qed.ui.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.quatefen.qed.R;
import com.quatefen.qed.utils.PathUtil;
import com.quatefen.qed.utils.ShareUtil;
import com.quatefen.qed.utils.image.ImageHelper;

/**
 * 实现微信分享接口
 *
 */
public class ShareForWeixin implements Shareable {

    private static int WEIXIN_SHARE_MAX_IMAGE_SIZE = 100;

    private String mTitle;
    private String mContent;
    private String mImgUrl;
    private String mShareUrl;           //分享出去的地址
    private ShareType mShareType;

    public ShareForWeixin(String title, String content,String shareUrl,
                          String imgUrl,ShareType shareType) {

        this.mTitle = title;
        this.mContent = content;
        this.mShareUrl = shareUrl;
        this.mImgUrl = imgUrl;
        this.mShareType = shareType;
    }

    @Override
    public void doShare(Activity activity) {

        PathUtil.getCacheImagePath();
        if (!TextUtils.isEmpty(mImgUrl)) {
            PathUtil.getLocalImageFileName(mImgUrl);
        }

        // The thumbnail is always the launcher icon, whatever mImgUrl holds.
        Bitmap bmp = ImageHelper.getBitmapByResource(activity, R.mipmap.ic_launcher,
                WEIXIN_SHARE_MAX_IMAGE_SIZE, WEIXIN_SHARE_MAX_IMAGE_SIZE);

        shareIt(activity,bmp);

    }


    private void shareIt(Activity activity, Bitmap bitmap) {
        shareToWeixin(activity, bitmap, mShareUrl, mTitle, mContent, mShareType);
        if(bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    private void shareToWeixin(Activity activity, Bitmap thumb, String shareUrl,
                               String title, String description, ShareType sendType) {

        ShareUtil su = ShareUtil.getInstance(activity);
        // ToOne calls shareInfo2WeiXin with false, and ToMany calls shareInfo2WeiXinFriendsCircle
        // with true. A null type shares nothing, but the bitmap is still recycled.
        if (sendType == ShareType.ToOne) {
            su.shareInfo2WeiXin(thumb, shareUrl, title, description, false);
        } else if (sendType == ShareType.ToMany) {
            su.shareInfo2WeiXinFriendsCircle(thumb, shareUrl, title, description, true);
        }
    }

    /**
     * The dialog uses ToOne for a WeChat friend and ToMany for the moments feed.
     */
    public enum  ShareType {
        ToOne, ToMany
    }
}

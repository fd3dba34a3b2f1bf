/*
 * Weibo sender: it decodes the launcher icon as a thumbnail of at most 100×100 and passes it to
 * ShareUtil.shareInfo2WeiBo. The bitmap is recycled once that call returns.
 */
package com.quatefen.qed.ui.share;

import android.app.Activity;
import android.graphics.Bitmap;

import com.quatefen.qed.R;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.utils.ShareUtil;
import com.quatefen.qed.utils.image.ImageHelper;

/**
 * 实现新浪分享接口
 *
 */
public class ShareForWeiBo implements Shareable{

    private static int SINA_SHARE_MAX_IMAGE_SIZE = 100;

    private String mTitle;
    private String mContent;
    private String mImgUrl;
    private String mShareUrl;           //分享出去的地址
    private ShareForWeixin.ShareType mShareType;

    public ShareForWeiBo(String title, String content,
                         String shareUrl) {

        this.mTitle = title;
        // Also writes the content into the global ViewConstant.SHARE_CONTENT, so later reads of
        // that constant see the latest Weibo text.
        ViewConstant.SHARE_CONTENT = content;
        this.mContent = content;
        this.mShareUrl = shareUrl;
    }


    @Override
    public void doShare(Activity activity) {

        Bitmap bmp = ImageHelper.getBitmapByResource(activity, R.mipmap.ic_launcher,
                SINA_SHARE_MAX_IMAGE_SIZE, SINA_SHARE_MAX_IMAGE_SIZE);

        shareIt(activity,bmp);

    }


    private void shareIt(Activity activity, Bitmap bitmap) {
        shareToWeiBo(activity, bitmap, mShareUrl, mTitle, mContent, mShareType);
        // Recycling frees the thumbnail's pixels as soon as the share call returns; the check
        // skips a null or already recycled bitmap.
        if(bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    private void shareToWeiBo(Activity activity, Bitmap thumb, String shareUrl,
                                String title, String description, ShareForWeixin.ShareType sendType) {

        // Of the arguments, only the thumbnail reaches ShareUtil.
        ShareUtil su = ShareUtil.getInstance(activity);
        su.setBitmapMember(thumb);
        su.shareInfo2WeiBo();
    }
}

/*
 * Shares a link to Weixin through ShareUtil, and ShareType picks the target method. doShare loads
 * the launcher icon as a thumbnail bounded by WEIXIN_SHARE_MAX_IMAGE_SIZE and passes it with the
 * link, title and text. The bitmap is recycled after the call returns.
 */
package com.quatefen.qed.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.quatefen.qed.R;
import com.quatefen.qed.image.ImageHelper;
import com.quatefen.qed.util.PathUtil;
import com.quatefen.qed.util.ShareUtil;

public class ShareForWeixin implements Shareable {
    private String mTitle;
    private String mContent;
    private String mImgUrl;
    private String mShareUrl;
    private ShareType mShareType;
    
    // 分享的时候，压缩图片
    private static int WEIXIN_SHARE_MAX_IMAGE_SIZE = 100;
    
    public ShareForWeixin(String title, String content, String shareUrl,String imgUrl,ShareType shareType) {
        super();
        mTitle = title;
        mContent = content;
        mShareUrl = shareUrl;
        mImgUrl = imgUrl;
        mShareType = shareType;
    }
    
    @Override
    public void doShare(Activity activity) {
       PathUtil.getCacheImagePath();
        if(!TextUtils.isEmpty(mImgUrl)){
            PathUtil.getLocalImageFileName(mImgUrl);
        }
       
       // mImgUrl does not change the thumbnail; it is always the launcher icon, bounded to 100 by
       // 100.
       Bitmap bmp = ImageHelper.getBitmapByResource(activity,R.drawable.ic_launcher, 
               WEIXIN_SHARE_MAX_IMAGE_SIZE,WEIXIN_SHARE_MAX_IMAGE_SIZE);
       shareIt(activity,bmp);
    }
    
    private void shareIt(Activity activity,Bitmap bitmap){
        
        shareToWeixin( activity,
        bitmap, mShareUrl, mTitle, mContent, mShareType);
        // Recycled after the call returns, so ShareUtil must be finished with the bitmap by then.
        if(bitmap!=null&&!bitmap.isRecycled()){
            bitmap.recycle();
        }
       
       
    }
    
    /**
     * 分享到微信
     * 
     * @param thumb
     * @param title
     * @param description
     */
   
    private void shareToWeixin( Activity activity,Bitmap thumb,
            String shareUrl,String title, String description, ShareType sendType) {
        ShareUtil su = com.quatefen.qed.util.ShareUtil
                        .getInstance(activity);
        // ToOne calls shareInfo2WeiXin with false, ToMany calls shareInfo2WeiXinFriendsCircle with
        // true; a null type shares nothing.
        if (sendType == ShareType.ToOne) {
            su.shareInfo2WeiXin(thumb, shareUrl, title, description,
                    false);
        } else if (sendType == ShareType.ToMany) {
            su.shareInfo2WeiXinFriendsCircle(thumb, shareUrl, title,
                    description, true);
        }
    }
    
    /**
     * ToOne selects shareInfo2WeiXin and ToMany selects shareInfo2WeiXinFriendsCircle.
     */
    public enum ShareType{
        ToOne,
        ToMany,
    }
}

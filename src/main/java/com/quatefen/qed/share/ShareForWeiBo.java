/*
 * Shares to WeiBo through ShareUtil. doShare loads the launcher icon as a thumbnail bounded by
 * SINA_SHARE_MAX_IMAGE_SIZE, gives it to ShareUtil and calls shareInfo2WeiBo, then recycles the
 * bitmap. The constructor also writes the content into the static ViewConstant.SHARE_CONTENT,
 * which code outside this object can see.
 */
package com.quatefen.qed.share;

import android.app.Activity;
import android.graphics.Bitmap;

import com.quatefen.qed.R;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.image.ImageHelper;
import com.quatefen.qed.util.ShareUtil;

public class ShareForWeiBo implements Shareable {
    private String mTitle;
    private String mContent;
    private String mImgUrl;
    private ShareForWeixin.ShareType mShareType;
    private String mShareUrl;
    
    // 分享的时候，压缩图片
    private static int SINA_SHARE_MAX_IMAGE_SIZE = 100;
    
    public ShareForWeiBo(String title, String content,String shareUrl) {
        super();
        mTitle = title;
        ViewConstant.SHARE_CONTENT = content;
        mContent = content;
        mShareUrl = shareUrl;
    }
    
    @Override
    public void doShare(Activity activity) {
       // The thumbnail is always the launcher icon, bounded to 100 by 100.
       Bitmap bmp = ImageHelper.getBitmapByResource(activity,R.drawable.ic_launcher, 
               SINA_SHARE_MAX_IMAGE_SIZE,SINA_SHARE_MAX_IMAGE_SIZE);
       shareIt(activity,bmp);
    }
    
    private void shareIt(Activity activity,Bitmap bitmap){
        
        shareToWeiBo( activity,
        bitmap, mShareUrl, mTitle, mContent, mShareType);
        // Recycled once shareInfo2WeiBo returns; after that, anything ShareUtil still holds of
        // this bitmap can no longer be drawn.
        if(bitmap!=null&&!bitmap.isRecycled()){
            bitmap.recycle();
        }
       
       
    }
    
    /**
     * 分享到微博
     * 
     * @param thumb
     * @param title
     * @param description
     */
   
    private void shareToWeiBo( Activity activity,Bitmap thumb,
            String shareUrl,String title, String description, ShareForWeixin.ShareType sendType) {
        
        ShareUtil su = com.quatefen.qed.util.ShareUtil
                        .getInstance(activity);
        su.setBitmapMember(thumb);
        su.shareInfo2WeiBo();
    }
}

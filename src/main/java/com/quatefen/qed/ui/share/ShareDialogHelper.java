/*
 * Opens ShareDialogFragment. The share data is packed into a Bundle under SHARE_DIALOG_KEY, the
 * fragment is built from it and added under SHARE_DIALOG_TAG. ShareExchangeModel implements
 * Serializable so it can travel in that Bundle.
 */
package com.quatefen.qed.ui.share;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.ui.Dialog.QedBaseDialogFragment;

import java.io.Serializable;

public class ShareDialogHelper {

    public static final String SHARE_DIALOG_TAG = "SHARE_DIALOG_TAG";

    public static final String SHARE_DIALOG_KEY = "SHARE_DIALOG_KEY";


    public static QedBaseDialogFragment showShareDialog(BaseFragmentActivity context,
                                                        FragmentManager FragmentManager, ShareExchangeModel exchangeModel) {
        Bundle args = new Bundle();
        args.putSerializable(ShareDialogHelper.SHARE_DIALOG_KEY, exchangeModel);
        ShareDialogFragment dialogFragment = ShareDialogFragment.getInstance(args);
        FragmentTransaction ft = FragmentManager.beginTransaction();
        ft.add(dialogFragment, ShareDialogHelper.SHARE_DIALOG_TAG);
        // commitAllowingStateLoss lets the add go ahead even after the activity has saved its
        // state. If that state is restored later, the dialog may be missing.
        ft.commitAllowingStateLoss();
        return dialogFragment;
    }

    /**
     * ShareExchangeModel 分享内容数据实体类
     */
    public static class ShareExchangeModel implements Serializable {
         public String title;  // 标题
         public String content; //分享内容
         public String key; // 被分享的东西的id
         public String extend_position;// 分享渠道ID
         public String activity_id;// 活动ID
         public String time; // 分享的时间
         public String shareUrl1;// 分享的网址
        public String shareUrl; //分享
    }
}

/*
 * Common contract for a share target, run from the given activity.
 */
package com.quatefen.qed.share;

import android.app.Activity;

public interface Shareable {
    /**
     * 真正执行分享操作
     */
    void doShare(Activity activity);
}

/*
 * Contract for one share channel: doShare starts sharing from the given Activity.
 */
package com.quatefen.qed.ui.share;

import android.app.Activity;

public interface Shareable {
    public void doShare(Activity activity);
}

package com.quatefen.qed.ui.QedScrollView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view of the order and payment pages.
 */
public class QedScrollView extends ScrollView {

    public QedScrollView(Context context) {
        super(context);
    }

    public QedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

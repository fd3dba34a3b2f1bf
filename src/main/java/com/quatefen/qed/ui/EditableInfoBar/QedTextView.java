package com.quatefen.qed.ui.EditableInfoBar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * The title of a QedEditableInfoBar.
 */
public class QedTextView extends TextView {

    public QedTextView(Context context) {
        super(context);
    }

    /**
     * Puts the drawable on one side of the text and removes any on the other sides.
     *
     * @param direction 0 left, 1 top, 2 right, 3 bottom
     * @param width     in pixels, 0 for the drawable's own width
     * @param height    in pixels, 0 for the drawable's own height
     */
    public void setCompoundDrawable(Drawable drawable, int direction, int width, int height) {
        drawable.setBounds(0, 0, width > 0 ? width : drawable.getIntrinsicWidth(),
                height > 0 ? height : drawable.getIntrinsicHeight());
        switch (direction) {
            case 1:
                setCompoundDrawables(null, drawable, null, null);
                break;
            case 2:
                setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                setCompoundDrawables(null, null, null, drawable);
                break;
            default:
                setCompoundDrawables(drawable, null, null, null);
                break;
        }
    }
}

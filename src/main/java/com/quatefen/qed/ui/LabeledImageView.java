package com.quatefen.qed.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * An image that takes a tap and whose picture is a plain placeholder. While a tap on it does
 * something (it has a click listener), it shows its android:contentDescription as a word over
 * the picture, in android:textColor (#333333 by default) at android:textSize (10sp by default).
 */
public class LabeledImageView extends ImageView {

    private final TextPaint mWordPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public LabeledImageView(Context context) {
        this(context, null);
    }

    public LabeledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sorted by attribute id, as obtainStyledAttributes needs.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.textSize, android.R.attr.textColor });
        mWordPaint.setTextSize(a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics())));
        mWordPaint.setColor(a.getColor(1, 0xFF333333));
        a.recycle();
        mWordPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        // The word shows or goes with the listener.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence word = getContentDescription();
        if (word != null && hasOnClickListeners()) {
            float y = getHeight() / 2f - (mWordPaint.ascent() + mWordPaint.descent()) / 2f;
            canvas.drawText(word.toString(), getWidth() / 2f, y, mWordPaint);
        }
    }
}

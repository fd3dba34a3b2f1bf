package com.quatefen.qed.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

import com.quatefen.qed.fragment.QedHomeIndexFragment;

/**
 * The home banner: a swipe moves one picture on, and the fragment's timed scrolling waits while
 * a finger is on the banner (it starts again with the fragment's next timer check after the
 * finger lifts).
 */
public class GuideGallery extends Gallery {

    private QedHomeIndexFragment imageActivity;

    public GuideGallery(Context context) {
        super(context);
    }

    public GuideGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageActivity(QedHomeIndexFragment imageActivity) {
        this.imageActivity = imageActivity;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        onKeyDown(velocityX > 0 ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT, null);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (imageActivity != null && imageActivity.timeTaks != null) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                imageActivity.timeTaks.timeCondition = false;
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                imageActivity.timeFlag = false;
            }
        }
        return super.onTouchEvent(event);
    }
}

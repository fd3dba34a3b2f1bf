/*
 * Keeps references to the text and image children of an inflated row layout and exposes setters
 * for a left text, a right text and a stacked pair of center texts. The lookup happens in
 * onFinishInflate, so the layout must supply all five ids. No setter may be called before
 * inflation finishes, or it meets a null field.
 */
package com.quatefen.qed.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;

public class QedRowWidget extends RelativeLayout {

    private TextView mLeftText;
    private TextView mRightText;
    private TextView mCenterTop;
    private TextView mCenterBottom;
    private ImageView user_Msg;

    /**
     * 通过 new 创建作为构造函数
     *
     * @param context
     */
    public QedRowWidget(Context context) {
        super(context);
        init(context);
    }

    public QedRowWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QedRowWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {

    }

    @Override
    protected void onFinishInflate() {// 加载完xml时
        super.onFinishInflate();
        mLeftText = (TextView) findViewById(R.id.left_txt);
        mRightText = (TextView) findViewById(R.id.right_txt);
        mCenterTop = (TextView) findViewById(R.id.center_txt_top);
        mCenterBottom = (TextView) findViewById(R.id.center_txt_bottom);
        user_Msg = (ImageView) findViewById(R.id.user_msg);
    }

    public void setLeftAndRightText(CharSequence left, CharSequence right) {
        mLeftText.setText(left);
        mRightText.setText(right);
    }

    /**
     * 设置左侧文字并居中
     *
     * @param left
     * @param right
     */
    public void setLeftText(CharSequence left, CharSequence right) {
        // Centers the left text on both axes, whereas setLeftTextCenter centers it horizontally
        // only.
        mLeftText.setText(left);
        mLeftText.setGravity(Gravity.CENTER);
    }

    /**
     * 设置左侧文字并水平居中
     *
     * @param left
     * @param right
     */
    public void setLeftTextCenter(CharSequence left, CharSequence right) {
        mLeftText.setText(left);
        mLeftText.setGravity(Gravity.CENTER_HORIZONTAL); // 水平居中
    }

    /**
     * 设置user_Msg的可见性
     *
     * @param visibility
     */
    public void hideUser_Msg(int visibility) {
        // Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE and applies it as
        // given, so it can show the image as well as hide it.
        user_Msg.setVisibility(visibility);
    }

    public void setTopAndBottomText(CharSequence top, CharSequence bottom) {
        mCenterTop.setText(top);
        // The bottom value becomes a hint, so it appears only while the bottom view has no text;
        // setBottomText or setCenterText sets the text itself.
        mCenterBottom.setHint(bottom);
    }

    public void setBottomText(CharSequence bottom) {
        mCenterBottom.setText("");
        mCenterBottom.setText(bottom);
    }

    public String getBottomText() {
        // Returns the actual text and not a hint from setTopAndBottomText, so it is empty when
        // only the hint was set.
        return mCenterBottom.getText().toString();
    }

    public void setLeftDrawable(Drawable db) {
        // The padding is 20 raw pixels between the drawable and the text, not scaled by density;
        // the drawable is drawn at its intrinsic size, and the null arguments clear any top, right
        // or bottom compound drawables.
        mLeftText.setCompoundDrawablePadding(20);
        mLeftText.setCompoundDrawablesWithIntrinsicBounds(db, null, null, null);

    }

    public void setLeftTextColor(int color) {
        mLeftText.setTextColor(color);
    }

    public void setLeftClick(OnClickListener click) {
        mLeftText.setOnClickListener(click);
    }

    public TextView getLeftView() {
        return mLeftText;
    }

    public void setRightText(CharSequence right) {
        mRightText.setText(right);
    }

    public void setRightTextColor(int color) {
        mRightText.setTextColor(color);
    }

    public void hideRight(boolean flag) {
        // true uses GONE rather than INVISIBLE, so the right text stops taking space and
        // neighbouring views can move into it.
        mRightText.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    public void changeRightTextStyle() {

    }

    public void setCenterTopTextColor(int color) {
        mCenterTop.setTextColor(color);
    }

    public void setCenterText(CharSequence top, CharSequence bottom) {
        // The null checks make this a no-op for a layout that lacks the center ids, whereas
        // setTopAndBottomText assumes both exist.
        if (mCenterTop != null) {
            mCenterTop.setText(top);
        }
        if (mCenterBottom != null) {
            mCenterBottom.setText(bottom);
        }

    }
}

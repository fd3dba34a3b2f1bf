/*
 * Row view extending RelativeLayout whose children come from its XML content: left and right
 * labels, a two-line center text and a user_msg image. Child references are bound in
 * onFinishInflate, so the setters work only after inflation from XML. Every setter except
 * setCenterText dereferences its view without a null check.
 */
package com.quatefen.qed.ui.QedRowWidget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;

/**
 * <p>
 * QedRowWidget
 */
public class QedRowWidget extends RelativeLayout {

    private TextView mLeftText;

    private TextView mRightText;

    private TextView mCenterTop;

    private TextView mCenterBottom;

    private ImageView user_Msg;

    public QedRowWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public QedRowWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QedRowWidget(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
    }

    /**
     * Looks children up by id inside this row, so the inflated content must contain left_txt,
     * right_txt, center_txt_top, center_txt_bottom and user_msg; a missing id leaves its field
     * null.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mLeftText = (TextView) findViewById(R.id.left_txt);
        mRightText = (TextView) findViewById(R.id.right_txt);
        mCenterTop = (TextView) findViewById(R.id.center_txt_top);
        mCenterBottom = (TextView) findViewById(R.id.center_txt_bottom);
        user_Msg = (ImageView)findViewById(R.id.user_msg);
    }

    /**
     * 设置左右两边文字
     *
     * @param left  左侧文字
     * @param right 右侧文字
     */
    public void setLeftAndRightText(CharSequence left, CharSequence right) {
        mLeftText.setText(left);
        mRightText.setText(right);
    }

    /**
     * 左侧居中文字
     */
    public void setLeftText(CharSequence left, CharSequence right) {
        mLeftText.setText(left);
        mLeftText.setGravity(Gravity.CENTER);
    }

    public void setLeftTextCenter(CharSequence left, CharSequence right) {
        mLeftText.setText(left);
        mLeftText.setGravity(Gravity.CENTER_HORIZONTAL);
    }
    /*
     *隐藏或显示 user_Msg
     */
    public void hideUser_Msg(int visible){
        user_Msg.setVisibility(visible);
    }


    /**
     * The bottom value becomes a hint, so it shows only while the bottom view holds no text;
     * getBottomText never returns it.
     */
    public void setTopAndBottomText(CharSequence top, CharSequence bottom) {
        mCenterTop.setText(top);
        mCenterBottom.setHint(bottom);
    }

    public void setBottomText(CharSequence bottom) {
        mCenterBottom.setText("");
        mCenterBottom.setText(bottom);
    }

    /**
     * Returns the real text, so it gives an empty string when only a hint is showing.
     */
    public String getBottomText() {
        return mCenterBottom.getText().toString();
    }

    /**
     * Puts the drawable left of the text with 20 px padding; passing null removes any left
     * drawable.
     */
    public void setLeftDrawable(Drawable db) {
        mLeftText.setCompoundDrawablePadding(20);
        mLeftText.setCompoundDrawablesWithIntrinsicBounds(db, null, null, null);
    }

    public void setLeftTextColor(int color) {
        mLeftText.setTextColor(color);
    }

    public void setLeftClick(OnClickListener listener) {
        mLeftText.setOnClickListener(listener);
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

    /**
     * Uses GONE rather than INVISIBLE, so a hidden right label takes no space in the row.
     */
    public void hideRight(boolean hide) {
        mRightText.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * 改变右侧的文字样式
     */
    public void changeRightTextStyle() {

    }

    public void setCenterTopTextColor(int color) {
        mCenterTop.setTextColor(color);
    }

    /**
     * Null-checks both views, unlike the other setters, so it can be called before inflation
     * without throwing.
     */
    public void setCenterText(CharSequence top, CharSequence bottom) {
        if (mCenterTop != null) {
            mCenterTop.setText(top);
        }
        if (mCenterBottom != null) {
            mCenterBottom.setText(bottom);
        }
    }

}

/*
 * Builds a row of labels and optional icons from XML attributes: an icon and label on the left, an
 * optional single-line label in the center, and a label with an optional icon on the right. The
 * two-argument constructor reads the attributes first and then creates the children in code,
 * placing them with RelativeLayout rules tied to the fixed ids below. The one-argument constructor
 * does neither, so its view fields stay null. The setters afterwards change only children that
 * already exist, so a center label or right icon not declared in XML cannot be added later.
 */
package com.quatefen.qed.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.utils.DeviceUtil;

/**
 * 该控件有边距 mRightMargin  、mLeftMargin
 */
public class QedSelectView extends RelativeLayout implements View.OnClickListener {

    /**
     * Fixed ids let each label be placed with RIGHT_OF or LEFT_OF relative to its icon; they only
     * need to be unique among this view's children.
     */
    private static final int ID_LEFT_IMAGEVIEW = 1;
    private static final int ID_LEFT_TEXTVIEW = 2;
    private static final int ID_RIGHT_IMAGEVIEW = 3;
    private static final int ID_RIGHT_TEXTVIEW = 4;

    /**
     * Public, and null when the matching drawable or center text attribute was absent.
     */
    public ImageView mLeftImageView;
    public ImageView mRightImageView;
    public TextView mLeftTextView;
    public TextView mRightTextView;
    public TextView mCenterTextView;
    private Drawable mLeftDrawable;
    private String mLeftText;
    private String mCenterText;
    private String mRightText;
    private Drawable mRightDrawable;
    private int mLeftMargin;//默认16dp
    private int mRightMargin;//右侧的是10dp
    private int mImgMargin;
    private int mLeftTextViewStyleId;
    private int mRightTextViewStyleId;
    private int mCenterTextViewStyleId;
    private int mCenterWidth;
    /**
     * Fallback appearance for any label whose style attribute is not set.
     */
    private static final int TEXT_DEFAULT_STYLE = R.style.qed_select_view_text;

    /**
     * 通过 new 创建作为构造函数
     *
     * @param context
     */
    public QedSelectView(Context context) {
        super(context, null);
    }

    public QedSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
        setupChildViews(context);
    }

    private void initFromAttributes(Context context, AttributeSet attrs) {
        // Without attributes the fields keep their Java defaults, so setupChildViews then builds
        // only empty left and right labels with zero margins.
        if (isInEditMode() || attrs == null) {
            return;
        }

        // The numeric indexes address the obtained array by position, so they must match the
        // attribute order of the QedSelectView styleable; reordering that declaration would make
        // these reads pick the wrong attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QedSelectView);
        mLeftDrawable = a.getDrawable(2);
        mLeftText = a.getString(0);
        mLeftTextViewStyleId = a.getResourceId(1, TEXT_DEFAULT_STYLE);

        mCenterText = a.getString(3);
        mCenterTextViewStyleId = a.getResourceId(4, TEXT_DEFAULT_STYLE);
        mCenterWidth = a.getDimensionPixelSize(5, 0);

        mRightText = a.getString(6);
        mRightTextViewStyleId = a.getResourceId(7, TEXT_DEFAULT_STYLE);
        mRightDrawable = a.getDrawable(8);
        // When a margin attribute is missing, the default is DeviceUtil.getPixelFromDip of 16, 10
        // or 6.
        mLeftMargin = a.getDimensionPixelSize(9, DeviceUtil.getPixelFromDip(16));
        mRightMargin = a.getDimensionPixelSize(10, DeviceUtil.getPixelFromDip(10));
        mImgMargin = a.getDimensionPixelSize(11, DeviceUtil.getPixelFromDip(6));
        // The TypedArray is handed back for reuse here, so it must not be read after this call.
        a.recycle();
    }

    private void setupChildViews(Context context) {
        if (isInEditMode()) {
            return;
        }

        // The left label's margin depends on whether an icon exists: with default margins and an
        // icon, the icon sits 16 dip from the edge and the label 6 dip right of the icon; without
        // an icon, the label sits 16 dip from the edge.
        int leftMargin = mLeftMargin;
        if (mLeftDrawable != null) {
            mLeftImageView = new ImageView(getContext());
            mLeftImageView.setBackgroundDrawable(mLeftDrawable);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // -1 is RelativeLayout.TRUE, the same value the one-argument addRule uses.
            lp.addRule(ALIGN_PARENT_LEFT, -1);// 左对齐
            lp.addRule(CENTER_VERTICAL);
            lp.setMargins(mLeftMargin, 0, 0, 0);
            leftMargin = mImgMargin;// 左右的距离是6dp
            mLeftImageView.setId(ID_LEFT_IMAGEVIEW);
            addView(mLeftImageView, lp);
        }
        mLeftTextView = new TextView(getContext());
        mLeftTextView.setTextAppearance(getContext(), mLeftTextViewStyleId);
        LayoutParams leftTextlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftTextlp.addRule(CENTER_VERTICAL, -1);
        if (mLeftImageView != null && mLeftImageView.getId() == ID_LEFT_IMAGEVIEW) {
            leftTextlp.addRule(RelativeLayout.RIGHT_OF, ID_LEFT_IMAGEVIEW);// 右对齐
        } else {
            leftTextlp.addRule(ALIGN_PARENT_LEFT);
        }
        // Combined with the rule chosen above, this margin is measured from the icon when one
        // exists and from the parent edge otherwise.
        leftTextlp.setMargins(leftMargin, 0, 0, 0);
        if (mLeftText != null && mLeftText.length() > 0) {
            mLeftTextView.setText(mLeftText);
        }
        mLeftTextView.setId(ID_LEFT_TEXTVIEW);
        addView(mLeftTextView, leftTextlp);

        // The center label exists only for non-empty XML text, so setCenterText does nothing on
        // rows declared without it.
        if (!TextUtils.isEmpty(mCenterText)) {
            mCenterTextView = new TextView(getContext());
            mCenterTextView.setTextAppearance(getContext(), mCenterTextViewStyleId);
            mCenterTextView.setGravity(Gravity.CENTER);
            mCenterTextView.setEllipsize(TextUtils.TruncateAt.END);
            mCenterTextView.setSingleLine(true);
            int centerW = LayoutParams.WRAP_CONTENT;
            // A positive width attribute fixes the width, so long text is cut with an ellipsis at
            // the end on one line; zero or absent means wrap content.
            if (mCenterWidth > 0) {
                centerW = mCenterWidth;
            }
            LayoutParams centerTextlp = new LayoutParams(centerW, LayoutParams.WRAP_CONTENT);
            centerTextlp.addRule(CENTER_IN_PARENT, -1);
            mCenterTextView.setText(mCenterText);
            addView(mCenterTextView, centerTextlp);
        }

        // Mirrors the left side: with an icon, mRightMargin spaces the icon from the right edge
        // and mImgMargin spaces the label from the icon, 10 and 6 dip by default.
        int rightMargin = mRightMargin;
        if (mRightDrawable != null) {
            mRightImageView = new ImageView(getContext());
            mRightImageView.setBackgroundDrawable(mRightDrawable);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_RIGHT, -1);
            lp.addRule(CENTER_VERTICAL);
            lp.setMargins(0, 0, mRightMargin, 0);
            rightMargin = mImgMargin;
            mRightImageView.setId(ID_RIGHT_IMAGEVIEW);
            addView(mRightImageView, lp);
        }
        mRightTextView = new TextView(getContext());
        mRightTextView.setTextAppearance(getContext(), mRightTextViewStyleId);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_VERTICAL, -1);
        if (mRightImageView != null && mRightImageView.getId() == ID_RIGHT_IMAGEVIEW) {
            lp.addRule(RelativeLayout.LEFT_OF, ID_RIGHT_IMAGEVIEW);// 左对齐
        } else {
            lp.addRule(ALIGN_PARENT_RIGHT);
        }
        lp.setMargins(0, 0, rightMargin, 0);
        if (mRightText != null && mRightText.length() > 0) {
            mRightTextView.setText(mRightText);
        }
        mRightTextView.setId(ID_RIGHT_TEXTVIEW);
        addView(mRightTextView, lp);
    }

    // 设置右侧控件图标
    public void setRightDrawable(Drawable d) {
        // A no-op if no right drawable was declared, since the icon is created only in
        // setupChildViews.
        if (mRightImageView != null) {
            mRightImageView.setBackgroundDrawable(d);
        }
    }

    public void setLeftText(CharSequence text) {
        mLeftTextView.setText(text);
    }

    public void setLeftTextColor(int id) {
        // Takes a color resource id and resolves it, unlike setRightTextColor, which takes a color
        // value directly.
        mLeftTextView.setTextColor(getResources().getColor(id));
    }

    public void setLeftTextSize(int size) {
        // The one-argument TextView.setTextSize treats the size as scaled pixels.
        mLeftTextView.setTextSize(size);
    }

    public void setCenterText(CharSequence text) {
        if (mCenterTextView != null) {
            mCenterTextView.setText(text);
        }
    }

    public void setRightText(CharSequence text) {
        if (mRightTextView != null) {
            mRightTextView.setText(text);
        }
    }

    public void setRightTextColor(int color) {
        if (mRightTextView != null) {
            mRightTextView.setTextColor(color);
        }
    }

    public CharSequence getRightTextValue() {
        // Falls back to an empty string when the right label was never built.
        return (mRightTextView != null) ? mRightTextView.getText() : "";
    }

    public TextView getRightTextView() {
        return mRightTextView;
    }

    public View getRightImgeView() {
        return mRightImageView;
    }

    @Override
    public void onClick(View v) {

    }

}

package com.quatefen.qed.ui.NavigationLayout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.utils.DeviceUtil;

/**
 * Title bar: a left button (image or text, id left), the centred title and a right button (text
 * and/or image, id right). The images are plain placeholders, so each shows beside it the word for
 * what a tap on it does (返回 for the back arrow). The children are built here, so a layout only
 * places the bar; pages find the right button by R.id.right to anchor their popups.
 */
public class NavigationLayout extends RelativeLayout {

    private LinearLayout mLeft;
    private ImageView mLeftImg;
    private TextView mLeftText;
    private TextView mTitle;
    private LinearLayout mRight;
    private TextView mRightText;
    private ImageView mRightImg;
    /** The word beside the right image, which is a plain placeholder. */
    private TextView mRightWord;

    public NavigationLayout(Context context) {
        this(context, null);
    }

    public NavigationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int padding = DeviceUtil.getPixelFromDip(dm, 12);
        int barHeight = DeviceUtil.getPixelFromDip(dm, 48);
        // The activities draw under a translucent status bar; there the bar's buttons and title
        // start below it (as padding of their own: centring in the bar would ignore the bar's).
        int top = 0;
        Context base = context;
        while (base instanceof ContextWrapper && !(base instanceof Activity)) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        int statusBar = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (base instanceof Activity && statusBar > 0 && (((Activity) base).getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0) {
            top = getResources().getDimensionPixelSize(statusBar);
        }
        barHeight += top;
        setMinimumHeight(barHeight);
        // A background given in the layout is kept.
        if (getBackground() == null) {
            setBackgroundResource(R.color.qed_theme_color);
        }

        mLeft = new LinearLayout(context);
        mLeft.setId(R.id.left);
        mLeft.setOrientation(LinearLayout.HORIZONTAL);
        mLeft.setGravity(Gravity.CENTER_VERTICAL);
        mLeft.setPadding(padding, top, padding, 0);
        mLeft.setMinimumHeight(barHeight);
        mLeftImg = new ImageView(context);
        mLeftImg.setImageResource(R.drawable.left_arrow_selector);
        mLeft.addView(mLeftImg, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mLeftText = createText(context, 15);
        mLeftText.setText(wordFor(R.drawable.left_arrow_selector));
        mLeft.addView(mLeftText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(mLeft, leftParams);

        mRight = new LinearLayout(context);
        mRight.setId(R.id.right);
        mRight.setOrientation(LinearLayout.HORIZONTAL);
        mRight.setGravity(Gravity.CENTER_VERTICAL);
        mRight.setPadding(padding, top, padding, 0);
        mRight.setMinimumHeight(barHeight);
        mRightText = createText(context, 15);
        mRightText.setVisibility(View.GONE);
        mRight.addView(mRightText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mRightImg = new ImageView(context);
        mRightImg.setVisibility(View.GONE);
        mRight.addView(mRightImg, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mRightWord = createText(context, 15);
        mRightWord.setVisibility(View.GONE);
        mRight.addView(mRightWord, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(mRight, rightParams);

        mTitle = createText(context, 18);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setPadding(0, top, 0, 0);
        mTitle.setMinHeight(barHeight);
        mTitle.setSingleLine(true);
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        // Leaves room for the side buttons.
        int titleMargin = DeviceUtil.getPixelFromDip(dm, 80);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleParams.leftMargin = titleMargin;
        titleParams.rightMargin = titleMargin;
        addView(mTitle, titleParams);
    }

    /**
     * The word shown with a button's image, which is a plain placeholder: what a tap on it does
     * (null for an image that has none).
     */
    private String wordFor(int resId) {
        switch (resId == 0 ? "" : getResources().getResourceEntryName(resId)) {
            case "left_arrow_selector":
                return "返回";
            case "invest_choose":
                return "排序";
            case "ic_more_normal":
            case "ic_leftmenu_selector":
                return "更多";
            case "icon_car_a":
                return "介绍";
            case "qed_invite":
                return "邀请";
            case "icon_call_selector":
                return "电话";
            default:
                return null;
        }
    }

    private TextView createText(Context context, float sizeSp) {
        TextView text = new TextView(context);
        text.setTextColor(getResources().getColor(R.color.white));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return text;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * A title too long for the bar scrolls across it instead of being cut.
     */
    public void setTitleAndScroll(String title) {
        mTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        mTitle.setMarqueeRepeatLimit(-1);
        mTitle.setText(title);
        // A marquee runs only while its view is selected.
        mTitle.setSelected(true);
    }

    public void setLeftClick(View.OnClickListener listener) {
        mLeft.setOnClickListener(listener);
    }

    public void setRightClick(View.OnClickListener listener) {
        mRight.setOnClickListener(listener);
    }

    /**
     * Shows the image in the left button in place of its text, with the image's word.
     */
    public void setLeftImg(int resId) {
        mLeftImg.setImageResource(resId);
        mLeftImg.setVisibility(View.VISIBLE);
        String word = wordFor(resId);
        mLeftText.setText(word);
        mLeftText.setVisibility(word == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the text in the left button in place of its image.
     */
    public void setLeftText(String text) {
        mLeftText.setText(text);
        mLeftText.setVisibility(View.VISIBLE);
        mLeftImg.setVisibility(View.GONE);
    }

    /**
     * true removes the whole left button, so it cannot be clicked either.
     */
    public void hideLeft(boolean hide) {
        mLeft.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * true shows the left text, bringing back a left button removed by hideLeft.
     */
    public void showLeftText(boolean show) {
        mLeftText.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            mLeft.setVisibility(View.VISIBLE);
        }
    }

    public void setRightText(String text) {
        mRightText.setText(text);
        mRightText.setVisibility(View.VISIBLE);
    }

    public void showRightText(boolean show) {
        mRightText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides or shows the right text; the right image has hideRightImage.
     */
    public void hideRight(boolean hide) {
        mRightText.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public void setrRightImg(int resId) {
        mRightImg.setImageResource(resId);
        mRightImg.setVisibility(View.VISIBLE);
        mRightWord.setText(wordFor(resId));
        mRightWord.setVisibility(mRightWord.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void hideRightImage(boolean hide) {
        mRightImg.setVisibility(hide ? View.GONE : View.VISIBLE);
        mRightWord.setVisibility(hide || mRightWord.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * The right button as a picture: the drawable is the background of the right text, which
     * hideRight(false) shows; a right text without words of its own shows the picture's word.
     */
    public void setRightBackground(int resId) {
        mRightText.setBackgroundResource(resId);
        if (mRightText.length() == 0) {
            mRightText.setText(wordFor(resId));
        }
    }
}

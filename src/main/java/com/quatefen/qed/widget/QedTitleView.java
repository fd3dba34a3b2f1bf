/*
 * Builds a title bar in code from XML attributes: a centered title label, an optional left icon
 * that shows a back arrow by default, and an optional right icon. The two-argument constructor
 * reads the attributes and then lays out the children. setTitleText later measures each title
 * against the width left between the side buttons and picks a large or small text style. Icon
 * clicks go to this view's onClick, which forwards them to the registered OnTitleClickListener;
 * for the left icon it also performs back navigation on the hosting FragmentActivity.
 */
package com.quatefen.qed.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.utils.DeviceUtil;

public class QedTitleView extends RelativeLayout implements View.OnClickListener {

    public static final int TITLE_TEXT_DEFAULT_STYLE = R.style.text_20_ffffff;

    public static final int TITLE_TEXT_DEFAULT_STYLE_SMALL = R.style.qed_text_16_ffffff;
    /**
     * These ids tell the children apart in the switch in onClick.
     */
    private static final int ID_LEFT_IMAGEVIEW = 0x1111;
    private static final int ID_TITLE = 0x1112;
    private static final int ID_RIGHT_IMAGEVIEW = 0x1113;

    public ImageView mLeftImg;//左侧图片
    private TextView mTitleTextView;
    private ImageView mRightImg;

    private String mTitleText;
    private int mTitleTextStyleId;
    private boolean mShowCenterTitle = false;
    private boolean mShowLeftImageView = false;
    private boolean mShowRightImageView = false;
    private Drawable mLeftImgDrawable;
    private Drawable mRightImgDrawable;
    private OnTitleClickListener mOnTitleClickListener;
    private int nTitleWidth;
    /**
     * Horizontal space in dip reserved for each side button when sizing the title.
     */
    public static final int PADDING_TITLE = 70;
    public static final int BTN_DEFAULT_WIDTH = 55;


    public interface OnTitleClickListener {
        void onLeftClick(View item);

        void onRightClick(View item);

        void onTitleClick(View item);
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        mOnTitleClickListener = listener;
    }

    public QedTitleView(Context context) {
        super(context, null);
    }

    public QedTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
        setupChildViews(context);
    }

    private void initFromAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QedTitleView);
            // Defaults when an attribute is absent: title style on, left icon on, right icon off.
            mShowCenterTitle = a.getBoolean(0, true);
            mTitleText = a.getString(1);
            mTitleTextStyleId = a.getResourceId(2, TITLE_TEXT_DEFAULT_STYLE);

            mShowLeftImageView = a.getBoolean(3, true);
            if (mShowLeftImageView) {// 默认显示返回按钮
                mLeftImgDrawable = a.getDrawable(6);
                // A shown left icon with no drawable attribute falls back to left_arrow_selector,
                // so the back arrow appears by default.
                if (mLeftImgDrawable == null) {
                    mLeftImgDrawable = getContext().getResources().getDrawable(
                            R.drawable.left_arrow_selector);
                }
            }
            mShowRightImageView = a.getBoolean(7, false);

            if (mShowRightImageView) {
                mRightImgDrawable = a.getDrawable(10);
            }
            a.recycle();
            // A background given in XML takes precedence; otherwise the fixed color resource is
            // used.
            if (getBackground() == null) {
                setBackgroundResource(R.color.C10_RGB95_171_241);
            }
        } else {
            setBackgroundResource(R.color.C10_RGB95_171_241);
        }
    }

    private void setupChildViews(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();  //动态获取手机设备的参数
        TextView txtView = new TextView(context);
        txtView.setId(ID_TITLE);
        txtView.setGravity(Gravity.CENTER);
        txtView.setEllipsize(TextUtils.TruncateAt.END);
        // When the flag is false, the label keeps its default appearance only until setTitleText,
        // which always applies one of its two styles.
        if (mShowCenterTitle) {
            txtView.setTextAppearance(context, mTitleTextStyleId);
        }
        txtView.setClickable(false);

        // The title gets the screen width minus two button spaces; for example, if 70 dip converts
        // to 210 px, a 1080-px screen leaves 1080 - 420 = 660 px.
        nTitleWidth = dm.widthPixels - DeviceUtil.getPixelFromDip(dm, PADDING_TITLE) * 2;// 少了左右两个button宽70
        LayoutParams lp = new LayoutParams(nTitleWidth, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT, -1);
        addView(txtView, lp);
        mTitleTextView = txtView;
        // Runs only after mTitleTextView and nTitleWidth are assigned, because setTitleText
        // measures against both.
        if (mTitleText != null && mTitleText.length() != 0) {
            setTitleText(mTitleText);
        }

        if (mShowLeftImageView) {
            View imgView = new ImageView(context);
            imgView.setBackgroundDrawable(mLeftImgDrawable);
            imgView.setId(ID_LEFT_IMAGEVIEW);
            LayoutParams leftLp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            leftLp.addRule(CENTER_VERTICAL, -1);// 垂直居中
            leftLp.setMargins(DeviceUtil.getPixelFromDip(10), 0, 0, 0);// 距离边缘的距离
            mLeftImg = (ImageView) imgView;
            addView(mLeftImg, leftLp);
            mLeftImg.setOnClickListener(this);
        }

        if (mShowRightImageView) {
            View imgView = new ImageView(context);
            imgView.setBackgroundDrawable(mRightImgDrawable);
            imgView.setId(ID_RIGHT_IMAGEVIEW);
            LayoutParams rightLp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            rightLp.addRule(CENTER_VERTICAL, -1);// 垂直居中
            rightLp.addRule(ALIGN_PARENT_RIGHT);//居右
            rightLp.setMargins(0, 0, DeviceUtil.getPixelFromDip(10), 0);
            mRightImg = (ImageView) imgView;
            addView(mRightImg, rightLp);

            mRightImg.setOnClickListener(this);
        }
    }

    //设置标题
    public void setTitleText(CharSequence title) {  //判断标题长度
        if (title != null) {
            // Measures with the label's current paint. For example, text measuring 700 px against
            // 660 px switches to the 16 style and is measured again with that style's paint; if it
            // still does not fit, it is aligned left instead of centered.
            if (isOverTextView(title.toString(), mTitleTextView, nTitleWidth)) {   //宽度大
                mTitleTextView.setTextAppearance(getContext(), R.style.qed_text_16_ffffff);  //修改字体和大小
                if (isOverTextView(title.toString(), mTitleTextView, nTitleWidth)) {    //缩小后仍显示不开
                    mTitleTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                } else {//缩小后可以显示
                    mTitleTextView.setGravity(Gravity.CENTER);
                }
            } else {
                // Resets to the large style so that a title which fits does not keep the small
                // style from an earlier long title.
                mTitleTextView.setTextAppearance(getContext(), R.style.text_20_ffffff);
                mTitleTextView.setGravity(Gravity.CENTER);
            }
            mTitleTextView.setText(title);
        }
    }

    //计算标题宽度是否超出
    private boolean isOverTextView(String str, TextView tvView, int nTitleWidth) {
        TextPaint txt = tvView.getPaint();
        // The width of the string drawn on one line at the paint's current size; a width equal to
        // the limit counts as overflow.
        int x = (int) txt.measureText(str.toString());
        boolean b = false;
        if (x >= nTitleWidth) {
            b = true;
        }

        return b;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case ID_LEFT_IMAGEVIEW:
                if (mOnTitleClickListener != null) {
                    // The listener runs first, and back navigation follows whatever it does.
                    mOnTitleClickListener.onLeftClick(view);
                }
                sendKeyBackEvent();
                break;

            case ID_RIGHT_IMAGEVIEW:
                if (mOnTitleClickListener != null) {
                    mOnTitleClickListener.onRightClick(view);
                }
                break;

            case ID_TITLE:
                if (mOnTitleClickListener != null) {
                    mOnTitleClickListener.onTitleClick(view);
                }
                break;
        }
    }

    private void sendKeyBackEvent() {
        Context context = getContext();
        // Only a FragmentActivity host is handled; with any other context, the left click does
        // nothing beyond calling the listener.
        if (context instanceof FragmentActivity) {
            // With an empty back stack the activity finishes; otherwise only the top back stack
            // entry is popped.
            if (((FragmentActivity) context).getSupportFragmentManager().getBackStackEntryCount() == 0) {
                ((FragmentActivity) context).finish();
            } else {
                // popBackStackImmediate can throw, for instance IllegalStateException once the
                // activity state is saved; the exception is caught, and the click then has no
                // further effect.
                try {
                    ((FragmentActivity) context).getSupportFragmentManager().popBackStackImmediate();
                } catch (Exception e) {
                }
            }
        }
    }
}

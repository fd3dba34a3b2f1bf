/*
 * Wraps an inflated row layout that holds a title label, an edit field and a clear icon, and keeps
 * the icon in step with the field. The children are looked up once the XML has been inflated, so
 * every setter and getter needs onFinishInflate to have run first. In the layout editor preview
 * that lookup is skipped and the fields stay null. The icon shows only while the field is focused
 * and non-empty: the text watcher handles typing, and the focus listener handles gaining and
 * losing focus.
 */
package com.quatefen.qed.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.utils.QedInputMethodManager;
import com.quatefen.qed.utils.Log.LogUtil;

public class QedRowEditView extends RelativeLayout {

    private EditText mEditText;
    private ImageView mRightClose;
    private TextView mLeftText;
    /**
     * Hint saved by setHintText so that tapping the clear icon can put it back; it is null until
     * that setter runs.
     */
    private CharSequence mDefaultHintTxt;

    /**
     * 通过 new 创建作为构造函数
     * 
     * @param context
     */
    public QedRowEditView(Context context) {
        super(context);
        init(context);
    }

    public QedRowEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QedRowEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {

    }

    @Override
    protected void onFinishInflate() {// 加载完xml
        super.onFinishInflate();
        if (isInEditMode()) {
            return;
        }

        // These ids must exist among the inflated children, otherwise findViewById returns null
        // and the listener setup below throws.
        mLeftText = (TextView) findViewById(R.id.title);
        mEditText = (EditText) findViewById(R.id.edit_txt);
        mRightClose = (ImageView) findViewById(R.id.close_icon);
        mRightClose.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher, which hides the icon when the field is
                // focused; the saved hint is then shown again.
                mEditText.setText("");
                mEditText.setHint(mDefaultHintTxt);
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reacts only while focused, so setEditText on an unfocused field leaves the icon
                // as the focus listener last set it.
                if (mEditText.isFocused()) {
                    if (TextUtils.isEmpty(s.toString())) {
                        mRightClose.setVisibility(View.GONE);
                    } else {
                        // 只记录长度，输入内容可能是密码
                        LogUtil.d("afterTextChanged:" + s.length());
                        mRightClose.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogUtil.d("onFocusChange:" + hasFocus);
                // On gaining focus the icon reflects any existing text, so a field prefilled by
                // setEditText shows it at once; on losing focus the icon is hidden whatever the
                // text.
                if (hasFocus) {
                    if (TextUtils.isEmpty(mEditText.getEditableText().toString())) {
                        mRightClose.setVisibility(View.GONE);
                    } else {
                        mRightClose.setVisibility(View.VISIBLE);
                    }
                } else {
                    mRightClose.setVisibility(View.GONE);
                }
            }
        });
    }

    // 设置可编辑控件的标题
    public void setTitle(CharSequence txt) {
        mLeftText.setText(txt);
    }

    public void setTitleColor(int color) {
        mLeftText.setTextColor(color);
    }

    public void setHintText(CharSequence txt) {
        // The value is stored as well as shown, so the clear icon restores this hint.
        mDefaultHintTxt = txt;
        mEditText.setHint(txt);
    }

    public CharSequence getEditTxt() {
        return mEditText.getText();
    }

    public EditText getEdit() {
        return mEditText;
    }

    public void setEditText(CharSequence str) {

        mEditText.setText(str);
    }

    public void setEditType(int type) {
        mEditText.setInputType(type);
    }

    /**
     * Toggles only plain focusability; unlike requestFocusEdit, it leaves touch-mode focusability
     * unchanged and asks for no keyboard.
     */
    public void focusEditText(boolean flag) {
        mEditText.setFocusable(flag);

    }

    /**
     * set the edittext focus
     *
     * @param focus set the edittext is or not focus when you focus the edittext ,system will show the softkeyboard
     */
    public void requestFocusEdit(boolean focus) {
        // Both focusable flags are set before the keyboard request so the field can take focus
        // from touch as well as from key navigation.
        if (focus) {
            mEditText.setFocusable(true);
            mEditText.setFocusableInTouchMode(true);
            QedInputMethodManager.showSoftInput(mEditText);
        } else {
            mEditText.setFocusable(false);
        }
    }

}

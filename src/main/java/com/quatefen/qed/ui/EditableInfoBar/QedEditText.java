package com.quatefen.qed.ui.EditableInfoBar;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quatefen.qed.R;
import com.quatefen.qed.ui.LabeledImageView;
import com.quatefen.qed.utils.DeviceUtil;

/**
 * The edit field of a QedEditableInfoBar: an EditText and its clear button (view id 257, hidden
 * until showClearButton(true), with the word 清除).
 */
public class QedEditText extends LinearLayout {

    private static final int CLEAR_BUTTON = 257;

    private EditText mEditText;
    private ImageView mClearButton;

    public QedEditText(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mEditText = new EditText(context);
        mEditText.setSingleLine(true);
        mEditText.setBackgroundResource(0);
        addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mClearButton = new LabeledImageView(context);
        mClearButton.setContentDescription("清除");
        mClearButton.setId(CLEAR_BUTTON);
        mClearButton.setImageResource(R.drawable.btn_closeicon_selector);
        mClearButton.setVisibility(View.GONE);
        mClearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditText.setText("");
                showClearButton(false);
            }
        });
        int size = DeviceUtil.getPixelFromDip(getResources().getDisplayMetrics(), 22);
        addView(mClearButton, new LayoutParams(size, size));
    }

    public EditText getmEditText() {
        return mEditText;
    }

    public String getEditorText() {
        return mEditText.getText().toString();
    }

    public void setEditorText(String text) {
        mEditText.setText(text);
    }

    public void setEditorHint(String hint) {
        mEditText.setHint(hint);
    }

    public void setEditorHintColor(int color) {
        mEditText.setHintTextColor(color);
    }

    public void setEditTextStyle(int resId) {
        mEditText.setTextAppearance(getContext(), resId);
    }

    public void setInputType(int inputType) {
        mEditText.setInputType(inputType);
    }

    public void setEditorFilters(InputFilter[] filters) {
        mEditText.setFilters(filters);
    }

    public void setInputMaxLength(int maxLength) {
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setEditorWatchListener(TextWatcher watcher) {
        mEditText.addTextChangedListener(watcher);
    }

    public void removeEditorWatchListener(TextWatcher watcher) {
        mEditText.removeTextChangedListener(watcher);
    }

    public void showClearButton(boolean show) {
        mClearButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}

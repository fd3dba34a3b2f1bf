package com.quatefen.qed.ui.EditableInfoBar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatefen.qed.R;

/**
 * A titled edit field. The layout may give android:text (the title), android:hint and
 * android:inputType. setKeyXml swaps the system keyboard for a keypad from an XML keyboard
 * resource, shown at the bottom of the activity while the field has focus.
 */
public class ClsEditTextView extends LinearLayout {

    // obtainStyledAttributes needs these in ascending id order.
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.hint, android.R.attr.inputType};

    private TextView mTitle;
    private EditText mEditText;
    private KeyboardView mKeyboardView;

    public ClsEditTextView(Context context) {
        this(context, null);
    }

    public ClsEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTitle.setTextColor(getResources().getColor(R.color.gray_textcolor));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        addView(mTitle, titleParams);

        mEditText = new EditText(context);
        mEditText.setSingleLine(true);
        mEditText.setBackgroundResource(0);
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mEditText.setHintTextColor(getResources().getColor(R.color.ui_edit_hint));
        addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        CharSequence title = null;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, ATTRS);
            title = ta.getText(0);
            mEditText.setHint(ta.getText(1));
            int inputType = ta.getInt(2, InputType.TYPE_NULL);
            if (inputType != InputType.TYPE_NULL) {
                mEditText.setInputType(inputType);
            }
            ta.recycle();
        }
        mTitle.setText(title);
        mTitle.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
        mTitle.setVisibility(View.VISIBLE);
    }

    public String getEditorText() {
        return mEditText.getText().toString();
    }

    public void setEditorHint(String hint) {
        mEditText.setHint(hint);
    }

    public EditText getEditView() {
        return mEditText;
    }

    /**
     * Types into the field with the keypad in the given XML keyboard resource instead of the
     * system keyboard. A key's code is typed as that character; Keyboard.KEYCODE_DELETE deletes.
     */
    public void setKeyXml(final Activity activity, int xmlId) {
        mKeyboardView = new KeyboardView(activity, null);
        mKeyboardView.setKeyboard(new Keyboard(activity, xmlId));
        mKeyboardView.setPreviewEnabled(false);
        mKeyboardView.setVisibility(View.GONE);
        mKeyboardView.setOnKeyboardActionListener(mKeyListener);
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        content.addView(mKeyboardView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        if (Build.VERSION.SDK_INT >= 21) {
            // The keypad decides what can be typed, so no numeric key listener may filter it.
            mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            mEditText.setShowSoftInputOnFocus(false);
        } else {
            mEditText.setInputType(InputType.TYPE_NULL);
        }
        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showKeyBoard();
                } else {
                    hideKeyBoard();
                }
            }
        });
        mEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyBoard();
            }
        });
    }

    private void showKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        mKeyboardView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the keypad of setKeyXml; does nothing without one.
     */
    public void hideKeyBoard() {
        if (mKeyboardView != null) {
            mKeyboardView.setVisibility(View.GONE);
        }
    }

    private final KeyboardView.OnKeyboardActionListener mKeyListener = new KeyboardView.OnKeyboardActionListener() {

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable text = mEditText.getText();
            int start = Math.max(mEditText.getSelectionStart(), 0);
            int end = Math.max(mEditText.getSelectionEnd(), 0);
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                if (start != end) {
                    text.delete(Math.min(start, end), Math.max(start, end));
                } else if (start > 0) {
                    text.delete(start - 1, start);
                }
            } else {
                text.replace(Math.min(start, end), Math.max(start, end), String.valueOf((char) primaryCode));
            }
        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };
}

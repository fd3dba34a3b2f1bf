package com.quatefen.qed.ui.KeyBoard;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Edit field for amounts and for card, phone and code numbers. Unless the layout gives an
 * android:inputType it opens the phone pad, whose characters include '.' for amounts and the
 * spaces that Utils.fillBankNumSpeace puts into card numbers.
 */
public class MyKeyboard extends EditText {

    private static final int[] ATTRS = {android.R.attr.inputType};

    public MyKeyboard(Context context) {
        this(context, null);
    }

    public MyKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean hasInputType = false;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, ATTRS);
            hasInputType = ta.hasValue(0);
            ta.recycle();
        }
        if (!hasInputType) {
            setInputType(InputType.TYPE_CLASS_PHONE);
        }
    }
}

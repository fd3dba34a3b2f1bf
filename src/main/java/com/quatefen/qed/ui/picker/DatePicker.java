package com.quatefen.qed.ui.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Dialog picking a year and a month; confirming hands both to the OnYearMonthPickListener as
 * text, the month with two digits ("03").
 */
public class DatePicker {

    private Activity mActivity;
    private int mStartYear;
    private int mEndYear;
    private int mSelectedYear;
    private int mSelectedMonth;
    private OnYearMonthPickListener mListener;

    /**
     * @param mode 1, year and month: the only mode there is
     */
    public DatePicker(Activity activity, int mode) {
        mActivity = activity;
        Calendar now = Calendar.getInstance();
        mSelectedYear = now.get(Calendar.YEAR);
        mSelectedMonth = now.get(Calendar.MONTH) + 1;
        mStartYear = mSelectedYear - 10;
        mEndYear = mSelectedYear + 10;
    }

    public void setRange(int startYear, int endYear) {
        mStartYear = startYear;
        mEndYear = endYear;
    }

    /**
     * Opens at this year and month (1 to 12); the day is not picked.
     */
    public void setSelectedItem(int year, int month, int day) {
        mSelectedYear = year;
        mSelectedMonth = month;
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
        mListener = listener;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(mActivity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        final NumberPicker yearPicker = new NumberPicker(mActivity);
        yearPicker.setMinValue(mStartYear);
        yearPicker.setMaxValue(mEndYear);
        yearPicker.setValue(Math.min(Math.max(mSelectedYear, mStartYear), mEndYear));
        yearPicker.setWrapSelectorWheel(false);
        layout.addView(yearPicker);

        final NumberPicker monthPicker = new NumberPicker(mActivity);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(Math.min(Math.max(mSelectedMonth, 1), 12));
        layout.addView(monthPicker);

        new AlertDialog.Builder(mActivity)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener != null) {
                            mListener.onDatePicked(String.valueOf(yearPicker.getValue()),
                                    String.format(Locale.CHINA, "%02d", monthPicker.getValue()));
                        }
                    }
                })
                .show();
    }

    public interface OnYearMonthPickListener {

        void onDatePicked(String year, String month);
    }
}

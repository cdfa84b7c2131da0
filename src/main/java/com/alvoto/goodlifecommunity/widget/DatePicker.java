/*
 * A DateTimePicker that shows only the year, month and day columns. Its setters write the parent's
 * range, selection and style fields. It reports the choice through its own three-value listener,
 * dropping the hidden time columns.
 */
package com.alvoto.goodlifecommunity.widget;

import android.app.Activity;

/**
 * <b>功能描述</b>：年月日选择对话框，即只显示日期列的 DateTimePicker <br>
 */
public class DatePicker extends DateTimePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private OnYearMonthDayPickListener mDateListener;

    public DatePicker(Activity activity) {
        // Date columns shown, time columns hidden.
        super(activity, true, false);
    }

    public void setRangeStart(int year, int month, int day) {
        setDateRangeStart(year, month, day);
    }

    public void setRangeEnd(int year, int month, int day) {
        setDateRangeEnd(year, month, day);
    }

    public void setSelectedItem(int year, int month, int day) {
        // This calls the parent's five-value setter and keeps the hour and minute already
        // selected, which by default are the current time.
        setSelectedItem(year, month, day, mSelected[3], mSelected[4]);
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        // Read by show(), which applies it to the dialog that it creates.
        mCanceledOnTouchOutside = canceledOnTouchOutside;
    }

    /**
     * @param useWeight 各列是否平分宽度
     */
    public void setUseWeight(boolean useWeight) {
        // When false, each column wraps its content instead of sharing the row width equally.
        mUseWeight = useWeight;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        mDateListener = listener;
    }

    @Override
    protected void onPicked(String year, String month, String day, String hour, String minute) {
        if (mDateListener != null) {
            mDateListener.onDatePicked(year, month, day);
        }
    }
}

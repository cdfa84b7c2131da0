/*
 * A DateTimePicker that shows only the hour and minute columns. Its setters fill the time slots
 * 3–4 of the parent's range and selection arrays. It reports only the hour and minute, each as two
 * digits.
 */
package com.alvoto.goodlifecommunity.widget;

import android.app.Activity;

/**
 * <b>功能描述</b>：时分选择对话框，即只显示时间列的 DateTimePicker <br>
 */
public class TimePicker extends DateTimePicker {

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    private OnTimePickListener mTimeListener;

    /**
     * @param mode 时间模式，只有 24 小时制
     */
    public TimePicker(Activity activity, int mode) {
        // Time columns shown, date columns hidden; the mode value is not used.
        super(activity, false, true);
    }

    public void setTimeRangeStart(int hour, int minute) {
        // Only the time slots change; the date range keeps the parent's defaults.
        mStart[3] = hour;
        mStart[4] = minute;
    }

    public void setRangeEnd(int hour, int minute) {
        mEnd[3] = hour;
        mEnd[4] = minute;
    }

    public void setSelectedItem(int hour, int minute) {
        // Keeps the date already selected, by default today, and replaces only the time.
        setSelectedItem(mSelected[0], mSelected[1], mSelected[2], hour, minute);
    }

    public void setTopLineVisible(boolean topLineVisible) {
        mTopLineVisible = topLineVisible;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        mTimeListener = listener;
    }

    @Override
    protected void onPicked(String year, String month, String day, String hour, String minute) {
        if (mTimeListener != null) {
            mTimeListener.onTimePicked(hour, minute);
        }
    }
}

/*
 * Builds and shows configured pickers for dates, dates with a time, and times, and hands the
 * caller's listener to each so the picked value goes back to the caller. Every method creates a
 * new picker, colors its text and its cancel and submit labels with the accent color, centers it,
 * sets a range and shows it at once. Ranges and selections come from the current clock or from the
 * given times, and months read from Calendar get one added because Calendar counts months from
 * zero.
 */
package com.alvoto.goodlifecommunity.utils;

import android.app.Activity;
import android.view.Gravity;

import cn.qqtheme.framework.util.ConvertUtils;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.widget.DatePicker;
import com.alvoto.goodlifecommunity.widget.DateTimePicker;
import com.alvoto.goodlifecommunity.widget.TimePicker;

import java.util.Calendar;

public class TimePickerUtils {

    /**
     * Offers dates from today up to month 12, day 31 of the current year plus ten, with now
     * preselected, so earlier days cannot be picked.
     */
    public static void onYearMonthDayPicker(Activity mActivity, DatePicker.OnYearMonthDayPickListener listener) {
        Calendar c = Calendar.getInstance();
        DatePicker picker = new DatePicker(mActivity);
        picker.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
        picker.setCancelTextColor(mActivity.getResources().getColor(R.color.colorAccent));
        picker.setSubmitTextColor(mActivity.getResources().getColor(R.color.colorAccent));
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // The 10 is in density-independent units and is converted to pixels for this screen.
        picker.setTopPadding(ConvertUtils.toPx(mActivity, 10));
        picker.setDateRangeEnd(c.get(Calendar.YEAR) + 10, 12, 31);
        picker.setDateRangeStart(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));
        picker.setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        picker.setWidth(-1);
        picker.setOnDatePickListener(listener);
        picker.show();
    }

    /**
     * Offers past dates only, from the first day of 1940 up to today, with today preselected.
     */
    public static void onYearMonthDayPicker1(Activity mActivity, DatePicker.OnYearMonthDayPickListener listener) {
        // Today is read from three separate Calendar instances, and the month gets one added
        // because Calendar counts months from zero.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        DatePicker picker = new DatePicker(mActivity);
        picker.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
        picker.setCancelTextColor(mActivity.getResources().getColor(R.color.colorAccent));
        picker.setSubmitTextColor(mActivity.getResources().getColor(R.color.colorAccent));
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        picker.setTopPadding(ConvertUtils.toPx(mActivity, 10));
        picker.setRangeEnd(currentYear, currentMonth, currentDay);
        picker.setRangeStart(1940, 1, 1);
        picker.setWidth(-1);
        picker.setSelectedItem(currentYear, currentMonth, currentDay);
        picker.setOnDatePickListener(listener);
        picker.show();
    }

    /**
     * Limits the range to the days of the two given times. Each is formatted by
     * TimeUtils.getStrTimeSimple1 and split on hyphens, and no initial selection is set here.
     */
    public static void onYearMonthDayPicker(Activity mActivity, DatePicker.OnYearMonthDayPickListener listener, long startTime, long endTime) {
        String[] start = StringUtils.convertStrToArray1(TimeUtils.getStrTimeSimple1(startTime));
        String[] end = StringUtils.convertStrToArray1(TimeUtils.getStrTimeSimple1(endTime));
        DatePicker picker = new DatePicker(mActivity);
        picker.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
        picker.setCancelTextColor(mActivity.getResources().getColor(R.color.colorAccent));
        picker.setSubmitTextColor(mActivity.getResources().getColor(R.color.colorAccent));
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(mActivity, 10));
        // Integer.valueOf throws NumberFormatException if a part is not a plain number, and fewer
        // than three parts makes the array index fail.
        picker.setRangeEnd(Integer.valueOf(end[0]), Integer.valueOf(end[1]), Integer.valueOf(end[2]));
        picker.setRangeStart(Integer.valueOf(start[0]), Integer.valueOf(start[1]), Integer.valueOf(start[2]));
        picker.setOnDatePickListener(listener);

        picker.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        picker.setWidth(-1);
        picker.show();
    }

    /**
     * The date-and-time picker NewInstructActivity uses: dates run from today to month 12, day 31
     * ten years ahead, with the current date, hour and minute preselected.
     */
    public static void onYearMonthDayTimePicker(Activity activity, DateTimePicker.OnYearMonthDayTimePickListener listener) {
        Calendar c = Calendar.getInstance();
        DateTimePicker picker = new DateTimePicker(activity, 3);
        picker.setDateRangeEnd(c.get(Calendar.YEAR) + 10, 12, 31);
        picker.setTextColor(activity.getResources().getColor(R.color.colorAccent));
        picker.setCancelTextColor(activity.getResources().getColor(R.color.colorAccent));
        picker.setSubmitTextColor(activity.getResources().getColor(R.color.colorAccent));
        picker.setDateRangeStart(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));
        picker.setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        // Twice the top padding of the date-only pickers.
        picker.setTopPadding(ConvertUtils.toPx(activity, 20));
        picker.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        picker.setWidth(-1);
        picker.setOnDateTimePickListener(listener);
        picker.show();
    }

    /**
     * Time picker ending at 23:59 with the current hour and minute preselected. Unlike
     * onTimePicker, no start is set here, so the lower bound is the picker's own default.
     */
    public static void onTimePicker1(Activity mActivity, TimePicker.OnTimePickListener listener) {
        final TimePicker picker = new TimePicker(mActivity, 3);
        picker.setRangeEnd(23, 59);
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
        picker.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
        picker.setCancelTextColor(mActivity.getResources().getColor(R.color.colorAccent));
        picker.setSubmitTextColor(mActivity.getResources().getColor(R.color.colorAccent));
        picker.setSelectedItem(currentHour, currentMinute);
        picker.setTopLineVisible(false);
        picker.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        picker.setWidth(-1);
        picker.setOnTimePickListener(listener);
        picker.show();
    }

    public static void onTimePicker(Activity mActivity, TimePicker.OnTimePickListener listener) {
        final TimePicker picker = new TimePicker(mActivity, 3);
        picker.setRangeEnd(23, 59);
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
        picker.setTextColor(mActivity.getResources().getColor(R.color.colorAccent));
        picker.setCancelTextColor(mActivity.getResources().getColor(R.color.colorAccent));
        picker.setSubmitTextColor(mActivity.getResources().getColor(R.color.colorAccent));
        picker.setSelectedItem(currentHour, currentMinute);
        // Setting the start to the current hour and minute keeps times already past out of the
        // range, so at 14:20 only 14:20 to 23:59 can be chosen.
        picker.setTimeRangeStart(currentHour, currentMinute);
        picker.setTopLineVisible(false);
        picker.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        picker.setWidth(-1);
        picker.setOnTimePickListener(listener);
        picker.show();
    }
}

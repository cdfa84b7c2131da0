/*
 * Builds a dialog of five NumberPicker columns: year, month, day, hour and minute. Each column has
 * a unit label, and a cancel / confirm bar sits above the columns. Settings and the selection live
 * in fields until show() builds the views. After every wheel change, updateRanges clamps each
 * later column to the range allowed by the earlier ones. Confirming reads all five wheels and
 * sends the values through onPicked, which subclasses override to report fewer fields. The date
 * range and the time range are limited separately.
 */
package com.alvoto.goodlifecommunity.widget;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * <b>功能描述</b>：年月日时分选择对话框（每列一个 NumberPicker，取消 / 确定），
 * DatePicker 和 TimePicker 只显示其中的日期列或时间列 <br>
 */
public class DateTimePicker {

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    private static final String[] UNITS = {"年", "月", "日", "时", "分"};
    private static final int[] DEFAULT_END = {2100, 12, 31};

    protected Activity mActivity;
    private final boolean mShowDate;
    private final boolean mShowTime;
    /** 范围和选中项，依次为年、月(1-12)、日、时、分 */
    protected final int[] mStart = {1900, 1, 1, 0, 0};
    protected final int[] mEnd = {DEFAULT_END[0], DEFAULT_END[1], DEFAULT_END[2], 23, 59};
    protected final int[] mSelected = new int[5];
    /**
     * Filled only by show(), so updateRanges and setRange must not run before it.
     */
    private final NumberPicker[] mPickers = new NumberPicker[5];
    private int mTextColor = Color.BLACK;
    private int mCancelTextColor = Color.BLACK;
    private int mSubmitTextColor = Color.BLACK;
    protected boolean mCanceledOnTouchOutside = true;
    protected boolean mUseWeight = true;
    protected boolean mTopLineVisible = true;
    private int mTopPadding;
    private int mGravity = Gravity.BOTTOM;
    private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
    private OnYearMonthDayTimePickListener mListener;

    /**
     * @param mode 时间模式，只有 24 小时制
     */
    public DateTimePicker(Activity activity, int mode) {
        // All five columns are shown; the dialog is always 24-hour.
        this(activity, true, true);
    }

    protected DateTimePicker(Activity activity, boolean showDate, boolean showTime) {
        mActivity = activity;
        mShowDate = showDate;
        mShowTime = showTime;
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, so 1 is added to store months as 1–12. The selection
        // starts at the current date and time.
        setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    public void setDateRangeStart(int year, int month, int day) {
        mStart[0] = year;
        mStart[1] = month;
        mStart[2] = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        mEnd[0] = year;
        mEnd[1] = month;
        mEnd[2] = day;
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        mSelected[0] = year;
        mSelected[1] = month;
        mSelected[2] = day;
        mSelected[3] = hour;
        mSelected[4] = minute;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void setCancelTextColor(int color) {
        mCancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        mSubmitTextColor = color;
    }

    public void setTopPadding(int topPadding) {
        mTopPadding = topPadding;
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
    }

    /**
     * @param width 对话框宽度，-1 为铺满
     */
    public void setWidth(int width) {
        mWidth = width;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        mListener = listener;
    }

    public void show() {
        // 结束日期早于开始日期（已过去的结束日期）时不限制结束日期
        if (dateKey(mEnd) < dateKey(mStart)) {
            System.arraycopy(DEFAULT_END, 0, mEnd, 0, 3);
        }
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(0, mTopPadding, 0, 0);

        LinearLayout bar = new LinearLayout(mActivity);
        TextView cancel = button("取消", mCancelTextColor, Gravity.START);
        TextView submit = button("确定", mSubmitTextColor, Gravity.END);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        View line = new View(mActivity);
        line.setBackgroundColor(mTextColor);
        line.setVisibility(mTopLineVisible ? View.VISIBLE : View.GONE);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout wheels = new LinearLayout(mActivity);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < 5; i++) {
            final int index = i;
            NumberPicker picker = new NumberPicker(mActivity);
            // The year keeps its plain number, while the other columns show two digits, such as
            // 05.
            if (i > 0) {
                picker.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return twoDigits(value);
                    }
                });
            }
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    mSelected[index] = newVal;
                    updateRanges();
                }
            });
            TextView unit = new TextView(mActivity);
            unit.setText(UNITS[i]);
            unit.setTextColor(mTextColor);
            // Columns 0–2 follow the date flag and 3–4 the time flag. Hidden columns are still
            // built and kept in range, so onPicked always receives all five values.
            int visibility = (i < 3 ? mShowDate : mShowTime) ? View.VISIBLE : View.GONE;
            picker.setVisibility(visibility);
            unit.setVisibility(visibility);
            wheels.addView(picker, mUseWeight
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            wheels.addView(unit);
            mPickers[i] = picker;
        }
        root.addView(wheels);
        // Sets every wheel's range and value once before the dialog is shown.
        updateRanges();

        final AlertDialog dialog = new AlertDialog.Builder(mActivity).setView(root).create();
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                for (int i = 0; i < 5; i++) {
                    // The values are read back from the wheels before reporting, so what is sent
                    // matches what is displayed.
                    mSelected[i] = mPickers[i].getValue();
                }
                onPicked(String.valueOf(mSelected[0]), twoDigits(mSelected[1]), twoDigits(mSelected[2]),
                        twoDigits(mSelected[3]), twoDigits(mSelected[4]));
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        // getWindow may return null, so gravity and width are applied only when a window exists. A
        // width of -1 is MATCH_PARENT.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = mGravity;
            params.width = mWidth;
            window.setAttributes(params);
        }
    }

    /**
     * 确定后回调选中项（月、日、时、分补足两位）
     */
    protected void onPicked(String year, String month, String day, String hour, String minute) {
        if (mListener != null) {
            mListener.onDateTimePicked(year, month, day, hour, minute);
        }
    }

    /**
     * 按已选的年、月和时重新限定后面各列的范围，越界的选中项移到边界
     */
    private void updateRanges() {
        // Each column's range depends on the values before it. The month is limited only in the
        // start or end year. The day is limited only in the start or end month, and it is also
        // capped at that month's length. Example: year 2100, month 2 gives 28 days, because 2100
        // is not a leap year. The minute is limited only in the start or end hour, whatever the
        // date.
        int year = setRange(0, mStart[0], mEnd[0]);
        int month = setRange(1, year == mStart[0] ? mStart[1] : 1, year == mEnd[0] ? mEnd[1] : 12);
        // GregorianCalendar takes a zero-based month, hence month - 1.
        int days = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(2, year == mStart[0] && month == mStart[1] ? mStart[2] : 1,
                year == mEnd[0] && month == mEnd[1] ? Math.min(mEnd[2], days) : days);
        int hour = setRange(3, mStart[3], mEnd[3]);
        setRange(4, hour == mStart[3] ? mStart[4] : 0, hour == mEnd[3] ? mEnd[4] : 59);
    }

    private int setRange(int index, int min, int max) {
        NumberPicker picker = mPickers[index];
        // The stored selection is clamped into [min, max] before the wheel receives it.
        int value = Math.max(min, Math.min(max, mSelected[index]));
        // The order of the two calls keeps the picker from ever holding a minimum above its
        // maximum. Example: moving a year range of 1900–2100 to 2200–2300 raises the maximum to
        // 2300 first, because the new minimum 2200 is above the old maximum.
        if (min > picker.getMaxValue()) {
            picker.setMaxValue(max);
            picker.setMinValue(min);
        } else {
            picker.setMinValue(min);
            picker.setMaxValue(max);
        }
        picker.setValue(value);
        mSelected[index] = value;
        return value;
    }

    private TextView button(String text, int color, int gravity) {
        TextView button = new TextView(mActivity);
        button.setText(text);
        button.setTextColor(color);
        button.setGravity(gravity);
        // The padding is 12 dp converted to pixels; at density 2.0 that is 24 px.
        int padding = (int) (12 * mActivity.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    private static int dateKey(int[] date) {
        // Packs a date into one comparable number, e.g. 2100, 12, 31 gives 21001231. This works
        // because month and day are each below 100.
        return date[0] * 10000 + date[1] * 100 + date[2];
    }

    private static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}

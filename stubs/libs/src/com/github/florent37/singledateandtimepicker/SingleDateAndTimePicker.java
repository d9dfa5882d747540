// Stand-in for com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker (florent37
// SingleDateAndTimePicker), which no registry serves. A row of number wheels (day, month, year, hour, minute)
// that starts at now and gives back the picked moment; days follow the month's length.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class SingleDateAndTimePicker extends LinearLayout {
    private final NumberPicker day;
    private final NumberPicker month;
    private final NumberPicker year;
    private final NumberPicker hour;
    private final NumberPicker minute;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        day = wheel(1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH));
        month = wheel(0, 11, now.get(Calendar.MONTH));
        month.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
        year = wheel(now.get(Calendar.YEAR) - 100, now.get(Calendar.YEAR) + 100, now.get(Calendar.YEAR));
        hour = wheel(0, 23, now.get(Calendar.HOUR_OF_DAY));
        minute = wheel(0, 59, now.get(Calendar.MINUTE));
        NumberPicker.OnValueChangeListener fitDays = (picker, oldValue, newValue) -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year.getValue(), month.getValue(), 1);
            day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        month.setOnValueChangedListener(fitDays);
        year.setOnValueChangedListener(fitDays);
    }

    /**
     * Each wheel is a plain platform NumberPicker rather than the library's own drawn wheel, so it
     * looks and scrolls like the system picker.
     */
    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /** Chooses which wheels are shown; hidden ones keep the current time. */
    public void setDisplayed(boolean daysOfMonth, boolean months, boolean years, boolean hours, boolean minutes) {
        day.setVisibility(daysOfMonth ? View.VISIBLE : View.GONE);
        month.setVisibility(months ? View.VISIBLE : View.GONE);
        year.setVisibility(years ? View.VISIBLE : View.GONE);
        hour.setVisibility(hours ? View.VISIBLE : View.GONE);
        minute.setVisibility(minutes ? View.VISIBLE : View.GONE);
    }

    public Date getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue(), day.getValue(), hour.getValue(), minute.getValue());
        return c.getTime();
    }
}

/* Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): year / month / day columns
   (those setType enables), starting at the set date; hours and later fields keep the set date's values. */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    /**
     * Years stay fixed at 1900 to 2100 here, while Android-PickerView uses this span only as its
     * default and narrows it with setRangDate, whose range is not applied in this stub.
     */
    private static final int START_YEAR = 1900, END_YEAR = 2100;
    private Calendar date;
    private NumberPicker year, month, day;

    public TimePickerView(PickerOptions options) {
        super(options);
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
    }

    @Override
    protected void addColumns(LinearLayout row) {
        year = column(row, START_YEAR, END_YEAR, date.get(Calendar.YEAR), "年", 0);
        month = column(row, 1, 12, date.get(Calendar.MONTH) + 1, "月", 1);
        day = column(row, 1, date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH), "日", 2);
        NumberPicker.OnValueChangeListener days = (picker, oldVal, newVal) -> day.setMaxValue(daysIn(year.getValue(), month.getValue()));
        year.setOnValueChangedListener(days);
        month.setOnValueChangedListener(days);
    }

    private NumberPicker column(LinearLayout row, int min, int max, int value, String unit, int typeIndex) {
        NumberPicker picker = newColumn(row);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setFormatter(v -> v + unit);
        boolean[] type = options.type;
        if (type != null && type.length > typeIndex && !type[typeIndex]) picker.setVisibility(View.GONE);
        return picker;
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onSubmit(View v) {
        Calendar chosen = (Calendar) date.clone();
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        chosen.set(Calendar.YEAR, year.getValue());
        chosen.set(Calendar.MONTH, month.getValue() - 1);
        chosen.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), daysIn(year.getValue(), month.getValue())));
        date = chosen;
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(chosen.getTime(), v);
    }
}

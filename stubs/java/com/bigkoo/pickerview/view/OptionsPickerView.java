/* Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): up to three linked columns;
   column 2 lists items2[column 1], column 3 lists items3[column 1][column 2]. */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    /** The last confirmed choice, shown again on the next show(). */
    private int option1, option2, option3;
    private NumberPicker column1, column2, column3;
    /** The column 1 / column 2 values that columns 2 / 3 were last filled for. */
    private int filledFor1, filledFor2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> items) {
        setPicker(items, null, null);
    }

    public void setPicker(List<T> items1, List<List<T>> items2, List<List<List<T>>> items3) {
        this.items1 = items1;
        this.items2 = items2;
        this.items3 = items2 == null ? null : items3;
        option1 = option2 = option3 = 0;
    }

    @Override
    protected void addColumns(LinearLayout row) {
        column1 = newColumn(row);
        column2 = items2 != null ? newColumn(row) : null;
        column3 = items3 != null ? newColumn(row) : null;
        fill(column1, items1, option1);
        fill2(option2);
        fill3(option3);
        column1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill2(0);
            fill3(0);
        });
        if (column2 != null) column2.setOnValueChangedListener((picker, oldVal, newVal) -> fill3(0));
    }

    private void fill2(int index) {
        filledFor1 = column1.getValue();
        if (column2 != null) fill(column2, at(items2, filledFor1), index);
    }

    private void fill3(int index) {
        if (column3 == null) return;
        filledFor2 = column2.getValue();
        fill(column3, at(at(items3, column1.getValue()), filledFor2), index);
    }

    private static <X> X at(List<X> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    @Override
    protected void onSubmit(View v) {
        option1 = column1.getValue();
        // A column whose parent changed without a scroll event (e.g. setValue) counts as its first item.
        option2 = column2 != null && filledFor1 == option1 ? column2.getValue() : 0;
        option3 = column3 != null && filledFor1 == option1 && filledFor2 == option2 ? column3.getValue() : 0;
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(option1, option2, option3, v);
        }
    }
}

/* Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview.configure): what the builders collect
   for the picker views. */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public boolean outSideCancelable = true;
    /** Kept; the platform NumberPicker has no divider colour setter. */
    public int dividerColor = 0xFFD5D5D5;
    public int textColorCenter = 0xFF2A2A2A;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    /** In sp. */
    public int textSizeContent = 18;
    /** year, month, day, hours, minutes, seconds; the time picker shows the first three when set. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
}

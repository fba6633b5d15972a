// Stand-in for Android-PickerView (com.bigkoo.pickerview): time and option pickers with the members this app calls.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** What a builder collected, handed to the picker it builds. */
public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public ViewGroup decorView;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** Which wheels a time picker shows: year, month, day, hours, minutes, seconds. */
    public boolean[] type = {true, true, true, false, false, false};
    public boolean outSideCancelable = true;

    public PickerOptions(Context context) {
        this.context = context;
    }
}

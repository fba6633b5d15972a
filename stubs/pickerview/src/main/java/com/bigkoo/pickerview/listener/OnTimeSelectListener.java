// Stand-in for Android-PickerView (com.bigkoo.pickerview): time and option pickers with the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Told the chosen date when the time picker is confirmed; v is the view that confirmed it. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

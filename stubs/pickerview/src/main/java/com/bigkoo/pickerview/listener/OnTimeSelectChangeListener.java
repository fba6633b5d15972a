// Stand-in for Android-PickerView (com.bigkoo.pickerview): time and option pickers with the members this app calls.
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Told the date each time the user moves a wheel of the time picker. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}

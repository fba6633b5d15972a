// Stand-in for WheelView (com.contrarywind, part of Android-PickerView): a scrolling wheel with the members this app calls.
package com.contrarywind.listener;

/** Told the index a WheelView settles on after the user scrolls or taps it. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}

// Stand-in for WheelView (com.contrarywind, part of Android-PickerView): a scrolling wheel with the members this app calls.
package com.contrarywind.adapter;

/** The items a WheelView shows. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}

// Stand-in for Android-PickerView (com.bigkoo.pickerview): time and option pickers with the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Given the picker's custom layout once it is inflated, to wire its own controls. */
public interface CustomListener {
    void customLayout(View v);
}

/*
 * A LinearLayoutManager with no added behavior; its constructor passes orientation and reverse
 * layout straight to the parent.
 */
package io.galvafen.widget.appcompat.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager of the recycler widget.
 */
public class LinearWrapperLayoutManager extends LinearLayoutManager {

    public LinearWrapperLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}

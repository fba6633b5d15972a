/*
 * A GridLayoutManager with no added behavior; its one constructor passes span count, orientation
 * and reverse layout straight to the parent.
 */
package io.galvafen.widget.appcompat.manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager of the recycler widget.
 */
public class GridWrapperLayoutManager extends GridLayoutManager {

    public GridWrapperLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}

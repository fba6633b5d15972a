/*
 * Receives the HorizontalScrollView it should work with through attachScrollView.
 */
package app.pager.listener;

import android.widget.HorizontalScrollView;

public interface ScrollTarget{
    void attachScrollView(HorizontalScrollView horizontalScrollView);
}

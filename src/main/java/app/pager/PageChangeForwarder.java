/*
 * ViewPager2 callback that relays every scroll, scroll-state and page-selection event unchanged to
 * the listener given at construction. Each override runs the superclass version first and then
 * forwards the same arguments, so the listener sees events in ViewPager2's own order.
 */
package app.pager;

import androidx.viewpager2.widget.ViewPager2;

import app.pager.listener.PageChangeListener;

import kotlin.jvm.internal.Intrinsics;

public final class PageChangeForwarder extends ViewPager2.OnPageChangeCallback {
    /**
     * Fixed at construction and non-null; all events go to this one listener.
     */
    private final PageChangeListener mediator;

    public PageChangeForwarder(PageChangeListener mediator) {
        // A null listener is rejected here rather than failing later on the first page event.
        Intrinsics.checkParameterIsNotNull(mediator, "mediator");
        this.mediator = mediator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        this.mediator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        this.mediator.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        this.mediator.onPageSelected(position);
    }
}

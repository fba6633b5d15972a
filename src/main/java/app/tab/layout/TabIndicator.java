/*
 * Drives a strip of tab views: it fills the strip from the builder's view list, marks which tab is
 * selected, passes clicks to a selection handler and scrolls a container to show a chosen tab.
 * Configuration stays in the Builder and is read on each call; only the selected index lives here.
 * The constructor reads scrollView for display density and then rebuilds at once, so scrollView,
 * tabLayout and tabViews must be set before build(). Each selection path saves the previous index
 * and reports the change through the optional SizeListener.
 */
package app.tab.layout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import io.galvafen.tab.view.TabStrip;

import app.pager.listener.SizeListener;
import app.pager.listener.TabSelectionListener;

import java.util.List;

/**
 * Tab Indicator 指示器：管理 tab 的选中状态，并滚动到指定 tab
 */

public class TabIndicator implements View.OnClickListener {
    /**
     * Pixel gap left before the target tab when scrolling: 24dp times the display density,
     * truncated, e.g. 48 px at density 2.0 or 36 px at 1.5.
     */
    private final int edgePadding;
    private final TabIndicator.Builder builder;
    /**
     * Stays -1 until a tab is added; addTab then sets it to builder.initialIndex.
     */
    private int selectedTabIndex = -1;

    public TabIndicator(TabIndicator.Builder builder) {
        this.builder = builder;
        // 24dp 换算成像素，滚动时在 tab 左侧留出的距离
        this.edgePadding = ((int)(24.0F * builder
                .scrollView.getResources().getDisplayMetrics().density));

        this.rebuild();
    }

    private void notifySizeChanged(int oldSize, boolean toSelected) {
        // Fires only when a listener is set, the caller's tab is the selected one, and the stored
        // index differs from the value passed as oldSize; the listener receives (new index, that
        // value).
        if (this.builder.changeListener != null && toSelected && selectedTabIndex != oldSize) {
            this.builder.changeListener.onSizeChanged(this.selectedTabIndex, oldSize);
        }

    }

    /**
     * Clearing first means a repeated call does not duplicate tabs.
     */
    public void rebuild() {
        int tabCount = this.builder.tabLayout.getChildCount();
        if (tabCount != 0) {
            this.builder.tabLayout.removeAllViews();

        }

        this.addAllTabs();
    }

    public void setSelectedTab(int toSelected) {
        LinearLayout mTabLayout = this.builder.tabLayout;
        if (mTabLayout == null) {
            return;
        }

        int previousIndex = selectedTabIndex;
        selectedTabIndex = toSelected;

        // Only the child equal to toSelected passes selected=true to notifySizeChanged, so each
        // call reports at most once, and not at all if toSelected is outside the strip.
        for (int i = 0; i < mTabLayout.getChildCount(); ++i) {
            View child = mTabLayout.getChildAt(i);
            boolean selected = (toSelected == i);
            setTabSelected(child, selected);
            notifySizeChanged(previousIndex, selected);
        }

    }

    public void scrollToTab(int toSelected, int offsetX) {
        LinearLayout mTabLayout = this.builder.tabLayout;
        int childCount = mTabLayout.getChildCount();
        // Out-of-range indexes are ignored.
        if (toSelected >= 0 && toSelected < childCount) {
            View child = mTabLayout.getChildAt(toSelected);
            if (child != null) {
                int scrollX = child.getLeft() + offsetX;
                // The first tab at offset 0 keeps scrollX at its left edge, so the scroll never
                // goes left of it; every other case pulls back edgePadding. Example: tab 2 at left
                // 300, offset 0, padding 48 gives scrollTo(252, 0).
                if (toSelected > 0 || offsetX > 0) {
                    scrollX -= this.edgePadding;
                }

                this.builder.scrollView.scrollTo(scrollX, 0);
            }
        }

    }

    public void addTab(View tab, int position) {
        // The cast requires any existing params to be LinearLayout.LayoutParams; absent params
        // default to wrap-content width and match-parent height.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)tab.getLayoutParams();
        if (lp == null) {
            lp = new LinearLayout.LayoutParams(-2, -1);
        }

        // Zero width with weight 1 splits the strip's width evenly among tabs.
        if (this.builder.equalWidth) {
            lp.width = 0;
            lp.weight = 1.0F;
        }

        tab.setLayoutParams(lp);

        // A view can have only one parent, and addView throws if the tab is still attached, as on
        // a rebuild.
        if (tab.getParent() != null) {
            ((ViewGroup)tab.getParent()).removeView(tab);
        }

        this.builder.tabLayout.addView(tab);
        int previousIndex = selectedTabIndex;
        // Each added tab resets the index to initialIndex, so after addAllTabs the tab at
        // initialIndex is the one marked selected.
        selectedTabIndex = this.builder.initialIndex;
        boolean selected = (selectedTabIndex == position);
        tab.setSelected(selected);
        notifySizeChanged(previousIndex, selected);
        tab.setOnClickListener(this);
    }

    public void setTabSelected(View tab, boolean selected) {
        tab.setSelected(selected);
        // Selection reaches direct children only, one level down.
        if (tab instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)tab;

            for (int i = 0; i < group.getChildCount(); ++i) {
                View child = group.getChildAt(i);
                child.setSelected(selected);
            }
        }

    }

    public void addAllTabs() {
        if (this.builder.tabViews.size() != 0) {
            for (int i = 0; i < this.builder.tabViews.size(); ++i) {
                this.addTab(this.builder.tabViews.get(i), i);
            }
        }

    }

    @Override
    public void onClick(View v) {
        LinearLayout mTabLayout = this.builder.tabLayout;
        TabSelectionListener selectionHandler = this.builder.selectionHandler;
        SizeListener changeListener = this.builder.changeListener;
        int previousIndex = selectedTabIndex;

        // onTabInterceptSelect runs for every child index before the identity check, so the
        // handler is asked about every index on each click. Only the clicked child it approves
        // becomes selected and is reported. View selected states are not changed here, and
        // selectionHandler must be set.
        for (int i = 0; i < mTabLayout.getChildCount(); ++i) {
            View child = mTabLayout.getChildAt(i);
            boolean clicked = selectionHandler.onTabInterceptSelect(i) && v == child;
            if (clicked) {
                selectedTabIndex = i;
                selectionHandler.onTabSelected(i);
                notifySizeChanged(previousIndex, true);
            }
        }

    }

    /**
     * All configuration sits in public fields; each setter assigns one field and returns the
     * builder for chaining. The context is not kept, and initialIndex stays 0 unless the field is
     * assigned directly.
     */
    public static class Builder {
        public TabStrip tabLayout;
        public View scrollView;
        public TabSelectionListener selectionHandler;
        public SizeListener changeListener;
        public List<View> tabViews;
        public boolean equalWidth;
        public int initialIndex = 0;

        public Builder(Context context) {

        }

        public TabIndicator.Builder setScrollView(View scrollView) {
            this.scrollView = scrollView;
            return this;
        }

        public TabIndicator.Builder setTabLayout(TabStrip tabLayout) {
            this.tabLayout = tabLayout;
            return this;
        }

        public TabIndicator.Builder setSelectionHandler(TabSelectionListener handler) {
            this.selectionHandler = handler;
            return this;
        }

        public TabIndicator.Builder setChangeListener(SizeListener changeListener) {
            this.changeListener = changeListener;
            return this;
        }

        public TabIndicator.Builder setTabViews(List<View> tabViews) {
            this.tabViews = tabViews;
            return this;
        }

        public TabIndicator.Builder setEqualWidth(boolean equalWidth) {
            this.equalWidth = equalWidth;
            return this;
        }

        public TabIndicator build() {
            return new TabIndicator(this);
        }
    }
}

/*
 * Horizontally scrolling tab bar that follows a pager. setTabConfig builds a TabStrip child from
 * the given options and a TabIndicator controller that scrolls to tabs and selects them. Page
 * callbacks move the strip's indicator and ask the controller to scroll, shifted by a fraction of
 * the tab width while dragging. A page selected before the view is attached is stored and replayed
 * at the end of setTabConfig. setTabConfig must run before any page callback, because strip,
 * tabController and tabConfig start out null.
 */
package io.galvafen.tab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;

import app.pager.config.IndicatorOptions;
import app.pager.listener.PageChangeListener;
import app.tab.layout.TabIndicator;

public class TabLayout extends HorizontalScrollView implements PageChangeListener {
  public TabStrip strip;
  /**
   * Page selected while detached; setTabConfig replays it and clears it.
   */
  private Integer pendingPage = null;
  private TabIndicator tabController;
  private IndicatorOptions tabConfig;
  /**
   * onPageSelected moves the indicator and scrolls only while this is 0.
   */
  private int scrollState;
  private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

  public TabLayout(Context context) {
    this(context, null);
  }

  public TabLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Reads strip and tabConfig, so it runs after createIndicator in setTabConfig.
   */
  private void initController() {
    TabIndicator.Builder builder;
    builder = new TabIndicator.Builder(getContext());
    builder.setEqualWidth(tabConfig.enabled);
    builder.setSelectionHandler(tabConfig.listener);
    builder.setTabViews(tabConfig.views);
    builder.setChangeListener(tabConfig.sizeListener);
    builder.setScrollView(this);
    builder.setTabLayout(strip);
    tabController = builder.build();
  }

  public void addScrollListener() {
    // Guard so repeated setTabConfig calls do not register the listener twice.
    if (scrollChangedListener != null) {
      return;
    }
    scrollChangedListener = () -> {
      // tabConfig is read on each scroll, so a later setTabConfig changes the target without
      // registering again.
      if (tabConfig.scrollListener != null) {
        tabConfig.scrollListener.attachScrollView(TabLayout.this);
      }
    };
    getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
  }

  public void setTabConfig(IndicatorOptions tabConfig) {
    if (tabConfig == null) {
      return;
    }
    this.tabConfig = tabConfig;
    // Order matters: initController passes the strip made by createIndicator to the controller,
    // and onPageSelected below needs both.
    setupListeners();
    prepareTabs();
    createIndicator();
    initController();
    if (pendingPage != null) {
      // Cleared before the call; if the view is still detached, onPageSelected stores the page
      // again.
      Integer page = pendingPage;
      pendingPage = null;
      onPageSelected(page);
    }
  }

  public void prepareTabs() {
  }

  /**
   * 设置Listener
   */
  public void setupListeners() {
    addScrollListener();
  }

  /**
   * 加载TabStrip, tab
   */
  public void createIndicator() {
    setHorizontalScrollBarEnabled(false);
    setFillViewport(true);
    strip = new TabStrip(getContext(), tabConfig.radius, tabConfig.strokeWidth, tabConfig.gravity);
    strip.setSelectedIndicatorVisible(tabConfig.clipped);
    strip.setSelectedIndicatorHeight(tabConfig.strokeWidth);
    strip.setSelectedIndicatorColors(tabConfig.colors);
    strip.setSelectedIndicatorVisible(tabConfig.clipped);
    strip.setAnimated(tabConfig.animated);
    strip.setSelectedIndicateRadius(tabConfig.offset);
    // Drops a strip left by an earlier setTabConfig, since a HorizontalScrollView can hold only
    // one direct child.
    if (getChildCount() > 0) {
      removeAllViews();
    }
    addView(strip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
  }


  @Override
  public void onPageScrollStateChanged(int state) {
    scrollState = state;
  }

  /**
   * 绘制选中Tab的indicator, 滚动选中item居中
   */
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    int tabCount = strip.getChildCount();

    // Ignores positions outside the strip's tabs, for example position 5 when there are 5 tabs.
    if ((position < 0) || (position >= tabCount)) {
      return;
    }
    strip.setIndicatorPosition(position, positionOffset);
    final View selectedTitle = strip.getChildAt(position);
    // Example: a 200 px tab at offset 0.25 adds 50 px of scroll; a missing child adds 0.
    int extraOffset = (selectedTitle != null) ? (int) (positionOffset * selectedTitle.getWidth()) : 0;

    tabController.scrollToTab(position, extraOffset);
  }

  @Override
  public void onPageSelected(int position) {
    // 佈局未Inflate完成, 未加載完成不讓滑動
    if (!isAttachedToWindow()) {
      // Only the latest page is kept.
      pendingPage = position;
      return;
    }
    if (scrollState == 0) {
      strip.setIndicatorPosition(position, 0.0F);
    }
    if (scrollState == 0) {
      tabController.scrollToTab(position, 0);
    }

    // Selection is applied whenever the view is attached, even mid-scroll, when the indicator and
    // scroll updates above are skipped.
    tabController.setSelectedTab(position);
  }
}

/*
 * Holds a tab strip configured by a Builder and produces its indicator options lazily. The built
 * model keeps a reference to the builder rather than copying its values. As a result, the getters
 * and the first getTabModel call read whatever the builder holds at that moment. On that first
 * call, each builder item is inflated and bound with this model as parent, its root view is
 * collected, and the builder's settings are mapped onto a new IndicatorOptions. getTabLayout reads
 * the tab view from the binding, so the view must already be bound.
 */
package com.renbevex.common.core.viewmodel.common.widget;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.TabLayoutBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;
import app.pager.listener.PageChangeListener;
import app.pager.listener.ScrollTarget;
import app.pager.listener.TabSelectionListener;
import app.pager.config.IndicatorOptions;
import io.galvafen.tab.view.TabLayout;
import app.binding.host.BindingHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class TabLayoutVModel extends BaseViewModel<BindingHost<TabLayoutBinding>> {
    /**
     * This is the same object the caller built with, so setters called on that Builder after build
     * still change what this model reports.
     */
    private TabLayoutVModel.Builder builder;

    /**
     * TabLayoutLayoutId supplies the id boxed, hence the Number cast in getLayoutId.
     */
    private final Lazy layoutId = LazyKt.lazy(TabLayoutLayoutId.INSTANCE);

    @Override
    public int getLayoutId() {
        return ((Number) layoutId.getValue()).intValue();
    }

    private TabLayoutVModel(TabLayoutVModel.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onViewAttached(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final int getTabMode() {
        return builder.getTabModeValue();
    }

    private final IndicatorOptions buildTabModel() {
        // Views are collected in builder item order, so tab order follows the order of addItem
        // calls.
        List<View> views = new ArrayList<>();

        for (BaseViewModel item : builder.getItems()) {
            // Each item gets its own freshly inflated binding from its layout id and is bound with
            // this model as parent. The lazy tabModel makes sure this loop runs once per model.
            ViewDataBinding binding = ViewModelBinder.INSTANCE.inflateBinding(getContext(), item.getLayoutId());
            ViewModelBinder.INSTANCE.bind(binding, this, item);
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "it.root");
            views.add(root);
        }

        IndicatorOptions model = new IndicatorOptions();
        model.addViews(views);

        // is scrollable
        model.setEnabled(builder.isScrollable());
        // indicator color
        model.setColors(Arrays.copyOf(builder.getIndicatorColors(), builder.getIndicatorColors().length));
        // The click target and the selection listener stay null unless their setters were called.
        model.setScrollListener(builder.getTabClickListener());
        model.setClipped(builder.isSizeToFit());
        // Stroke width and radius take the indicator height and width only when sizeToFit is true,
        // and are 0 otherwise. With the defaults (true, 100, 10) the stroke width is 10 and the
        // radius 100.
        model.setStrokeWidth(builder.isSizeToFit() ? builder.getIndicatorHeight() : 0.0f);
        model.setRadius(builder.isSizeToFit() ? builder.getIndicatorWidth() : 0.0f);
        // The offset is 0.0 when setIndicatorRatio was never called.
        model.setOffset(builder.getIndicatorRatio());
        model.setListener(builder.getSelectedListener());
        model.setAnimated(builder.isIndicatorWidthWrapContent());
        Intrinsics.checkNotNullExpressionValue(model, "TabModel()\n             \u2026ndicatorWidthWrapContent)");
        return model;
    }

    public final IndicatorOptions getTabModel() {
        // The first call runs buildTabModelOf(this) and caches the result, so builder changes made
        // afterwards never reach the returned options.
        return (IndicatorOptions) tabModel.getValue();
    }

    public final int getTabWidth() {
        return builder.getTabWidthValue();
    }

    public final PageChangeListener getTabLayout() {
        // The bound TabLayout is returned typed as the PageChangeListener it implements.
        TabLayout tabLayout = getViewIF().getBinding().tabLayout;
        Intrinsics.checkNotNullExpressionValue(tabLayout, "viewIF.binding.tab");
        return tabLayout;
    }

    /**
     * Mutable settings for one TabLayoutVModel. Every setter returns the builder for chaining, and
     * build passes the builder itself, not a snapshot.
     */
    public static final class Builder {

        // tab宽度平铺及滚动模式
        private int tabMode;

        /**
         * Offset handed to IndicatorOptions.setOffset, 0.0 unless set.
         */
        private float indicatorRatio;

        /**
         * Stays -2 unless setTabWidth is called, and is exposed through getTabWidthValue and
         * getTabWidth.
         */
        private int tabWidth = -2;
        private boolean indicatorWidthWrapContent;
        private TabSelectionListener selectedListener;

        public final int[] getIndicatorColors() {
            return indicatorColors;
        }

        public final int getIndicatorHeight() {
            return indicatorHeight;
        }


        public final float getIndicatorRatio() {
            return indicatorRatio;
        }

        public final boolean isSizeToFit() {
            return sizeToFit;
        }

        public final int getIndicatorWidth() {
            return indicatorWidth;
        }

        public final boolean isIndicatorWidthWrapContent() {
            return indicatorWidthWrapContent;
        }

        public final TabSelectionListener getSelectedListener() {
            return selectedListener;
        }

        public final List<BaseViewModel<?>> getItems() {
            return items;
        }

        public final ScrollTarget getTabClickListener() {
            return tabClickListener;
        }

        public final int getTabWidthValue() {
            return tabWidth;
        }

        public final boolean isScrollable() {
            return scrollable;
        }

        /**
         * These defaults apply when their setters are not called. They become the radius (100) and
         * stroke width (10) when sizeToFit holds.
         */
        private int indicatorWidth = 100;

        private int indicatorHeight = 10;

        /**
         * A single red color by default. setIndicatorColors replaces this array reference, and the
         * tab model copies the array when it is built.
         */
        private int[] indicatorColors = new int[]{Color.RED};

        // tab标签是否紧凑显示
        private boolean sizeToFit = true;

        /**
         * Tab item models in insertion order. Duplicates are kept, so adding the same item twice
         * yields two inflated tabs.
         */
        private List<BaseViewModel<?>> items = new ArrayList();
        private ScrollTarget tabClickListener;

        private boolean scrollable = true;


        public final Builder setIndicatorRatio(float ratio) {
            indicatorRatio = ratio;
            return this;
        }

        public final TabLayoutVModel.Builder setIndicatorHeight(int height) {
            indicatorHeight = height;
            return this;
        }

        public final TabLayoutVModel.Builder addItem(BaseViewModel<?> item) {
            Intrinsics.checkNotNullParameter(item, "item");
            items.add(item);
            return this;
        }

        public final TabLayoutVModel.Builder setSelectedListener(TabSelectionListener listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            selectedListener = listener;
            return this;
        }

        public final TabLayoutVModel.Builder setTabClickListener(ScrollTarget listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            tabClickListener = listener;
            return this;
        }

        public final TabLayoutVModel.Builder setScrollable(boolean scrollable) {
            this.scrollable = scrollable;
            return this;
        }

        /**
         * The varargs array is stored as is. If a caller passes its own int[] and changes it
         * before the tab model is built, the changed colors are the ones used.
         */
        public final TabLayoutVModel.Builder setIndicatorColors(int... colors) {
            Intrinsics.checkNotNullParameter(colors, "colors");
            indicatorColors = colors;
            return this;
        }

        /**
         * Nothing is validated, so a builder with no items gives IndicatorOptions with an empty
         * view list.
         */
        public final TabLayoutVModel build() {
            return new TabLayoutVModel(this);
        }

        public final int getTabModeValue() {
            return tabMode;
        }

        public final TabLayoutVModel.Builder setIndicatorWidth(int width) {
            indicatorWidth = width;
            return this;
        }

        public final TabLayoutVModel.Builder setSizeToFit(boolean isSizeToFit) {
            sizeToFit = isSizeToFit;
            return this;
        }

        public final TabLayoutVModel.Builder setTabWidth(int width) {
            tabWidth = width;
            return this;
        }
    }

    /**
     * Deferred to the first getTabModel call. The lambda captures this, so the builder state at
     * that moment is what gets mapped.
     */
    private final Lazy tabModel = LazyKt.lazy(() -> TabLayoutVModel.buildTabModelOf(this));

    // Builds the tab model on first access of the lazy value.
    public static final IndicatorOptions buildTabModelOf(TabLayoutVModel model) {
        return model.buildTabModel();
    }
}

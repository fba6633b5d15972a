/*
 * Acts as a SmartRefreshLayout load-more footer whose view comes from a data-binding layout,
 * showing a progress bar that spins only while loading is under way. The refresh layout drives it
 * through the RefreshFooter callbacks: onInitialized stops the bar and onStateChanged decides
 * whether it spins. Most other callbacks are no-ops or fixed answers, and the layout id is
 * resolved lazily through LoadMoreLayoutProvider.
 */
package com.renbevex.common.core.viewmodel.common.component;

import android.view.View;
import android.widget.ProgressBar;

import app.ui.binding.LoadMoreLoadingBinding;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import app.binding.host.BindingHost;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadMoreLoadingVModel extends BaseViewModel<BindingHost<LoadMoreLoadingBinding>> implements RefreshFooter {
    /**
     * Set only by a constructor; setPrimaryColors leaves it unchanged.
     */
    private int primaryColor;

    public final int getPrimaryColor() {
        return this.primaryColor;
    }

    /**
     * Resolved on the first getLayoutId() call, not at construction.
     */
    private final Lazy layoutId;

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int extent) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extent) {
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // SmartRefreshLayout reads the returned value as a delay in milliseconds before it ends
        // the finish animation.
        return 500;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move together with the content during a drag, rather than
        // stay fixed behind it.
        SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
        return spinnerStyle;
    }

    // The given colors are not applied to this footer
    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int reboundDuration, int fraction) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int reboundDuration, int fraction) {
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        ProgressBar progressBar = this.getViewIF().getBinding().mpBar;
        // Example: Loading spins the bar, while LoadFinish or None stop it.
        progressBar.setIndeterminate(newState != RefreshState.LoadFinish && newState != RefreshState.None);
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendAmount) {
        ProgressBar progressBar = this.getViewIF().getBinding().mpBar;
        // Starts with a static bar until the first state change.
        progressBar.setIndeterminate(false);
    }

    @Override
    public int getLayoutId() {
        // The lazy value is the boxed Integer from the provider, unboxed here.
        return ((Number) this.layoutId.getValue()).intValue();
    }

    @Override
    public View getView() {
        // The refresh layout adds this root view as the footer, so the binding must exist before
        // this is called.
        View root = getViewIF().getBinding().getRoot();
        return root;
    }

    public LoadMoreLoadingVModel(int primaryColor) {
        this.primaryColor = primaryColor;
        this.layoutId = LazyKt.lazy(LoadMoreLayoutProvider.INSTANCE);
    }

    // Default-argument constructor: bit 1 of the mask means "color not given", which falls back to opaque green
    public LoadMoreLoadingVModel(int primaryColor, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 ignores the color passed in and uses the fallback; mask 0 keeps the
        // color passed in.
        this((mask & 1) != 0 ? -16711936 : primaryColor);
    }

    public LoadMoreLoadingVModel() {
        // Passes mask 1, so the 0 given here is never used and the fallback color applies.
        this(0, 1, null);
    }
}

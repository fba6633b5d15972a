/*
 * Drives a ViewPager2 from a list of item models. The constructor captures the list, and an
 * ItemsAdapter is built from it on the first getAdapter call. Settings and page callbacks are only
 * stored until the view attaches. At that point applyConfig registers the stored callbacks, pushes
 * the stored settings onto the pager, sets the adapter and jumps to any pending position. Setters
 * that only store a value, such as setUserInputEnabled, take effect at the next attach. Callbacks
 * are unregistered after the superclass's destroy handling.
 */
package com.renbevex.common.core.viewmodel.common.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.ViewPagerBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import app.viewmodel.adapter.ItemsAdapter;
import io.galvafen.vmodel.core.adapter.diff.ItemDiffCallback;
import app.binding.host.BindingHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ViewPagerVModel<V extends BindingHost<ViewPagerBinding>> extends BaseViewModel<V> {
    private int paddingBottom;

    private boolean userInputEnabled = true;

    private int paddingTop;

    private int paddingLeft;

    /**
     * Each model gets its own empty list from PageCallbacksFactory on first use.
     */
    private final Lazy pageCallbacks = LazyKt.lazy(PageCallbacksFactory.INSTANCE);

    /**
     * Passed to ViewPager2.setOffscreenPageLimit on attach, keeping two pages built on each side
     * of the current one.
     */
    private int offscreenPageLimit = 2;

    /**
     * 0 doubles as "no pending jump", so a pending position of 0 leaves the pager on its default
     * page.
     */
    private int pendingPosition;

    private int paddingRight;

    private RecyclerView.ItemDecoration itemDecoration;

    /**
     * The default 0 is ViewPager2.ORIENTATION_HORIZONTAL.
     */
    private int orientation;

    private final Lazy pager;

    private final List<ViewPager2.OnPageChangeCallback> getPageCallbacks() {
        Lazy lazy = this.pageCallbacks;
        return (List) lazy.getValue();
    }

    private final ViewPager2 getPager() {
        Lazy lazy = this.pager;
        return (ViewPager2) lazy.getValue();
    }

    /**
     * Callbacks are registered before setAdapter and the pending jump, so they are already in
     * place for the page changes those steps cause.
     */
    private final void applyConfig() {
        this.registerCallbacks();
        RecyclerView.ItemDecoration decoration = this.itemDecoration;
        if (decoration != null) {
            this.getPager().removeItemDecoration(decoration);
            this.getPager().addItemDecoration(decoration);
        }

        if (this.itemDecoration != null) {
            this.getPager().addItemDecoration(this.itemDecoration);
        }

        this.getPager().setOffscreenPageLimit(this.offscreenPageLimit);
        this.getPager().setUserInputEnabled(this.userInputEnabled);
        this.getPager().setPageTransformer(this.pageTransformer);
        this.getPager().setOrientation(this.orientation);
        this.getPager().setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
        this.getPager().setAdapter(this.getAdapter());
        // For example, setPendingPosition(3) before attach makes this call setCurrentItem(3). That
        // goes through setCurrentItemSmooth without smooth scrolling, and it is skipped when
        // isAttach() is false.
        int position = this.pendingPosition;
        if (position != 0) {
            this.setCurrentItem(position);
        }

    }

    /**
     * Registers every stored callback on the pager. It is called only from applyConfig, so each
     * attach registers the whole list again.
     */
    private final void registerCallbacks() {
        Iterator iterator = this.getPageCallbacks().iterator();

        while (iterator.hasNext()) {
            ViewPager2.OnPageChangeCallback callback = (ViewPager2.OnPageChangeCallback) iterator.next();
            this.getPager().registerOnPageChangeCallback(callback);
        }

    }

    /**
     * Counterpart of registerCallbacks, run on destroy, which reaches the pager through the lazy
     * binding lookup.
     */
    private final void unregisterCallbacks() {
        Iterator iterator = this.getPageCallbacks().iterator();

        while (iterator.hasNext()) {
            ViewPager2.OnPageChangeCallback callback = (ViewPager2.OnPageChangeCallback) iterator.next();
            this.getPager().unregisterOnPageChangeCallback(callback);
        }

    }

    public final int getCurrentItem() {
        return this.getPager().getCurrentItem();
    }

    private final Lazy adapter;

    private ViewPager2.PageTransformer pageTransformer;

    /**
     * The first call builds the adapter, owned by this model and filled with the constructor's
     * item models. Later calls return that same adapter.
     */
    public final ItemsAdapter getAdapter() {
        Lazy lazy = this.adapter;
        return (ItemsAdapter) lazy.getValue();
    }

    public final void setCurrentItemSmooth(int position, boolean isSmoothScroll) {
        // Before attachment the request is dropped, not queued. setPendingPosition is the way to
        // choose a start page ahead of time.
        if (!this.isAttach()) {
            return;
        }

        this.getPager().setCurrentItem(position, isSmoothScroll);
    }

    @Override
    public void onViewAttached(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.applyConfig();
    }

    /**
     * The list keeps one entry per callback, checked with contains. Once attached, the callback is
     * also registered immediately, since applyConfig's registration has already run.
     */
    public final void addOnPageChangeCallback(ViewPager2.OnPageChangeCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (!this.getPageCallbacks().contains(listener)) {
            this.getPageCallbacks().add(listener);
        }

        if (this.isAttach()) {
            this.getPager().registerOnPageChangeCallback(listener);
        }

    }

    /**
     * Only stored here, and pushed to the pager on the next applyConfig.
     */
    public final void setUserInputEnabled(boolean userInputEnabled) {
        this.userInputEnabled = userInputEnabled;
    }

    private final Lazy layoutId;

    @Override
    public int getLayoutId() {
        Lazy lazy = this.layoutId;
        return ((Number) lazy.getValue()).intValue();
    }

    public final void setCurrentItem(int position) {
        setCurrentItemSmooth(position, false);
    }

    public final void setPendingPosition(int position) {
        this.pendingPosition = position;
    }

    @Override
    public void onLifecycleDestroy() {
        super.onLifecycleDestroy();
        // Runs after the superclass's destroy handling and walks the same stored list that
        // registration used.
        this.unregisterCallbacks();
    }

    public ViewPagerVModel(List<? extends BaseViewModel<?>> viewModels) {
        Intrinsics.checkNotNullParameter(viewModels, "viewModels");
        // Pager and adapter are lazy, so the constructor touches neither the binding nor the
        // context. Both resolve on first use, normally inside applyConfig.
        this.pager = LazyKt.lazy(() -> {
            return ((ViewPagerBinding) this.getViewIF().getBinding()).viewPager;
        });
        this.adapter = LazyKt.lazy(() -> {
            ItemsAdapter it = new ItemsAdapter(this.getContext(), this, new ItemDiffCallback());
            // Items are added in list order, which becomes the page order.
            it.addAll(viewModels);
            return it;
        });
        this.layoutId = LazyKt.lazy(ViewPagerLayoutId.INSTANCE);
    }

    // Uses an empty list when bit 0 of the mask marks the argument as omitted.
    public ViewPagerVModel(List viewModels, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList() : viewModels);
    }

    /**
     * Passes mask 1, and since 1 & 1 != 0 a new empty ArrayList replaces the null list.
     */
    public ViewPagerVModel() {
        this((List) null, 1, (DefaultConstructorMarker) null);
    }
}

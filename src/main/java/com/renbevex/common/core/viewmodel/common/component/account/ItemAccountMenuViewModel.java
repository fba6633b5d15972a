/*
 * Models one tappable menu row: an icon resource and a title held as observable values for
 * binding, plus a required click action run by performClick. All three are fixed at construction.
 * The row reports a fixed layout, returns itself as its item data, and is matched to another row
 * by icon and title but not by callback.
 */
package com.renbevex.common.core.viewmodel.common.component.account;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.binding.LayoutRes;
import app.ui.binding.ItemAccountMenuBindingBase;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import lib.core.recycler.item.ItemModel;
import app.binding.host.BindingHost;

public final class ItemAccountMenuViewModel extends BaseViewModel<BindingHost<ItemAccountMenuBindingBase>> implements ItemModel<ItemAccountMenuViewModel> {
    private final Function0<Unit> clickCallback;
    private final ObservableInt iconRes;
    private final int layoutId;
    private final ItemAccountMenuViewModel itemData;
    private final ObservableField<String> title;

    public ItemAccountMenuViewModel(int iconRes, String title, Function0<Unit> clickCallback) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(clickCallback, "clickCallback");
        this.clickCallback = clickCallback;
        this.layoutId = LayoutRes.item_account_menu;
        // Wrapped in observables so bound views can track the values, though this class only reads
        // them back.
        this.iconRes = new ObservableInt(iconRes);
        this.title = new ObservableField<>(title);
        this.itemData = this;
    }

    public final void performClick() {
        // The callback was checked non-null in the constructor and is final, so this call needs no
        // null check.
        this.clickCallback.invoke();
    }

    public final ObservableInt getIconRes() {
        return this.iconRes;
    }

    public final ObservableField<String> getTitle() {
        return this.title;
    }

    @Override
    public void onViewAttached(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    @Override
    public boolean isSameItem(ItemAccountMenuViewModel itemAccountMenuViewModel) {
        Intrinsics.checkParameterIsNotNull(itemAccountMenuViewModel, "t");
        // Titles are compared with null-aware equality, so two null titles match; two rows with
        // the same icon and title but different actions still count as the same item.
        return this.iconRes.get() == itemAccountMenuViewModel.iconRes.get()
                && Intrinsics.areEqual((Object) this.title.get(), (Object) itemAccountMenuViewModel.title.get());
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public ItemAccountMenuViewModel getItemData() {
        return this.itemData;
    }
}

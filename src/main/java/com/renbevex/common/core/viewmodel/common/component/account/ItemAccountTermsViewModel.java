/*
 * Models a terms-and-privacy row that forwards taps to one of two required callbacks: onTermsClick
 * runs the terms action and onPrivacyClick runs the privacy action. It reports a fixed layout,
 * returns itself as its item data, and matches another row only when both callbacks are equal.
 */
package com.renbevex.common.core.viewmodel.common.component.account;

import android.view.View;

import app.binding.LayoutRes;
import app.ui.binding.ItemAccountTermsBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import lib.core.recycler.item.ItemModel;
import app.binding.host.BindingHost;

public final class ItemAccountTermsViewModel extends BaseViewModel<BindingHost<ItemAccountTermsBinding>> implements ItemModel<ItemAccountTermsViewModel> {
    private final int layoutId;
    private final Function0<Unit> privacyCallback;
    private final Function0<Unit> termsCallback;
    /**
     * Refers to this instance, so the row itself is what getItemData hands to the list.
     */
    private final ItemAccountTermsViewModel itemData = this;

    public ItemAccountTermsViewModel(Function0<Unit> termsCallback, Function0<Unit> privacyCallback) {
        // Both callbacks are rejected if null, so the click methods can call them directly.
        Intrinsics.checkParameterIsNotNull(termsCallback, "termsCallback");
        Intrinsics.checkParameterIsNotNull(privacyCallback, "privacyCallback");
        this.termsCallback = termsCallback;
        this.privacyCallback = privacyCallback;
        this.layoutId = LayoutRes.item_account_terms;
    }

    public final void onPrivacyClick() {
        this.privacyCallback.invoke();
    }

    public final void onTermsClick() {
        this.termsCallback.invoke();
    }

    @Override
    public void onViewAttached(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    @Override
    public boolean isSameItem(ItemAccountTermsViewModel itemAccountTermsViewModel) {
        Intrinsics.checkParameterIsNotNull(itemAccountTermsViewModel, "t");
        // Sameness rests on the callbacks' own equals; with plain identity equality, only rows
        // that share both exact callback objects match.
        return Intrinsics.areEqual(this.termsCallback, itemAccountTermsViewModel.termsCallback) && Intrinsics.areEqual(this.privacyCallback, itemAccountTermsViewModel.privacyCallback);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public ItemAccountTermsViewModel getItemData() {
        return this.itemData;
    }
}

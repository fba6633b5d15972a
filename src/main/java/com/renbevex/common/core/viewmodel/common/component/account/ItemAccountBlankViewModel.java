/*
 * Describes a blank spacer row in a recycler list by a height and a background color. It reports a
 * fixed layout, serves itself as its item data, and counts two rows as the same item when both
 * values match. Neither value can change after construction, so sameness by value stays stable
 * across list updates.
 */
package com.renbevex.common.core.viewmodel.common.component.account;

import android.view.View;

import app.core.common.module.ColorRes;
import app.binding.LayoutRes;
import app.ui.binding.AbstractItemAccountBlankBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import lib.core.recycler.item.ItemModel;
import app.binding.host.BindingHost;

public final class ItemAccountBlankViewModel extends BaseViewModel<BindingHost<AbstractItemAccountBlankBinding>> implements ItemModel<ItemAccountBlankViewModel> {
    private final int backgroundColor;
    private final int spaceHeight;
    private final int layoutId = LayoutRes.item_account_blank;
    /**
     * Points at this instance, so getItemData returns the view model itself rather than a separate
     * data object.
     */
    private final ItemAccountBlankViewModel itemData = this;

    public ItemAccountBlankViewModel(int spaceHeight, int backgroundColor) {
        this.spaceHeight = spaceHeight;
        this.backgroundColor = backgroundColor;
    }

    // Default-arguments form: bit 2 of the mask selects color_F2F2F2 as the background.
    public ItemAccountBlankViewModel(int spaceHeight, int backgroundColor, int mask, DefaultConstructorMarker marker) {
        this(spaceHeight, (mask & 2) != 0 ? ColorRes.color_F2F2F2 : backgroundColor);
    }

    public final int getSpaceHeight() {
        return this.spaceHeight;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public void onViewAttached(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    @Override
    public boolean isSameItem(ItemAccountBlankViewModel itemAccountBlankViewModel) {
        Intrinsics.checkParameterIsNotNull(itemAccountBlankViewModel, "t");
        // Compares by value: two spacers built with height 16 and the same color count as the same
        // item even when they are different objects.
        return this.spaceHeight == itemAccountBlankViewModel.spaceHeight && this.backgroundColor == itemAccountBlankViewModel.backgroundColor;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public ItemAccountBlankViewModel getItemData() {
        return this.itemData;
    }
}

/*
 * Holds one charge option: a label, a price and a type code fixed at construction, plus observable
 * checked and divider flags that the owner flips. It builds a ￥-prefixed price text once,
 * identifies itself to the list by its label, and forwards a selection to the onSelected hook so
 * the owner can manage the single choice.
 */
package com.android.doctorwang.patient.viewmodel.consult.item;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.databinding.ItemConsultChargeBinding;
import app.binding.host.ActivityBindingHost;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import app.util.DoubleFormatKt;

import lib.core.recycler.item.ItemModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 收费选项面板
 */
public final class ItemConsultChargeVModel extends BaseViewModel<ActivityBindingHost<ItemConsultChargeBinding>> implements ItemModel<String> {

    private final String consult;
    private final Lazy<Integer> layoutId = LazyKt.lazy(ChargeItemLayoutIdProvider.INSTANCE);
    /**
     * The item data is the label itself, computed lazily once. Because consult is final, the
     * cached value always equals it.
     */
    private final Lazy<String> itemData = LazyKt.lazy(new Function0<String>() {
        @Override
        public String invoke() {
            return consult;
        }
    });
    private final ObservableField<String> priceText;
    private final ObservableBoolean checked;
    private final ObservableBoolean dividerVisible;
    private Function1<? super ItemConsultChargeVModel, Unit> onSelected;
    private final double price;
    private final int type;

    public ItemConsultChargeVModel(String consult, double price, int type) {
        this.consult = consult;
        this.price = price;
        this.type = type;
        // Built once from formatDecimals with 2 as its argument. The price is final, so this text
        // never needs updating.
        priceText = new ObservableField<>("￥" + DoubleFormatKt.formatDecimals(Double.valueOf(price), 2));
        checked = new ObservableBoolean(false);
        // Dividers start visible, and the owner hides the divider of the last row.
        dividerVisible = new ObservableBoolean(true);
    }

    @Override
    public int getLayoutId() {
        return layoutId.getValue();
    }

    @Override
    public void onViewAttached(View view) {

    }

    @Override
    public String getItemData() {
        return itemData.getValue();
    }

    @Override
    public boolean isSameItem(String compareTo) {
        // Two rows count as the same item when their labels are equal, so two options with the
        // same label would be treated as one. compareTo must be non-null.
        return compareTo.equals(consult);
    }

    /**
     * Does nothing until setOnSelected has stored a hook. The hook decides the checked state, and
     * this row never sets its own.
     */
    public final void notifySelected() {
        Function1<? super ItemConsultChargeVModel, Unit> selected = this.onSelected;
        if (null != selected) {
            selected.invoke(this);
        }
    }

    public final String getConsult() {
        return consult;
    }

    public final int getType() {
        return type;
    }

    public final double getPrice() {
        return price;
    }

    public final ObservableField<String> getPriceText() {
        return priceText;
    }

    public final ObservableBoolean getDividerVisible() {
        return dividerVisible;
    }

    public final ObservableBoolean getChecked() {
        return checked;
    }

    public final void setOnSelected(Function1<? super ItemConsultChargeVModel, Unit> onSelected) {
        this.onSelected = onSelected;
    }
}

/*
 * Backs one drug row in a list: the drug name is fixed at construction, while usage and dosage sit
 * in observable fields that the row's binding can read and write. buildDrugInfo copies the three
 * current values into a DrugInfo. detachFromList takes the row out through the helper that the
 * view exposes. The layout id and the item data come from lazies; the item data is simply this
 * instance.
 */
package com.android.doctorwang.patient.viewmodel.consult.item;

import android.view.View;

import androidx.databinding.ObservableField;

import app.databinding.ItemHealthInfoDrugBinding;
import modules.patient.base.core.http.model.DrugInfo;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import lib.core.recycler.item.ItemModel;
import app.binding.host.ActivityBindingHost;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemHealthInfoDrugVModel extends BaseViewModel<ActivityBindingHost<ItemHealthInfoDrugBinding>> implements ItemModel<ItemHealthInfoDrugVModel> {
    private final Lazy selfLazy;
    private final Lazy layoutIdLazy;
    private final String drugName;
    private ObservableField<String> usage;
    private ObservableField<String> dosage;

    public ItemHealthInfoDrugVModel(String name) {
        this.selfLazy = LazyKt.lazy(() -> this);
        this.layoutIdLazy = LazyKt.lazy(LayoutIdProvider.INSTANCE);
        this.usage = new ObservableField<>();
        this.dosage = new ObservableField<>();

        this.drugName = name;
    }

    public final void detachFromList() {
        // Remove first, then notify, so the refresh sees the list without this row.
        getViewIF().getHelper().remove(this);
        getViewIF().getHelper().notifyDataSetChanged();
    }

    public final DrugInfo buildDrugInfo() {
        // A null usage or dosage becomes an empty string; for example, usage unset and dosage "2"
        // gives (drugName, "", "2").
        return new DrugInfo(drugName, usage.get() == null ? "" : usage.get(),
                dosage.get() == null ? "" : dosage.get());
    }

    public final String getDrugName() {
        return drugName;
    }

    public final ObservableField<String> getDosage() {
        return dosage;
    }

    public final ObservableField<String> getUsage() {
        return usage;
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public boolean isSameItem(ItemHealthInfoDrugVModel t) {
        return Intrinsics.areEqual(t, this);
    }

    @Override
    public int getLayoutId() {
        return (int) layoutIdLazy.getValue();
    }

    @Override
    public ItemHealthInfoDrugVModel getItemData() {
        return (ItemHealthInfoDrugVModel) selfLazy.getValue();
    }
}

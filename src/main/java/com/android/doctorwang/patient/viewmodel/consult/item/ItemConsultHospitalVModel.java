/*
 * Backs one hospital row in a list. The constructor stores the response and copies its background,
 * name and description into observable fields once, so later changes to that response object are
 * not shown. The list identifies the row by hospital id, and openDetail starts the hospital detail
 * screen with that id.
 */
package com.android.doctorwang.patient.viewmodel.consult.item;

import android.view.View;

import androidx.databinding.ObservableField;

import com.android.doctorwang.patient.http.response.HospitalDetailResponse;
import com.android.doctorwang.patient.view.consult.ConsultHospitalDetailActivity;

import app.databinding.ItemConsultHospitalBaseBinding;
import app.binding.host.BindingHost;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import lib.core.recycler.item.ItemModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class ItemConsultHospitalVModel extends BaseViewModel<BindingHost<ItemConsultHospitalBaseBinding>> implements ItemModel<HospitalDetailResponse> {
    private final Lazy<HospitalDetailResponse> itemData;
    private final Lazy<Integer> layoutId;
    private HospitalDetailResponse hospital;
    private ObservableField<String> backgroundText;
    private ObservableField<String> nameText;
    private ObservableField<String> descriptionText;

    public ItemConsultHospitalVModel(HospitalDetailResponse hospital) {
        this.hospital = hospital;
        // The lazy item data reads the hospital field on first access and then caches it.
        itemData = LazyKt.lazy(new Function0<HospitalDetailResponse>() {
            @Override
            public HospitalDetailResponse invoke() {
                return ItemConsultHospitalVModel.this.getHospital();
            }
        });
        layoutId = LazyKt.lazy(HospitalLayoutIdProvider.INSTANCE);
        // hospital must be non-null here, because its values are read immediately.
        backgroundText = new ObservableField<>(this.hospital.getBackground());
        nameText = new ObservableField<>(this.hospital.getName());
        descriptionText = new ObservableField<>(this.hospital.getDescription());
    }

    @Override
    public int getLayoutId() {
        return layoutId.getValue();
    }

    @Override
    public HospitalDetailResponse getItemData() {
        return itemData.getValue();
    }

    @Override
    public boolean isSameItem(HospitalDetailResponse compareTo) {
        // Compares the two hospital ids with ==. compareTo must be non-null.
        return compareTo.getId() == hospital.getId();
    }

    @Override
    public void onViewAttached(View view) {

    }

    public final void openDetail() {
        // Starts the detail screen from this row's context, using the id captured at construction.
        ConsultHospitalDetailActivity.LAUNCHER.start(getContext(), hospital.getId());
    }

    public final ObservableField<String> getDescriptionText() {
        return descriptionText;
    }

    public final HospitalDetailResponse getHospital() {
        return hospital;
    }

    public final ObservableField<String> getBackgroundText() {
        return backgroundText;
    }

    public final ObservableField<String> getNameText() {
        return nameText;
    }
}

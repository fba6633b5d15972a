/*
 * View model for the third home-page image row type, driven by one sub-model response. The cron
 * value goes into an observable field for the layout and into a plain string that is returned as
 * item data. That string is what the list compares against the response's current cron in
 * isSameItem. The margin is fixed at dp_8, and the padding starts at dp_16 until setCompact
 * changes it. A click runs the response's callback for the current context.
 */
package com.android.doctorwang.patient.viewmodel.main.item;

import android.view.View;

import androidx.databinding.ObservableField;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.http.response.HomePageSubModelResponse;

import app.databinding.ItemHomeImage3Binding;

import app.binding.host.BindingHost;

import lib.core.recycler.item.ItemModel;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ItemHomeImage3ViewModel extends BaseViewModel<BindingHost<ItemHomeImage3Binding>> implements ItemModel<String> {

    private final HomePageSubModelResponse response;
    private ObservableField<String> cron;
    private final int margin;
    /**
     * Plain mutable int, changed only through setCompact.
     */
    private int padding;

    private final Lazy<Integer> layoutIdHolder = LazyKt.lazy(() -> R.layout.item_home_image_3);

    private final String cronText;

    public ItemHomeImage3ViewModel(HomePageSubModelResponse entity) {
        response = entity;
        cron = new ObservableField<>(entity.getCron());
        margin = getDimension(R.dimen.dp_8);
        padding = getDimension(R.dimen.dp_16);
        cronText = response.getCron();
    }

    public final int getPadding() {
        return padding;
    }

    public final ObservableField<String> getCron() {
        return cron;
    }

    public final int getMargin() {
        return margin;
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public String getItemData() {
        return cronText;
    }

    public final void onClick() {
        response.clickCallback(getContext()).invoke();
    }

    @Override
    public boolean isSameItem(String t) {
        // Null-safe, so two null cron values are treated as the same item.
        return Objects.equals(response.getCron(), t);
    }

    @Override
    public int getLayoutId() {
        return layoutIdHolder.getValue();
    }

    public final void setCompact(boolean compact) {
        // Compact mode uses dp_0 and normal mode uses dp_16. The layout reflects the change only
        // when the binding reads getPadding again, because padding is not observable.
        padding = getDimension(compact ? R.dimen.dp_0 : R.dimen.dp_16);
    }
}

/*
 * View model for a home-page option entry built from one sub-model response. The word title and
 * cron are copied into observable fields for the layout, and the margin is fixed at dp_8. A click
 * invokes the callback the response builds for the current context. Because the item data is the
 * whole response, isSameItem matches on the response object rather than on a single field.
 */
package com.android.doctorwang.patient.viewmodel.main.item;

import android.view.View;

import androidx.databinding.ObservableField;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.http.response.HomePageSubModelResponse;

import app.databinding.ItemHomeOptionBinding;

import app.binding.host.BindingHost;

import lib.core.recycler.item.ItemModel;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ItemHomeOptionVModel extends BaseViewModel<BindingHost<ItemHomeOptionBinding>> implements ItemModel<HomePageSubModelResponse> {

    private final HomePageSubModelResponse response;
    private ObservableField<String> title;
    private ObservableField<String> cron;
    private final int margin;

    /**
     * Kotlin's lazy evaluates this once, on the first getLayoutId call.
     */
    private final Lazy<Integer> layoutIdHolder = LazyKt.lazy(() -> R.layout.item_home_option);

    @Override
    public HomePageSubModelResponse getItemData() {
        return response;
    }

    @Override
    public void onViewAttached(View view) {
    }

    public ItemHomeOptionVModel(HomePageSubModelResponse entity) {
        response = entity;
        title = new ObservableField<>(response.getWordTitle());
        cron = new ObservableField<>(response.getCron());
        // Resolved once through the base class's getDimension at construction.
        margin = getDimension(R.dimen.dp_8);
    }

    public final void onClick() {
        response.clickCallback(getContext()).invoke();
    }

    public final ObservableField<String> getTitle() {
        return title;
    }

    public final ObservableField<String> getCron() {
        return cron;
    }

    public final int getMargin() {
        return margin;
    }

    @Override
    public boolean isSameItem(HomePageSubModelResponse t) {
        // Null-safe, and otherwise the result depends on the response type's own equals.
        return Objects.equals(response, t);
    }

    @Override
    public int getLayoutId() {
        return layoutIdHolder.getValue();
    }
}

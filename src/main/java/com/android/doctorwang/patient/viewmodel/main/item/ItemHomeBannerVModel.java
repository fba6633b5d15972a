/*
 * View model for one banner row in the home-page list, built from a single sub-model response. The
 * constructor copies the cron value into an observable field and a plain string, and sets a fixed
 * 8.0 corner radius and a default ratio. When the view attaches, that default ratio is replaced by
 * the ratio the response calculates. Rows are matched by the cron string, and a click runs the
 * callback the response builds for the current context.
 */
package com.android.doctorwang.patient.viewmodel.main.item;

import android.view.View;

import androidx.databinding.ObservableField;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.http.response.HomePageSubModelResponse;

import app.databinding.HomeBannerItemBindingBase;

import app.binding.host.BindingHost;

import lib.core.recycler.item.ItemModel;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ItemHomeBannerVModel extends BaseViewModel<BindingHost<HomeBannerItemBindingBase>> implements ItemModel<String> {

    private final HomePageSubModelResponse response;
    private ObservableField<String> cron;
    private final float cornerRadius;
    private final ObservableField<String> ratio;

    /**
     * Kotlin's lazy resolves the layout id on the first getLayoutId call and reuses it afterwards.
     */
    private final Lazy<Integer> layoutIdHolder = LazyKt.lazy(() -> R.layout.item_home_banner);

    private final String cronText;

    public ItemHomeBannerVModel(HomePageSubModelResponse entity) {
        response = entity;
        cron = new ObservableField<>(entity.getCron());
        // Placeholder ratio that the layout uses until onViewAttached sets the calculated one.
        ratio = new ObservableField<>("375:110");
        cornerRadius = 8.0f;
        cronText = response.getCron();
    }

    public final ObservableField<String> getCron() {
        return cron;
    }

    public final float getCornerRadius() {
        return cornerRadius;
    }

    public final ObservableField<String> getRatio() {
        return ratio;
    }

    @Override
    public void onViewAttached(View view) {
        ratio.set(response.calculateRatio());
    }

    @Override
    public boolean isSameItem(String t) {
        // Null-safe comparison, so two null cron values count as the same item.
        return Objects.equals(response.getCron(), t);
    }

    public final void onClick() {
        response.clickCallback(getContext()).invoke();
    }

    @Override
    public int getLayoutId() {
        return layoutIdHolder.getValue();
    }

    @Override
    public String getItemData() {
        return cronText;
    }
}

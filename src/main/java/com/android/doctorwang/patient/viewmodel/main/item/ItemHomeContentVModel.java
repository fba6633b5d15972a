/*
 * View model for a home-page content card that shows a title, author, description and cron text
 * taken from one sub-model response. Each value is copied into its own observable field at
 * construction, so the card keeps those values until one of the fields is set again. The response
 * object itself serves as both the item data and the identity used in isSameItem. A click invokes
 * the callback the response builds for the current context.
 */
package com.android.doctorwang.patient.viewmodel.main.item;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.http.response.HomePageSubModelResponse;

import app.databinding.AbstractItemHomeContentBinding;

import app.binding.host.BindingHost;

import lib.core.recycler.item.ItemModel;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ItemHomeContentVModel extends BaseViewModel<BindingHost<AbstractItemHomeContentBinding>> implements ItemModel<HomePageSubModelResponse> {

    private final HomePageSubModelResponse response;
    private final ObservableField<String> authorName;
    private ObservableField<String> wordTitle;
    private ObservableField<String> cron;
    private final ObservableField<String> description;
    private final int margin;
    /**
     * Starts true, and the getter returns this same instance, so a holder can hide the card by
     * setting it.
     */
    private ObservableBoolean visibleFlag;

    /**
     * Computed on first access by Kotlin's lazy and cached for later getLayoutId calls.
     */
    private final Lazy<Integer> layoutIdHolder = LazyKt.lazy(() -> R.layout.item_home_content);

    @Override
    public HomePageSubModelResponse getItemData() {
        return response;
    }

    public ItemHomeContentVModel(HomePageSubModelResponse entity) {
        response = entity;
        cron = new ObservableField<>(entity.getCron());
        wordTitle = new ObservableField<>(response.getWordTitle());
        description = new ObservableField<>(response.getDescription());
        authorName = new ObservableField<>(response.getAuthorName());
        visibleFlag = new ObservableBoolean(true);
        // Read once from the dp_8 dimension resource through the base class at construction and
        // never changed afterwards.
        margin = getDimension(R.dimen.dp_8);
    }

    @Override
    public void onViewAttached(View view) {
    }

    public final void onClick() {
        response.clickCallback(getContext()).invoke();
    }

    public final ObservableField<String> getAuthorName() {
        return authorName;
    }

    public final ObservableField<String> getWordTitle() {
        return wordTitle;
    }

    public final ObservableField<String> getCron() {
        return cron;
    }

    public final ObservableField<String> getDescription() {
        return description;
    }

    public final int getMargin() {
        return margin;
    }

    public final ObservableBoolean getVisibleFlag() {
        return visibleFlag;
    }

    @Override
    public boolean isSameItem(HomePageSubModelResponse t) {
        // Null-safe equality that relies on the response type's own equals. Two null responses
        // match.
        return Objects.equals(response, t);
    }

    @Override
    public int getLayoutId() {
        return layoutIdHolder.getValue();
    }
}

/*
 * View model for a home-page section title, built from one item response. The title text is copied
 * into an observable field for the layout and into a plain string used as item data. isSameItem
 * compares that string with the response's current title. The top margin is dp_12 and the bottom
 * margin starts at dp_0, and only the bottom margin can change afterwards, through
 * setBottomMargin.
 */
package com.android.doctorwang.patient.viewmodel.main.item;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.http.response.HomePageItemResponse;

import app.databinding.AbstractHomeTitleBinding;

import app.binding.host.BindingHost;

import lib.core.recycler.item.ItemModel;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ItemHomeTitleVModel extends BaseViewModel<BindingHost<AbstractHomeTitleBinding>> implements ItemModel<String> {

    private final HomePageItemResponse response;
    private int topMargin;
    private int bottomMargin;
    private ObservableField<String> title;
    /**
     * Both visibility flags start true. The getters return these same instances, so callers can
     * toggle them.
     */
    private final ObservableBoolean titleVisible;
    private final ObservableBoolean contentVisible;

    private final Lazy<Integer> layoutIdHolder = LazyKt.lazy(() -> R.layout.item_home_title);

    private final String itemTitle;

    public ItemHomeTitleVModel(HomePageItemResponse entity) {
        response = entity;
        topMargin = getDimension(R.dimen.dp_12);
        // Default of dp_0 until setBottomMargin supplies another value.
        bottomMargin = getDimension(R.dimen.dp_0);
        title = new ObservableField<>(response.getTitle());
        titleVisible = new ObservableBoolean(true);
        contentVisible = new ObservableBoolean(true);
        itemTitle = response.getTitle();
    }

    public final ObservableBoolean getContentVisible() {
        return contentVisible;
    }

    public final int getBottomMargin() {
        return bottomMargin;
    }

    public final int getTopMargin() {
        return topMargin;
    }

    public final ObservableField<String> getTitle() {
        return title;
    }

    public final ObservableBoolean getTitleVisible() {
        return titleVisible;
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public String getItemData() {
        return itemTitle;
    }

    @Override
    public boolean isSameItem(String t) {
        // Null-safe, so a null title matches a null argument.
        return Objects.equals(response.getTitle(), t);
    }

    @Override
    public int getLayoutId() {
        return layoutIdHolder.getValue();
    }

    public final void setBottomMargin(int bottomMargin) {
        // Stored as given, with no resource lookup, unlike the constructor's values. As a plain
        // int, it reaches the layout only when the binding next reads getBottomMargin.
        this.bottomMargin = bottomMargin;
    }
}

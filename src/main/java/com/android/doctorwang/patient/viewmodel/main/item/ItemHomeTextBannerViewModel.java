/*
 * View model for a home-page row that holds a vertical text banner and an icon, built from one
 * item response rather than from a sub-model. The icon URL and a dp_8 margin are fixed at
 * construction. The banner widget is configured only when the view attaches, using the response's
 * list of sub-models, because it needs the bound view and the lifecycle owner.
 */
package com.android.doctorwang.patient.viewmodel.main.item;

import android.view.View;

import androidx.databinding.ObservableField;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.http.response.HomePageItemResponse;

import app.databinding.ItemHomeTextBannerBaseBinding;

import app.binding.host.BindingHost;

import lib.core.recycler.item.ItemModel;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ItemHomeTextBannerViewModel extends
        BaseViewModel<BindingHost<ItemHomeTextBannerBaseBinding>> implements ItemModel<HomePageItemResponse> {

    private final HomePageItemResponse response;
    private final int margin;

    private final ObservableField<String> iconUrl;

    private final Lazy<Integer> layoutIdHolder = LazyKt.lazy(() -> R.layout.item_home_text_banner);

    public ItemHomeTextBannerViewModel(HomePageItemResponse entity) {
        response = entity;
        iconUrl = new ObservableField<>(entity.getIconUrl());
        margin = getDimension(R.dimen.dp_8);
    }

    @Override
    public void onViewAttached(View view) {
        setupBanner();
    }

    /**
     * Skipped when the response has no sub-models, which leaves the banner without an adapter.
     * Otherwise each call ties the banner to the lifecycle owner, passes orientation value 1 and
     * installs a new HomeTextBannerAdapter. It must run after binding, because it reads the banner
     * from getViewIF().
     */
    private void setupBanner() {
        if (response.getSubModel() != null) {
            getViewIF().getBinding().banner.addBannerLifecycleObserver(getLifecycleOwner()).setOrientation(1)
                    .setAdapter(new HomeTextBannerAdapter(response.getSubModel()));
        }
    }

    public final ObservableField<String> getIconUrl() {
        return iconUrl;
    }

    public final int getMargin() {
        return margin;
    }

    @Override
    public boolean isSameItem(HomePageItemResponse t) {
        // Null-safe, and otherwise it relies on the response type's equals.
        return Objects.equals(response, t);
    }

    @Override
    public int getLayoutId() {
        return layoutIdHolder.getValue();
    }

    @Override
    public HomePageItemResponse getItemData() {
        return response;
    }
}

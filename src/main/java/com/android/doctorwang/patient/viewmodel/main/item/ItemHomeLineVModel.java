/*
 * View model for a list row that only inflates the item_home_line layout. It holds no data, and
 * its layout id is computed lazily on first request and cached.
 */
package com.android.doctorwang.patient.viewmodel.main.item;

import android.view.View;

import com.android.doctorwang.patient.R;

import app.databinding.SimpleBaseBinding;

import app.binding.host.BindingHost;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ItemHomeLineVModel extends
        BaseViewModel<BindingHost<SimpleBaseBinding>> {

    private final Lazy<Integer> layoutIdHolder = LazyKt.lazy(() -> R.layout.item_home_line);

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public int getLayoutId() {
        return layoutIdHolder.getValue();
    }

}

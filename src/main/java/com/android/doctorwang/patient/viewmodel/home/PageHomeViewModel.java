/*
 * Home page shell: it exposes the status bar height as an observable the layout can pad against.
 * Once the view attaches, it binds a new HomeContentViewModel into the flyContent frame, where the
 * actual home content is shown.
 */
package com.android.doctorwang.patient.viewmodel.home;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableInt;

import com.android.doctorwang.patient.R;
import com.blankj.utilcode.util.BarUtils;

import app.databinding.PageHomeBaseBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import app.binding.host.BindingHost;

import kotlin.jvm.internal.Intrinsics;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

/**
 * 首页
 */
public final class PageHomeViewModel extends BaseViewModel<BindingHost<PageHomeBaseBinding>> {

    private final int layoutId = R.layout.page_home;

    /**
     * Read once when the view model is built; a later status bar change is not picked up unless
     * the field is set again.
     */
    private final ObservableInt statusBarHeight = new ObservableInt(BarUtils.getStatusBarHeight());

    public final ObservableInt getStatusBarHeight() {
        return this.statusBarHeight;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onViewAttached(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        FrameLayout flyContent = getViewIF().getBinding().flyContent;
        Intrinsics.checkExpressionValueIsNotNull(flyContent, "viewIF.binding.flyContent");
        // A fresh content view model is created on every attach, so content state does not carry
        // over between attaches.
        ViewModelBinder.INSTANCE.bind(flyContent, this, new HomeContentViewModel());
    }

}

package com.android.doctorwang.patient.viewmodel.home;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.m_2;

import com.android.doctorwang.patient.R;
import com.blankj.utilcode.util.c;

import app.databinding.PageHomeBaseBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import io.galvafen.mvvm.core.viewmodel.ViewModelHelper;

import app.binding.host.BindingHost;

import kotlin.jvm.internal.Intrinsics;

/**
 * 首页
 */
public final class PageHomeViewModel extends BaseViewModel<BindingHost<PageHomeBaseBinding>> {

    private final int layoutId = R.layout.page_home;

    /**
     * Created once with the view model and exposed through its getter for the layout binding.
     */
    private final m_2 appContextHolder = new m_2(c.b());

    public final m_2 getAppContextHolder() {
        return this.appContextHolder;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onViewAttached(View view) {
        Intrinsics.b(view, "view");
        FrameLayout flyContent = getViewIF().getBinding().flyContent;
        Intrinsics.a(flyContent, "viewIF.binding.flyContent");
        // A new content model is built on every attach and bound into flyContent as a child of
        // this page.
        ViewModelHelper.INSTANCE.bind(flyContent, this, new HomeContentViewModel());
    }

}

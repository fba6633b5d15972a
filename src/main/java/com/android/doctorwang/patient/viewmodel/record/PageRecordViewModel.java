/*
 * Shows the recording page in a web view and exposes the status bar height as an observable int.
 * When the view attaches, a new web view model for the fixed recording route is built and bound
 * into the flyContent frame, with a JavaScript bridge named Android.
 */
package com.android.doctorwang.patient.viewmodel.record;

import android.content.ContextWrapper;
import android.view.View;

import androidx.databinding.ObservableInt;

import app.databinding.PageRecordBinding;
import app.chat.message.WebJsBridge;

import com.android.doctorwang.patient.R;
import com.blankj.utilcode.util.BarUtils;
import com.renbevex.common.core.viewmodel.common.component.BaseWebViewModel;


import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;
import app.binding.host.BindingHost;

public final class PageRecordViewModel extends BaseViewModel<BindingHost<PageRecordBinding>> {

    /**
     * Read once when the view model is constructed, so a later change to the status bar height
     * does not update it; the value is exposed through getStatus.
     */
    private final ObservableInt statusField = new ObservableInt(BarUtils.getStatusBarHeight());
    private final int layoutId = R.layout.page_record;

    private final BaseWebViewModel createRecordingWebViewModel() {
        BaseWebViewModel webViewModel = new BaseWebViewModel("https://www.health-portal.example/h5-patient/#/pages/empty/empty?url=pages/recording/recording", null, 2, null);
        // The bridge gets the activity behind a ContextWrapper, not the activity itself: it still
        // opens windows and dialogs, but its appointment call does not finish the main screen.
        webViewModel.addJsInterface("Android", new WebJsBridge(new ContextWrapper(getContext())));
        return webViewModel;
    }

    public final ObservableInt getStatus() {
        return this.statusField;
    }

    @Override
    public void onViewAttached(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // BindingHost's getBinding already returns the page record binding type, so flyContent is
        // reached without a cast; a new web view model is made on each attach.
        ViewModelBinder.INSTANCE.bind(getViewIF().getBinding().flyContent, this, createRecordingWebViewModel());
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        new Companion(null);
    }
}

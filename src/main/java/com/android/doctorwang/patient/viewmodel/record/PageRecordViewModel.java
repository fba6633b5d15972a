package com.android.doctorwang.patient.viewmodel.record;

import android.view.View;

import androidx.databinding.m_2;

import app.databinding.PageRecordBinding;
import app.chat.message.WebJsBridge;

import com.android.doctorwang.patient.R;
import com.blankj.utilcode.util.c;
import com.renbevex.common.core.viewmodel.common.component.BaseWebViewModel;

import framework.mvvm.view.binding.host.PageViewInterface;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import io.galvafen.mvvm.core.viewmodel.ViewModelHelper;

import l.c0.d.g_2;
import l.c0.d.k_2;

/**
 * Shows the fixed recording page in flyContent, with the "Android" JS bridge.
 */
public final class PageRecordViewModel extends BaseViewModel<PageViewInterface<PageRecordBinding>> {

    private final m_2 statusField = new m_2(c.b());
    private final int layoutId = R.layout.page_record;

    private final BaseWebViewModel createRecordingWebViewModel() {
        // The page route is fixed here. It does not take a path like
        // GeneralWebViewActivityViewModel does.
        BaseWebViewModel webViewModel = new BaseWebViewModel("https://www.health-portal.example/h5-patient/#/pages/empty/empty?url=pages/recording/recording", null, 2, null);
        // The bridge gets the context, not the activity.
        webViewModel.addJsInterface("Android", new WebJsBridge(getContext()));
        return webViewModel;
    }

    /**
     * Returns the same field instance every time, so bindings see its updates.
     */
    public final m_2 getStatus() {
        return this.statusField;
    }

    @Override
    public void onViewAttached(View view) {
        k_2.b(view, "view");
        // A new web model is built on each attach.
        ViewModelHelper.INSTANCE.bind(getViewIF().getBinding().flyContent, this, createRecordingWebViewModel());
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 defaultConstructorMarker) {
            this();
        }
    }

    static {
        new Companion(null);
    }
}

/*
 * Shows the privacy web page inside the privacy layout. On attach, buildWebModel creates a
 * BaseWebViewModel for a fixed URL and exposes a WebJsBridge to page scripts as "Android".
 * ViewModelBinder binds the model into the binding's flyContent container. The host returned by
 * getViewIF must already have a context and a binding when onViewAttached runs.
 */
package com.android.doctorwang.patient.viewmodel.account;

import android.view.View;

import app.chat.message.WebJsBridge;
import app.binding.host.FragmentBindingHost;
import app.databinding.ActivityPrivacyBinding;

import com.android.doctorwang.patient.R;
import com.renbevex.common.core.viewmodel.common.component.BaseWebViewModel;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

public final class ActivityPrivacyViewModel extends BaseViewModel<FragmentBindingHost<ActivityPrivacyBinding>> {
    static {
        // The Companion class has no members, so this block only creates an instance.
        new Companion(null);
    }
    private final int layoutId;

    public ActivityPrivacyViewModel() {
        this.layoutId = R.layout.activity_privacy;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private BaseWebViewModel buildWebModel() {
        // 2 is the default-argument mask: the second constructor argument keeps its default value
        BaseWebViewModel webModel = new BaseWebViewModel("https://www.patient-portal.example/h5-app/#/pages/empty/empty?url=pages/login/privacy",
                null, 2, null);
        // The bridge is built from the host's context. buildWebModel runs only from
        // onViewAttached, so each attach creates a new model and bridge.
        WebJsBridge webJsBridge = new WebJsBridge(getViewIF().getContext());
        webModel.addJsInterface("Android", webJsBridge);
        return webModel;
    }

    @Override
    public void onViewAttached(View view) {
        // The web model is built at attach time, because it needs the attached host's context.
        ViewModelBinder.INSTANCE.bind(getViewIF().getBinding().flyContent, this, buildWebModel());
    }
}

/*
 * Shows a fixed feedback web page inside the feedback layout. On attach, buildWebModel creates a
 * BaseWebViewModel for a fixed URL that carries its own query string. It registers a WebJsBridge
 * under the script name "Android", and ViewModelBinder binds the result into the binding's
 * flyContent container. The host must provide a context and a binding when onViewAttached runs.
 */
package com.android.doctorwang.patient.viewmodel.account;

import android.view.View;

import app.chat.message.WebJsBridge;
import app.binding.host.FragmentBindingHost;
import app.databinding.FeedbackBaseBinding;

import com.android.doctorwang.patient.R;
import com.renbevex.common.core.viewmodel.common.component.BaseWebViewModel;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

public final class ActivityFeedbackViewModel extends BaseViewModel<FragmentBindingHost<FeedbackBaseBinding>> {

    static {
        // The Companion class has no members, so this block only creates an instance.
        new Companion(null);
    }
    private final int layoutId;

    public ActivityFeedbackViewModel() {
        this.layoutId = R.layout.activity_feedback;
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
        BaseWebViewModel webModel = new BaseWebViewModel("https://www.patient-portal.example/h5-app/#/pages/empty/empty?url=pages/myinfo-feedback/myinfo-feedback?id=1",
                null, 2, null);
        // The bridge takes the host's context. buildWebModel is called only from onViewAttached,
        // so a new model and bridge are made on every attach.
        WebJsBridge webJsBridge = new WebJsBridge(getViewIF().getContext());
        webModel.addJsInterface("Android", webJsBridge);
        return webModel;
    }

    @Override
    public void onViewAttached(View view) {
        // The web model is built here instead of in the constructor because it needs the attached
        // host's context.
        ViewModelBinder.INSTANCE.bind(getViewIF().getBinding().flyContent, this, buildWebModel());
    }
}

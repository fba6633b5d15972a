/*
 * Shows the appointment record web page inside its layout. On attach, buildWebModel creates a
 * BaseWebViewModel for a fixed URL with its own query string. It exposes a WebJsBridge to page
 * scripts as "Android", and ViewModelBinder binds the model into the binding's flyContent
 * container. The host must already supply a context and a binding when onViewAttached runs.
 */
package com.android.doctorwang.patient.viewmodel.account;

import android.view.View;

import app.chat.message.WebJsBridge;
import app.binding.host.FragmentBindingHost;
import app.databinding.AbstractAppointmentRecordBinding;

import com.android.doctorwang.patient.R;
import com.renbevex.common.core.viewmodel.common.component.BaseWebViewModel;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

public final class ActivityMyAppointmentRecordViewModel extends  BaseViewModel<FragmentBindingHost<AbstractAppointmentRecordBinding>> {
    static {
        // The Companion class has no members, so this block only creates an instance.
        new Companion(null);
    }
    private final int layoutId;

    public ActivityMyAppointmentRecordViewModel() {
        this.layoutId = R.layout.activity_my_appointment_record;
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

    private final BaseWebViewModel buildWebModel() {
        // 2 is the default-argument mask: the second constructor argument keeps its default value
        BaseWebViewModel webModel = new BaseWebViewModel("https://www.patient-portal.example/h5-app/#/pages/empty/empty?url=pages/myinfo-myreservation/myinfo-myreservation?id=1",
                null, 2, null);
        // The bridge is built from the host's context. buildWebModel is called only from
        // onViewAttached, so each attach creates a new web model and bridge.
        WebJsBridge webJsBridge = new WebJsBridge(getViewIF().getContext());
        webModel.addJsInterface("Android", webJsBridge);
        return webModel;
    }

    @Override
    public void onViewAttached(View view) {
        // The web model is built at attach time, because it needs the context of the attached
        // host.
        ViewModelBinder.INSTANCE.bind(getViewIF().getBinding().flyContent, this, buildWebModel());
    }
}

/*
 * Shows the consulting record web page inside its layout. On attach, buildWebModel creates a
 * BaseWebViewModel for a fixed URL with its own query string and registers a WebJsBridge under the
 * script name "Android". ViewModelBinder then binds it into the binding's flyContent container.
 * The host must have a context and a binding when onViewAttached runs.
 */
package com.android.doctorwang.patient.viewmodel.account;

import android.view.View;

import app.chat.message.WebJsBridge;
import app.binding.host.FragmentBindingHost;
import app.databinding.MyConsultingRecordBaseBinding;

import com.android.doctorwang.patient.R;
import com.renbevex.common.core.viewmodel.common.component.BaseWebViewModel;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

public final class ActivityMyConsultingRecordViewModel extends BaseViewModel<FragmentBindingHost<MyConsultingRecordBaseBinding>> {
    static {
        // The Companion class has no members, so this block only creates an instance.
        new Companion(null);
    }

    private final int layoutId = R.layout.activity_my_consulting_record;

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
        BaseWebViewModel webModel = new BaseWebViewModel("https://www.patient-portal.example/h5-app/#/pages/empty/empty?url=pages/myinfo-advisory/myinfo-advisory?id=1",
                null, 2, null);
        // The bridge takes the host's context. buildWebModel is called only from onViewAttached,
        // so every attach builds a fresh model and bridge.
        WebJsBridge webJsBridge = new WebJsBridge(getViewIF().getContext());
        webModel.addJsInterface("Android", webJsBridge);
        return webModel;
    }

    @Override
    public void onViewAttached(View view) {
        // The web model is built here rather than at construction, because it needs the attached
        // host's context.
        ViewModelBinder.INSTANCE.bind(getViewIF().getBinding().flyContent, this, buildWebModel());
    }
}

/*
 * Shows a fixed web page inside the about-us layout. When the view attaches, buildWebModel creates
 * a BaseWebViewModel for a fixed URL and registers a WebJsBridge under the JavaScript name
 * "Android". ViewModelBinder then binds that model into the binding's flyContent container. The
 * host returned by getViewIF must already have a context and a binding when onViewAttached runs.
 */
package com.android.doctorwang.patient.viewmodel.account;

import android.view.View;

import app.chat.message.WebJsBridge;
import app.binding.host.FragmentBindingHost;
import app.databinding.FlyFrameBinding;

import com.android.doctorwang.patient.R;
import com.renbevex.common.core.viewmodel.common.component.BaseWebViewModel;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

public final class ActivityAboutUsViewModel extends BaseViewModel<FragmentBindingHost<FlyFrameBinding>> {

    static {
        // The Companion class has no members, so this block only creates an instance.
        new Companion(null);
    }
    private final int layoutId;

    public ActivityAboutUsViewModel() {
        this.layoutId = R.layout.activity_about_us;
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
        BaseWebViewModel webModel = new BaseWebViewModel("https://www.patient-portal.example/h5-app/#/pages/empty/empty?url=pages/login/about",
                null, 2, null);
        // The bridge takes the host's context. buildWebModel is called only from onViewAttached,
        // so a new model and bridge are built on each attach.
        WebJsBridge webJsBridge = new WebJsBridge(getViewIF().getContext());
        webModel.addJsInterface("Android", webJsBridge);
        return webModel;
    }

    @Override
    public void onViewAttached(View view) {
        // The web model is created here rather than in the constructor, because it needs the
        // attached host's context.
        ViewModelBinder.INSTANCE.bind(getViewIF().getBinding().flyContent, this, buildWebModel());
    }
}

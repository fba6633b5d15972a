/*
 * Hosts the consulting page. When the view is attached, it binds a ConsultingContentViewModel into
 * the flyContent frame, so the record list lives inside this page. reload() forwards to that
 * child's onLifecycleResume, which resets paging and loads the first page again. openChooseDot
 * starts ConsultChooseDotActivity.
 */
package com.android.doctorwang.patient.viewmodel.consulting;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableInt;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.view.consult.ConsultChooseDotActivity;
import com.blankj.utilcode.util.BarUtils;

import app.binding.host.BindingHost;
import app.databinding.PageConsultingBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

public final class PageConsultingViewModel extends BaseViewModel<BindingHost<PageConsultingBinding>> {

    private final int layoutId = R.layout.page_consulting;
    /**
     * Starts with the status bar height, read once when the page model is built.
     */
    private final ObservableInt observableState = new ObservableInt(BarUtils.getStatusBarHeight());
    /**
     * Created together with the page, so reload() and onViewAttached work on the same child.
     */
    private final ConsultingContentViewModel contentModel = new ConsultingContentViewModel();

    public final ObservableInt getObservableState() {
        return this.observableState;
    }

    public final void openChooseDot() {
        // mask 2: the second argument takes its default value
        ConsultChooseDotActivity.Launcher.start$default(ConsultChooseDotActivity.LAUNCHER, getContext(), 0, 2, null);
    }

    public final void reload() {
        this.contentModel.onLifecycleResume();
    }

    @Override
    public void onViewAttached(View view) {
        ViewModelBinder binder = ViewModelBinder.INSTANCE;
        FrameLayout frameLayout = getViewIF().getBinding().flyContent;
        binder.bind(frameLayout, this, this.contentModel);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }
}

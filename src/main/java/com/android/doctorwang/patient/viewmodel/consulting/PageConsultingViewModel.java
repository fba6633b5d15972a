package com.android.doctorwang.patient.viewmodel.consulting;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.m_2;

import com.android.doctorwang.patient.R;
import com.android.doctorwang.patient.view.consult.ConsultChooseDotActivity;
import com.blankj.utilcode.util.c;

import app.binding.host.BindingHost;
import app.databinding.PageConsultingBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

/**
 * Consulting page that hosts ConsultingContentViewModel inside the flyContent frame.
 */
public final class PageConsultingViewModel extends BaseViewModel<BindingHost<PageConsultingBinding>> {

    private final int layoutId = R.layout.page_consulting;
    private final m_2 observableState = new m_2(c.b());
    /**
     * Created once with the page, so reload and the view attached in a(View) always act on the
     * same content model.
     */
    private final ConsultingContentViewModel contentModel = new ConsultingContentViewModel();

    public final m_2 getObservableState() {
        return this.observableState;
    }

    public final void openChooseDot() {
        // mask 2: the second argument takes its default value
        ConsultChooseDotActivity.Launcher.start$default(ConsultChooseDotActivity.LAUNCHER, s(), 0, 2, null);
    }

    /**
     * Goes through onResume, which resets paging and reloads from the first page with no refresh
     * layout to finish.
     */
    public final void reload() {
        this.contentModel.onResume();
    }

    @Override
    public void a(View view) {
        io.galvafen.mvvm.core.viewmodel.a binder = io.galvafen.mvvm.core.viewmodel.a.a_4;
        FrameLayout frameLayout = getViewIF().getBinding().flyContent;
        binder.a(frameLayout, this, this.contentModel);
    }

    @Override
    public int c() {
        return this.layoutId;
    }
}

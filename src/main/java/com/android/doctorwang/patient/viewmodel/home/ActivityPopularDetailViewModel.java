/*
 * Hosts an article detail screen whose body is a web page. The constructor turns the article id
 * into a relative detail path, and when the view attaches, a BaseWebViewModel for a fixed web
 * address is bound into the flyContent frame. That address carries the path as its url parameter,
 * and the model gets a WebJsBridge registered under the name Android so page scripts can call into
 * the app.
 */
package com.android.doctorwang.patient.viewmodel.home;

import android.view.View;
import android.widget.FrameLayout;

import com.android.doctorwang.patient.R;
import com.renbevex.common.core.viewmodel.common.component.BaseWebViewModel;

import app.chat.message.WebJsBridge;
import app.databinding.PopularDetailBaseBinding;
import app.binding.host.FragmentBindingHost;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import io.galvafen.mvvm.core.viewmodel.ViewModelBinder;

/**
 * 文章详情页，内容由网页加载
 */
public final class ActivityPopularDetailViewModel extends BaseViewModel<FragmentBindingHost<PopularDetailBaseBinding>> {

    private final int layoutId = R.layout.activity_popular_detail;
    private String articleId;
    private final String detailPath;

    public ActivityPopularDetailViewModel(String id) {
        // A null id fails here, so the detail path never ends in the text null.
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.articleId = id;
        // The id is fixed at construction, so one instance always shows the same article.
        detailPath = "pages/article/detail/detail?id="+articleId;
    }

    private final BaseWebViewModel createWebModel() {
        BaseWebViewModel model = new BaseWebViewModel("https://www.webapp.example/h5-patient/#/pages/empty/empty?url="+detailPath,null,2,null);
        // Needs the host activity from getViewIF(), which is why the model is only created from
        // onViewAttached and not from the constructor.
        model.addJsInterface("Android", new WebJsBridge(getViewIF().getActivity()));
        return model;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void onViewAttached(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        FrameLayout flyContent = ((PopularDetailBaseBinding) getViewIF().getBinding()).flyContent;
        Intrinsics.checkExpressionValueIsNotNull(flyContent, "viewIF.binding.flyContent");
        ViewModelBinder.INSTANCE.bind(flyContent, this, createWebModel());
    }

}

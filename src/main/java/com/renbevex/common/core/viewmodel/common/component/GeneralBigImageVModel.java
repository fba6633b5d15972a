/*
 * Backs a full-screen image page: on attach it builds a GeneralPhoneViewVModel for the single
 * image URL and binds it into the page's includeViewpager container, with this model as its
 * parent. The title field starts as an empty string for the layout to bind to, and closeActivity
 * finishes the hosting activity.
 */
package com.renbevex.common.core.viewmodel.common.component;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableField;

import app.binding.LayoutRes;
import app.ui.binding.GeneralBigImageBinding;

import com.renbevex.common.core.viewmodel.common.general.GeneralPhoneViewVModel;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import java.util.List;

/**
 * GeneralBigImageVModel
 */
public final class GeneralBigImageVModel extends BaseViewModel<app.binding.host.FragmentBindingHost<GeneralBigImageBinding>> {
    private final String imageUrl;

    private final ObservableField<String> title;

    /**
     * 获取标题
     *
     * @return title
     */
    public final ObservableField<String> getTitle() {
        return this.title;
    }

    /**
     * 初始化Viewpager
     */
    private final void setupViewPager() {
        // The URL is checked only when the view attaches, not at construction, so a null URL fails
        // with a NullPointerException at attach time.
        if (imageUrl == null) {
            throw new NullPointerException();
        }
        GeneralPhoneViewVModel viewModel = new GeneralPhoneViewVModel(imageUrl);
        FrameLayout container = ((GeneralBigImageBinding) getViewIF().getBinding()).includeViewpager;
        // The child model is bound into the container with this object as its parent.
        io.galvafen.mvvm.core.viewmodel.ViewModelBinder.INSTANCE.bind(container, this, viewModel);
    }

    private final int layoutId = LayoutRes.activity_general_big_image;

    /**
     * 获取布局
     *
     * @return layoutId
     */
    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * 关闭页面
     */
    public final void closeActivity() {
        this.getViewIF().getActivity().finish();
    }

    /**
     * 加载视图
     *
     * @param view View
     */
    @Override
    public void onViewAttached(View view) {
        setupViewPager();
    }

    public GeneralBigImageVModel(String imageUrl, List<String> titles) {
        this.imageUrl = imageUrl;
        // The title starts empty rather than null, so a binding that reads it gets "" until
        // something sets it.
        this.title = new ObservableField<>("");
    }
}

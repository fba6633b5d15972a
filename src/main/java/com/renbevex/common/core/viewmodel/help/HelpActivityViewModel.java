/*
 * Builds the help screen: it puts a header with a title and a back button into the header
 * container, then loads four bundled screenshot drawables into the four image views of the
 * binding. Both steps run only once the view is attached, since they read the binding and the
 * activity from the host.
 */
package com.renbevex.common.core.viewmodel.help;

import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.renbevex.common.core.viewmodel.common.general.GeneralHeaderVModel;

import app.ui.R;
import app.ui.binding.ImageGridBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HelpActivityViewModel extends BaseViewModel<app.binding.host.FragmentBindingHost<ImageGridBinding>> {

    /**
     * The left button finishes the host activity and the right button stays hidden. Unit.INSTANCE
     * is returned because the callback is a Kotlin Function0.
     */
    private final GeneralHeaderVModel createHeaderViewModel() {
        GeneralHeaderVModel viewModel = new GeneralHeaderVModel();
        viewModel.getTitleText().set(viewModel.getString(R.string.str_background_help_title));
        viewModel.setOnLeftClick(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getViewIF().getActivity().finish();
                return Unit.INSTANCE;
            }
        });
        viewModel.getLeftVisible().set(true);
        viewModel.setRightVisible(false);
        return viewModel;
    }

    /**
     * 添加自定义header
     */
    private final void initHeader() {
        io.galvafen.mvvm.core.viewmodel.ViewModelBinder helper = io.galvafen.mvvm.core.viewmodel.ViewModelBinder.INSTANCE;
        FrameLayout frameLayout = getViewIF().getBinding().flyHeader;
        // Passes the header container, this view model and a fresh header model to ViewModelBinder
        // to bind them.
        helper.bind(frameLayout, this, createHeaderViewModel());
    }

    /**
     * 加载图片
     */
    private final void loadImages() {
        // Passing the drawable id as an Integer makes Glide load a local resource, and
        // with(activity) ties each request to that activity's lifecycle.
        Glide.with(getViewIF().getActivity())
                .load(Integer.valueOf(R.drawable.ic_screenshoot_1))
                .into(getViewIF().getBinding().imageOne);
        Glide.with(getViewIF().getActivity())
                .load(Integer.valueOf(R.drawable.ic_screenshoot_2))
                .into(getViewIF().getBinding().imageTwo);
        Glide.with(getViewIF().getActivity())
                .load(Integer.valueOf(R.drawable.ic_screenshoot_3))
                .into(getViewIF().getBinding().imageThree);
        Glide.with(getViewIF().getActivity())
                .load(Integer.valueOf(R.drawable.ic_screenshoot_4))
                .into(getViewIF().getBinding().imageFour);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void onViewAttached(View view) {
        initHeader();
        loadImages();
    }

}

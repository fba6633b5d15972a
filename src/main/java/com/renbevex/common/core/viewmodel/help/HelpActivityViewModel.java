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

/**
 * Help screen: puts a custom header into flyHeader and loads four bundled screenshots into the
 * activity_help layout.
 */
public final class HelpActivityViewModel extends BaseViewModel<j.a.k.a.d.a<ImageGridBinding>> {

    private final GeneralHeaderVModel createHeaderViewModel() {
        GeneralHeaderVModel viewModel = new GeneralHeaderVModel();
        viewModel.getTitleText().set(viewModel.k(R.string.str_background_help_title));
        // The left header button closes the screen; the right one stays hidden.
        viewModel.setOnLeftClick(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                F().k().finish();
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
        io.galvafen.mvvm.core.viewmodel.a helper = io.galvafen.mvvm.core.viewmodel.a.a_4;
        FrameLayout frameLayout = F().f().flyHeader;
        helper.a(frameLayout, this, createHeaderViewModel());
    }

    /**
     * 加载图片
     */
    private final void loadImages() {
        // The drawable id is boxed to Integer so Glide loads it as a local resource, not as a URL
        // or path.
        Glide.with(F().k())
                .load(Integer.valueOf(R.drawable.ic_screenshoot_1))
                .into(F().f().imageOne);
        Glide.with(F().k())
                .load(Integer.valueOf(R.drawable.ic_screenshoot_2))
                .into(F().f().imageTwo);
        Glide.with(F().k())
                .load(Integer.valueOf(R.drawable.ic_screenshoot_3))
                .into(F().f().imageThree);
        Glide.with(F().k())
                .load(Integer.valueOf(R.drawable.ic_screenshoot_4))
                .into(F().f().imageFour);
    }

    @Override
    public int c() {
        return R.layout.activity_help;
    }

    @Override
    public void a(View view) {
        initHeader();
        loadImages();
    }

}

/*
 * View model for a page header bar with a left button, a title, and a right text or icon action.
 * The click handlers forward to callbacks that the owner sets with setOnLeftClick and
 * setOnRightClick, and they do nothing while those are unset. Text and visibility are observable
 * fields for the binding. The background, title color and icon resources are plain ints that are
 * read once: onViewAttached pushes the icons into the bound image views, and the layout id comes
 * lazily from HeaderLayoutSupplier.
 */
package com.renbevex.common.core.viewmodel.common.general;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.core.common.module.ColorRes;
import app.binding.DrawableIds;
import app.ui.binding.GeneralHeaderBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.binding.host.BindingHost;

public final class GeneralHeaderVModel extends BaseViewModel<BindingHost<GeneralHeaderBinding>> {
    private final Lazy layoutIdLazy;
    private Function0<Unit> onLeftClick;
    private Function0<Unit> onRightClick;
    /**
     * Defaults to the back arrow, and it is applied to ivBack only when positive.
     */
    private int leftIconRes = DrawableIds.ic_back;
    private ObservableBoolean leftVisible = new ObservableBoolean(true);
    private ObservableField<String> titleText = new ObservableField<String>("");
    private ObservableField<String> rightText = new ObservableField<String>("");
    private int backgroundRes = DrawableIds.bg_title;
    private int titleColor = ColorRes.color_FFFFFF;
    private ObservableBoolean rightVisible = new ObservableBoolean(true);
    /**
     * Starts at 0, which onViewAttached treats as no right icon.
     */
    private int rightIconRes;

    public GeneralHeaderVModel() {
        super();
        layoutIdLazy = LazyKt.lazy(HeaderLayoutSupplier.INSTANCE);
    }

    public final void onLeftClick() {
        Function0<Unit> cb = onLeftClick;
        if (cb != null) {
            cb.invoke();
        }

    }


    public final void onRightClick() {
        Function0<Unit> cb = onRightClick;
        if (cb != null) {
            cb.invoke();
        }

    }


    public final int getBackgroundRes() {
        return backgroundRes;
    }

    public final ObservableField<String> getRightText() {
        return rightText;
    }

    @Override
    public void onViewAttached(View view) {
        // A resource id of 0 or less skips the call and leaves the image view as it is.
        if (leftIconRes > 0) {
            getViewIF().getBinding().ivBack.setImageDrawable(getDrawable(leftIconRes));
        }

        if (rightIconRes > 0) {
            getViewIF().getBinding().ivAction.setImageDrawable(getDrawable(rightIconRes));
        }

    }

    @Override
    public int getLayoutId() {
        return (Integer) layoutIdLazy.getValue();
    }

    public final int getTitleColor() {
        return titleColor;
    }

    public final ObservableBoolean getRightVisible() {
        return rightVisible;
    }

    /**
     * Replaces the field object rather than setting its value, so anything already holding the old
     * field from getTitleText keeps that old object.
     */
    public final void setTitleText(ObservableField<String> titleText) {
        this.titleText = titleText;
    }

    public final void setOnLeftClick(Function0<Unit> onLeftClick) {
        this.onLeftClick = onLeftClick;
    }

    public final void setOnRightClick(Function0<Unit> onRightClick) {
        this.onRightClick = onRightClick;
    }

    /**
     * Sets the existing observable, so bindings made through getRightVisible see the change.
     */
    public final void setRightVisible(boolean b) {
        rightVisible.set(b);
    }

    public final int getRightIconRes() {
        return rightIconRes;
    }

    public final ObservableBoolean getLeftVisible() {
        return leftVisible;
    }

    public final ObservableField<String> getTitleText() {
        return titleText;
    }
}

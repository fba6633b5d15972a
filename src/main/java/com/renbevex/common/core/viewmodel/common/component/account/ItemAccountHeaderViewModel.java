/*
 * Holds observable state for an account header, which bound layouts read: an avatar image address,
 * a fallback drawable, title and subtitle text, and a top padding taken from the status bar
 * height. Taps reach outside code only through triggerClickCallback, which runs whatever callback
 * setClickCallback stored last.
 */
package com.renbevex.common.core.viewmodel.common.component.account;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.BarUtils;

import app.binding.DrawableIds;
import app.binding.LayoutRes;
import app.ui.binding.AbstractItemAccountHeaderBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.binding.host.BindingHost;

/**
 * Header view model for the account screen. Unlike the sibling rows, it does not implement
 * ItemModel, so it has no isSameItem or getItemData.
 */
public final class ItemAccountHeaderViewModel extends BaseViewModel<BindingHost<AbstractItemAccountHeaderBinding>> {
    /**
     * Null until setClickCallback is called, and it may be replaced or cleared later by passing
     * null.
     */
    private Function0<Unit> clickCallback;
    private final int layoutId = LayoutRes.item_account_header;
    private final ObservableField<String> avatarUrl = new ObservableField<>("https://img02.mockplus.cn/idoc/sketch/2020-08-27/f789309b-3125-4f12-925e-fbb8a0475fc6.DC4EE6D5-C1DA-4F8E-861D-4C0FE43F6794.png");
    /**
     * Loaded once at construction through getDrawable and not observable, so bound views would not
     * be told of a change; no setter exists.
     */
    private Drawable avatarDrawable = getDrawable(DrawableIds.ic_doctor_default_avatar);
    private final ObservableField<String> title = new ObservableField<>("");
    private final ObservableField<String> subtitle = new ObservableField<>("");
    /**
     * Set to the status bar height once, at construction, so later changes to that height are not
     * picked up.
     */
    private final ObservableInt paddingTop = new ObservableInt(BarUtils.getStatusBarHeight());

    public final ObservableField<String> getAvatarUrl() {
        return this.avatarUrl;
    }

    public final Drawable getAvatarDrawable() {
        return this.avatarDrawable;
    }

    public final ObservableInt getPaddingTop() {
        return this.paddingTop;
    }

    public final ObservableField<String> getSubtitle() {
        return this.subtitle;
    }

    public final ObservableField<String> getTitle() {
        return this.title;
    }

    public final void setClickCallback(Function0<Unit> clickCallback) {
        this.clickCallback = clickCallback;
    }

    public final void triggerClickCallback() {
        // Copies the field to a local before the null check, so the check and the call use the
        // same reference; with no callback set the call does nothing.
        Function0<Unit> function0 = this.clickCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onViewAttached(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    // Intentionally empty.
    public final void onHeaderClick() {
    }

    // Intentionally empty.
    public final void onAvatarClick() {
    }

    // Intentionally empty.
    public final void onLoginClick() {
    }
}

/*
 * Holds a password field's text and hint as observable fields, plus a visibility flag that starts
 * hidden. togglePasswordVisibility flips the flag and swaps the toggle icon to match. getPassword
 * reads the current text for callers. The layout id is resolved lazily from
 * PasswordLayoutSupplier.
 */
package com.renbevex.common.core.viewmodel.common.general;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.binding.DrawableIds;
import app.ui.binding.AbstractPasswordBinding;

import io.galvafen.mvvm.core.viewmodel.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.binding.host.BindingHost;

/**
 * 密码输入框VM
 */

public final class GeneralPasswordVModel extends BaseViewModel<BindingHost<AbstractPasswordBinding>> {
    /**
     * 布局文件
     */
    private final Lazy layoutIdLazy;
    private ObservableField<String> passwordHint;
    private ObservableField<String> passwordText;
    /**
     * 是否显示密码
     */
    private ObservableBoolean passwordVisible;

    public GeneralPasswordVModel() {
        layoutIdLazy = LazyKt.lazy(PasswordLayoutSupplier.INSTANCE);
        passwordText = new ObservableField<>();
        passwordHint = new ObservableField<>();
        passwordVisible = new ObservableBoolean(false);
    }

    /**
     * 切换密码显示/隐藏
     */
    public final void togglePasswordVisibility() {
        // The flag is flipped first and then read back, so the icon below reflects the state after
        // the toggle; for example, going from hidden to shown sets ic_password. This step touches
        // the attached binding.
        passwordVisible.set(!passwordVisible.get());

        if(passwordVisible.get()) {
            getViewIF().getBinding().mPasswordToggle.setImageResource(DrawableIds.ic_password);

        } else {
            getViewIF().getBinding().mPasswordToggle.setImageResource(DrawableIds.ic_password_hint);

        }
    }

    public final ObservableField<String> getPasswordHint() {
        return passwordHint;
    }

    /**
     * Returns null until something sets the text, because the field is created without an initial
     * value.
     */
    public final String getPassword() {
        return this.passwordText.get();
    }

    public final ObservableField<String> getPasswordObservable() {
        return passwordText;
    }

    public final ObservableBoolean getPasswordVisible() {
        return passwordVisible;
    }


    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public int getLayoutId() {
        return (Integer) layoutIdLazy.getValue();
    }


}

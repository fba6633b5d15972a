/*
 * The one shared instance works as a Kotlin Function0 of arity zero; invoke boxes the dialog
 * layout constant, so a lazy delegate can resolve it on first use instead of at construction.
 */
package com.renbevex.common.core.viewmodel.common.component;

import app.binding.LayoutRes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily supplies the layout id of {@link LoadingDialogVModel}.
 */
final class LoadingDialogLayoutProvider extends Lambda implements Function0 {
    public static final LoadingDialogLayoutProvider INSTANCE = new LoadingDialogLayoutProvider();

    public final int getLayoutId() {
        return LayoutRes.component_loading_dialog;
    }

    @Override
    public Object invoke() {
        return this.getLayoutId();
    }

    LoadingDialogLayoutProvider() {
        super(0);
    }
}
